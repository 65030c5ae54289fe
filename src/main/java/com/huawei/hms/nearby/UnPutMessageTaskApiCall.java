/*
 * Task call for the unPutMessage request. onResult removes the request's message from
 * messageManager whatever the outcome, then completes with null on status code 0 or fails with
 * createException's exception for any other code.
 */
package com.huawei.hms.nearby;

import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.nearby.message.UnPutMessageRequest;

public class UnPutMessageTaskApiCall
        extends VoidTaskApiCall<NearbyApiClient2, UnPutMessageRequest> {
    private final UnPutMessageRequest request;

    @Override
    protected void onResult(NearbyApiClient2 apiClient, ResponseErrorCode errorCode, String rspCallbackCode,
            TaskCompletionSource<Void> taskCompletionSource) {
        NearbyLogger.debug("UnputMessageTaskApiCall", "SDK onResult:" + errorCode + " body:" + rspCallbackCode);
        // Removal comes first, so a failed unPut still forgets the message locally.
        this.messageManager.remove(request.getMessage());
        if (errorCode.getStatusCode() == 0) {
            taskCompletionSource.setResult(null);
        } else {
            taskCompletionSource.setException(createException(errorCode.getStatusCode()));
        }
    }

    public UnPutMessageTaskApiCall(UnPutMessageRequest request) {
        super("nearby.unPutMessage", request);
        this.request = request;
    }
}
