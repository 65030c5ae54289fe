package com.huawei.hms.nearby;

import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.nearby.framework.internal.EngineRecord;
import com.huawei.hms.nearby.message.CancelMessageEngineRequest;

import java.util.Locale;

/**
 * Cancels a pending message engine and drops its scheduled runnable and cache record.
 */
public class CancelMessageEngineTaskApiCall extends VoidTaskApiCall<NearbyApiClient2, CancelMessageEngineRequest> {

    private CancelMessageEngineRequest request;

    public CancelMessageEngineTaskApiCall(CancelMessageEngineRequest request) {
        super("nearby.onCancelMessageEngine", request);
        this.request = request;
    }

    /**
     * Logs the error code, status code and reason, then lets the base class fail the task.
     */
    @Override
    protected void onError(NearbyApiClient2 nearbyApiClient2, ResponseErrorCode responseErrorCode, TaskCompletionSource<Void> taskCompletionSource) {
        NearbyLogger.error("CancelMessageEngineTaskApiCall", String.format(Locale.ENGLISH,
                "Cancel message engine fail, errorCode[%d], statusCode[%d], errorReason[%s]",
                responseErrorCode.getErrorCode(), responseErrorCode.getStatusCode(), responseErrorCode.getErrorReason()));
        super.onError(nearbyApiClient2, responseErrorCode, taskCompletionSource);
    }

    /**
     * Completes the task with null whether or not a record exists. A missing record is only
     * logged.
     */
    @Override
    protected void onResult(NearbyApiClient2 nearbyApiClient2, ResponseErrorCode responseErrorCode,
        String str, TaskCompletionSource<Void> taskCompletionSource) {
        EngineRecord recordById = this.recordCache.getRecord(request.getRequestId());
        if (recordById != null) {
            NearbyLogger.info("CancelMessageEngineTaskApiCall", "Cancel messageEngine task success");
            // The runnable is read from the record and unscheduled before the record is removed,
            // so it cannot fire after the cancel.
            MainThreadScheduler.getInstance().removeCallbacks(recordById.getRunnable());
            this.recordCache.removeRecord(request.getRequestId());
        } else {
            NearbyLogger.error("CancelMessageEngineTaskApiCall", "Can not find the record.");
        }
        taskCompletionSource.setResult(null);
    }
}
