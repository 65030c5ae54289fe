package com.huawei.hms.nearby;

import android.app.PendingIntent;

import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.nearby.message.GetMsgPendingIntentRequest;

public class GetMsgPendingIntentTaskApiCall extends VoidTaskApiCall<NearbyApiClient2, GetMsgPendingIntentRequest> {
    public GetMsgPendingIntentTaskApiCall(GetMsgPendingIntentRequest getMsgPendingIntentRequest, PendingIntent pendingIntent) {
        super("nearby.getPendingMessage", getMsgPendingIntentRequest);
        // The PendingIntent is attached to the call through setParcelable alongside the request.
        setParcelable(pendingIntent);
    }

    /**
     * Logs the error code and its status text, then lets the base class fail the task.
     */
    @Override
    public void onError(NearbyApiClient2 nearbyApiClient2, ResponseErrorCode responseErrorCode, TaskCompletionSource<Void> taskCompletionSource) {
        int errorCode = responseErrorCode.getErrorCode();
        NearbyLogger.info("GetMsgPendingIntentTaskApiCall",
            "SDK onRecv err code: " + errorCode + " status reason: " + StatusCode.getStatusCode(errorCode));
        super.onError(nearbyApiClient2, responseErrorCode, taskCompletionSource);
    }

    /**
     * Unlike GetMessageTaskApiCall, a nonzero status here fails the task through createException.
     */
    @Override
    protected void onResult(NearbyApiClient2 nearbyApiClient2, ResponseErrorCode responseErrorCode, String str, TaskCompletionSource<Void> taskCompletionSource) {
        if (responseErrorCode.getStatusCode() == 0) {
            taskCompletionSource.setResult(null);
        } else {
            taskCompletionSource.setException(createException(responseErrorCode.getStatusCode()));
        }
    }
}
