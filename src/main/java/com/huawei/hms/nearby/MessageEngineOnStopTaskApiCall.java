/*
 * Sends the stop-message-engine request built from a StopEngineRequest. The response handler only
 * logs the error and status codes and leaves the completion source untouched.
 */
package com.huawei.hms.nearby;

import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.nearby.message.StopEngineRequest;

public class MessageEngineOnStopTaskApiCall extends BaseTaskApiCallNoResult<NearbyApiClient2, StopEngineRequest> {

    public MessageEngineOnStopTaskApiCall(StopEngineRequest request) {
        super("nearby.onStopMessageEngine", request);
    }

    @Override
    protected void handleResponse(NearbyApiClient2 client, ResponseErrorCode errorCode, String s, TaskCompletionSource<Void> tcs) {
        NearbyLogger.debug("MessageEngineOnStopTaskApiCall", "get result errorCode=" + errorCode.getErrorCode()
                + " statusCode=" + errorCode.getStatusCode());
    }
}
