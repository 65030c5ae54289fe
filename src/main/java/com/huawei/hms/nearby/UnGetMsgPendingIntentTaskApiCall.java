/*
 * Task call for unregistering a pending-intent message request. onResult always drops the request
 * from messageManager. On status 0 it also removes the request's PendingIntent from
 * MessagePendingIntentManager and completes with null; any other status fails the task with
 * createException's exception for that code.
 */
package com.huawei.hms.nearby;

import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.nearby.framework.internal.MessagePendingIntentManager;
import com.huawei.hms.nearby.message.UnGetMsgPendingIntentRequest;

public class UnGetMsgPendingIntentTaskApiCall
        extends VoidTaskApiCall<NearbyApiClient2, UnGetMsgPendingIntentRequest> {
    private UnGetMsgPendingIntentRequest request;

    @Override
    protected void onResult(NearbyApiClient2 apiClient, ResponseErrorCode errorCode, String rspCallbackCode,
            TaskCompletionSource<Void> taskCompletionSource) {
        NearbyLogger.debug("UnGetMsgPendingIntentTaskApiCall", "get result " + rspCallbackCode);
        // This removal happens before the status check, so the local record goes even when the
        // service reports failure, while the pending intent stays registered.
        this.messageManager.remove(request);
        if (errorCode.getStatusCode() == 0) {
            MessagePendingIntentManager.getInstance().remove(request.getPendingIntent());
            taskCompletionSource.setResult(null);
        } else {
            taskCompletionSource.setException(createException(errorCode.getStatusCode()));
        }
    }

    public UnGetMsgPendingIntentTaskApiCall(UnGetMsgPendingIntentRequest request) {
        super("nearby.unGetPendingMessage", request);
        this.request = request;
    }
}
