// Stand-in for HMS Safety Detect's UserDetectResponse (HMS safetydetect not served): the token of a passed user check.
package com.huawei.hms.support.api.entity.safetydetect;

public class UserDetectResponse {

    private final String responseToken;

    public UserDetectResponse(String responseToken) {
        this.responseToken = responseToken;
    }

    public String getResponseToken() {
        return responseToken;
    }
}
