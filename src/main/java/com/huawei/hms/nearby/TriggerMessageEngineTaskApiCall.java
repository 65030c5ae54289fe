/*
 * Task call for the engine trigger request. onResult marks the request's engine record with status
 * 1 if messageManager still holds one, and completes the task with a null result either way.
 * handleResponse then removes that record, so it lasts only until the trigger's answer has been
 * handled.
 */
package com.huawei.hms.nearby;

import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.nearby.framework.internal.EngineRecord;
import com.huawei.hms.nearby.message.TriggerMessageEngineRequest;

public class TriggerMessageEngineTaskApiCall
        extends VoidTaskApiCall<NearbyApiClient2, TriggerMessageEngineRequest> {
    private TriggerMessageEngineRequest request;

    @Override
    protected void handleResponse(NearbyApiClient2 apiClient,
            ResponseErrorCode errorCode, TaskCompletionSource<Void> taskCompletionSource) {
        // Drops the record for this engine id once the base handling has run onResult with it.
        super.handleResponse(apiClient, errorCode, taskCompletionSource);
        messageManager.remove(request.getEngineId());
    }

    @Override
    protected void onResult(NearbyApiClient2 apiClient, ResponseErrorCode errorCode,
            String rspCallbackCode, TaskCompletionSource<Void> taskCompletionSource) {
        // The error code is never consulted: a failed response or a missing record still completes
        // the task successfully.
        EngineRecord engineRecord = this.messageManager.findRecord(request.getEngineId());
        if (engineRecord != null) {
            NearbyLogger.debug("TriggerMessageEngineTaskApiCall", "MsgEngine Trigger success");
            engineRecord.updateStatus(1);
        } else {
            NearbyLogger.error("TriggerMessageEngineTaskApiCall", "Can not find the record.");
        }
        taskCompletionSource.setResult(null);
    }

    public TriggerMessageEngineTaskApiCall(TriggerMessageEngineRequest request) {
        super("nearby.onTriggerMessageEngine", request);
        this.request = request;
    }
}
