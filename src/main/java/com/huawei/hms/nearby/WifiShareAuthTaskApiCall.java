/*
 * Turns a Wi-Fi share authorization response into a user prompt. A successful response must carry
 * a PendingIntent, which is handed to WifiShareAlertActivityProxy, started from the current
 * activity's application context. The task completes later with a WifiShareAuthResult, when the
 * proxy invokes the callback registered under a random id. A missing intent, no current activity
 * or a failed start each fail the task with code 8060, and a non-zero response status fails it
 * with an exception built from the response's error code.
 */
package com.huawei.hms.nearby;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.nearby.common.internal.WifiShareAlertActivityProxy;
import com.huawei.hms.nearby.common.internal.WifiShareAuthResult;
import com.huawei.hms.nearby.message.BaseRequest;
import com.huawei.hms.support.common.ActivityMgr;

import java.util.UUID;

public class WifiShareAuthTaskApiCall
        extends BaseTaskApiCall<NearbyApiClient2, BaseRequest, WifiShareAuthResult> {

    /**
     * Completes the task with the authorization flag; it is used only as the proxy callback.
     */
    private static void setAuthResult(TaskCompletionSource<WifiShareAuthResult> taskCompletionSource,
            boolean isAuthorized) {
        taskCompletionSource.setResult(new WifiShareAuthResult(isAuthorized));
        NearbyLogger.debug("WifiShareAuthTaskApiCall", "isWifiShareAllowed:" + isAuthorized);
    }

    @Override
    protected void onResult(NearbyApiClient2 apiClient, ResponseErrorCode errorCode,
            String rspCallbackCode, TaskCompletionSource<WifiShareAuthResult> taskCompletionSource) {
        NearbyLogger.debug("WifiShareAuthTaskApiCall", "SDK onResult:" + errorCode);
        ApiException exception;
        // The status code chooses the branch, but the failure branch builds its exception from
        // getErrorCode instead.
        if (errorCode.getStatusCode() == 0) {
            Parcelable parcelable = errorCode.getParcelable();
            // instanceof also rejects null, so an absent parcelable fails here.
            if (!(parcelable instanceof PendingIntent)) {
                String msg = "intent is null.";
                NearbyLogger.debug("WifiShareAuthTaskApiCall", msg);
                taskCompletionSource.setException(createException(8060));
                return;
            }

            PendingIntent intent = (PendingIntent) parcelable;
            Context currentActivity = ActivityMgr.INST.getCurrentActivity();
            if (currentActivity == null) {
                String msg = "current activity is null";
                NearbyLogger.debug("WifiShareAuthTaskApiCall", msg);
                taskCompletionSource.setException(createException(8060));
                return;
            }

            Context ctx = currentActivity.getApplicationContext();
            // A fresh UUID per call keys the callback, so concurrent prompts each reach their own
            // task.
            String id = UUID.randomUUID().toString();
            // The proxy activity reports the user's choice back through this callback.
            WifiShareAlertActivityProxy.putCallback(id, result -> setAuthResult(taskCompletionSource, result));
            Intent pendingIntent = new Intent(ctx, WifiShareAlertActivityProxy.class);
            pendingIntent.putExtra("pending_intent", intent);
            pendingIntent.putExtra("activity_proxy_id", id);
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            pendingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            boolean isStartSuccess = ActivityStarter.startActivity(ctx, pendingIntent);
            NearbyLogger.debug("WifiShareAuthTaskApiCall", "startActivity, result: " + isStartSuccess);
            // On success the task stays pending until the callback fires; returning here keeps it
            // from being failed below.
            if (isStartSuccess) {
                return;
            }
            exception = createException(8060);
        } else {
            exception = createException(errorCode.getErrorCode());
        }
        taskCompletionSource.setException(exception);
        return;
    }

    public WifiShareAuthTaskApiCall(BaseRequest request) {
        super("nearby.doWifiShareAuth", request);
    }
}
