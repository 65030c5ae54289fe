/*
 * Sends the HMS Core heartbeat request and completes the task with the response's error code, both
 * on a normal response and on an error.
 */
package com.huawei.hms.nearby;

import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.nearby.message.BaseRequest;

public class HeartBeatTaskApiCall extends BaseTaskApiCall<NearbyApiClient2, BaseRequest, Integer> {
    public HeartBeatTaskApiCall(BaseRequest baseRequest) {
        super("nearby.hmsCoreHeartBeat", baseRequest);
    }

    @Override
    protected void handleResponse(NearbyApiClient2 nearbyApiClient, ResponseErrorCode responseErrorCode, String str, TaskCompletionSource<Integer> taskCompletionSource) {
        taskCompletionSource.setResult(responseErrorCode.getErrorCode());
    }

    @Override
    protected void handleError(NearbyApiClient2 nearbyApiClient, ResponseErrorCode responseErrorCode, TaskCompletionSource<Integer> taskCompletionSource) {
        // Error code 1212 is not passed to the default error handling
        int errorCode = responseErrorCode.getErrorCode();
        // Any other code goes through the base error handling first. In every case the task's
        // result is then set to the raw code, so 1212 yields a result of 1212.
        if (errorCode != 1212) {
            super.handleError(nearbyApiClient, responseErrorCode, taskCompletionSource);
        }
        taskCompletionSource.setResult(errorCode);
    }
}
