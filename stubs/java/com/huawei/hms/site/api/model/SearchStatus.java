// Stand-in for HMS Site Kit's SearchStatus (HMS site not served): why a search gave no answer.
package com.huawei.hms.site.api.model;

public class SearchStatus {

    private final String errorMessage;

    public SearchStatus(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
