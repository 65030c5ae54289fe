/*
 * Task call for the unGetMessage request. It succeeds with a null result when the response status
 * code is 0 and otherwise fails with the exception createException builds from that code.
 */
package com.huawei.hms.nearby;

import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.nearby.message.UnGetMessageRequest;

public class UnGetMessageTaskApiCall
        extends VoidTaskApiCall<NearbyApiClient2, UnGetMessageRequest> {

    @Override
    protected void onResult(NearbyApiClient2 apiClient, ResponseErrorCode errorCode,
            String rspCallbackCode, TaskCompletionSource<Void> taskCompletionSource) {
        NearbyLogger.debug("UnGetMessageTaskApiCall", "get result " + rspCallbackCode);
        // Any non-zero status, negative ones included, takes the failure branch.
        if (errorCode.getStatusCode() == 0) {
            taskCompletionSource.setResult(null);
        } else {
            taskCompletionSource.setException(createException(errorCode.getStatusCode()));
        }
    }

    public UnGetMessageTaskApiCall(UnGetMessageRequest request) {
        super("nearby.unGetMessage", request);
    }
}
