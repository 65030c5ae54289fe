// Stand-in for HMS Safety Detect's SafetyDetectClient (HMS safetydetect not served): its server can't be reached from here, so every user check fails with a network error, as the real client's does offline.
package com.huawei.hms.support.api.safetydetect;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.api.CommonStatusCodes;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.safetydetect.UserDetectResponse;

public class SafetyDetectClient {

    SafetyDetectClient() {
    }

    public Task<UserDetectResponse> userDetection(String appId) {
        TaskCompletionSource<UserDetectResponse> source = new TaskCompletionSource<>();
        // Always fails here with a network error, whereas HMS's client can succeed and return a
        // response token.
        source.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR,
                "The Safety Detect server could not be reached")));
        return source.getTask();
    }
}
