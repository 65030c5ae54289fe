package com.huawei.hms.nearby;

import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.nearby.message.AppMessageDispatcher;
import com.huawei.hms.nearby.message.BeaconMessageDispatcher;
import com.huawei.hms.nearby.message.GetCallback;
import com.huawei.hms.nearby.message.GetMessageRequest;
import com.huawei.hms.nearby.message.GetMessageResponse;
import com.huawei.hms.nearby.message.MessageHandler;
import com.huawei.hms.nearby.message.MessagePicker;

/**
 * Long-lived subscription call. Each incoming message is routed by type to the app or beacon
 * dispatcher, filtered by the picker.
 */
public class GetMessageTaskApiCall extends VoidTaskApiCall<NearbyApiClient2, GetMessageRequest> {
    private GetMessageRequest request;
    private MessagePicker picker;
    private AppMessageDispatcher appDispatcher;
    private BeaconMessageDispatcher beaconDispatcher;

    public GetMessageTaskApiCall(GetMessageRequest getMessageRequest,
                                 GetCallback getCallback, MessageHandler messageHandler) {
        super("nearby.getMessage", getMessageRequest);
        this.request = getMessageRequest;
        this.picker = getMessageRequest.getPicker();
        this.appDispatcher = new AppMessageDispatcher(messageHandler);
        this.beaconDispatcher = new BeaconMessageDispatcher(messageHandler);
    }

    /**
     * Clears the request from the record cache before the base class fails the task, so a failed
     * subscription is not left registered.
     */
    @Override
    public void onError(NearbyApiClient2 nearbyApiClient2, ResponseErrorCode responseErrorCode, TaskCompletionSource<Void> taskCompletionSource) {
        int errorCode = responseErrorCode.getErrorCode();
        NearbyLogger.info("GetMessageTaskApiCall",
            "SDK get onRecv error code: " + errorCode + " error reason: " + StatusCode.getStatusCode(errorCode));
        recordCache.clearRequest(this.request);
        super.onError(nearbyApiClient2, responseErrorCode, taskCompletionSource);
    }

    @Override
    protected void onResult(NearbyApiClient2 nearbyApiClient2, ResponseErrorCode responseErrorCode, String str, TaskCompletionSource<Void> taskCompletionSource) {
        NearbyLogger.info("GetMessageTaskApiCall", "SDK onResult:" + responseErrorCode);
        if (responseErrorCode.getStatusCode() == 0) {
            GetMessageResponse getMessageResponse = JsonUtil.fromJson(str, GetMessageResponse.class);
            // A body that does not parse as GetMessageResponse is treated as the start
            // acknowledgement. Only that case completes the task. Message deliveries leave it
            // untouched.
            if (getMessageResponse == null) {
                NearbyLogger.info("GetMessageTaskApiCall", "Get task start ok");
                taskCompletionSource.setResult(null);
                return;
            }
            int type = getMessageResponse.getType();
            // Evaluates all four picker checks on every message just for this log line.
            NearbyLogger.info("GetMessageTaskApiCall",
                "isNeedAppMessage:" + MessageTypeChecker.isNeedAppMessage(this.picker) + " -->>isNeedBeaconMessage:" + MessageTypeChecker
                    .isNeedBeaconMessage(this.picker) + " -->>" + "isNeedIBeacon:" + MessageTypeChecker.isNeedIBeacon(this.picker)
                    + " -->>" + "isNeedEddystone:" + MessageTypeChecker.isNeedEddystone(this.picker) + " -->>" + "type:" + type);
            // Type 1 goes to app messages, 2 to beacon messages, 4 to iBeacon and 5 to Eddystone.
            // A message whose kind the picker does not accept is dropped silently.
            if (type != 1) {
                if (type != 2) {
                    if (type != 4) {
                        if (type != 5) {
                            NearbyLogger.info("GetMessageTaskApiCall", "other type, no action.");
                        } else if (MessageTypeChecker.isNeedEddystone(this.picker)) {
                            this.beaconDispatcher.dispatchEddystone(getMessageResponse);
                        }
                    } else if (MessageTypeChecker.isNeedIBeacon(this.picker)) {
                        this.beaconDispatcher.dispatchIBeacon(getMessageResponse);
                    }
                } else if (MessageTypeChecker.isNeedBeaconMessage(this.picker)) {
                    this.beaconDispatcher.dispatchBeaconMessage(getMessageResponse);
                }
            } else if (MessageTypeChecker.isNeedAppMessage(this.picker)) {
                // Without a picker the dispatcher gets a null msgType filter.
                if (this.request.getPicker() == null) {
                    this.appDispatcher.dispatch(getMessageResponse, null);
                } else {
                    this.appDispatcher.dispatch(getMessageResponse, this.request.getPicker().getMsgType());
                }
            }
        } else {
            // A nonzero status drops the request from the cache but does not complete the task
            // here.
            NearbyLogger.error("GetMessageTaskApiCall", "something wrong when get");
            recordCache.clearRequest(this.request);
        }
    }
}
