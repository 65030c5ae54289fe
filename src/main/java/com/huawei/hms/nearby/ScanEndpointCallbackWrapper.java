/*
 * Forwards endpoint discovery events from the IScanEndpointCallback binder stub to a
 * MessageHandler2. Found and lost events are wrapped with the app's ScanEndpointCallback in a
 * ScanEndpointEvent. Each is sent as a message with what set to MSG_ON_SCAN_CALLBACK and arg1 set
 * to MSG_ON_FOUND or MSG_ON_LOST. With no callback, events are dropped.
 */
package com.huawei.hms.nearby;

import android.os.Message;
import android.os.RemoteException;

import com.huawei.hms.nearby.discovery.IScanEndpointCallback;
import com.huawei.hms.nearby.discovery.ScanEndpointCallback;
import com.huawei.hms.nearby.discovery.ScanEndpointInfo;
import com.huawei.hms.nearby.discovery.internal.MessageHandler2;

public class ScanEndpointCallbackWrapper extends IScanEndpointCallback.Stub {
    private static final int MSG_ON_FOUND = 1;

    private static final int MSG_ON_LOST = 2;

    /**
     * Payload read by the handler; info is null for lost events.
     */
    public static class ScanEndpointEvent {
        private ScanEndpointCallback callback;

        private ScanEndpointInfo info;

        private String endpointId;

        public ScanEndpointEvent(ScanEndpointCallback scanEndpointCallback, String endpointId,
                                 ScanEndpointInfo scanEndpointInfo) {
            callback = scanEndpointCallback;
            this.endpointId = endpointId;
            info = scanEndpointInfo;
        }

        public ScanEndpointCallback getCallback() {
            return callback;
        }

        public ScanEndpointInfo getInfo() {
            return info;
        }

        public String getEndpointId() {
            return endpointId;
        }
    }

    private static final String TAG = "ScanEndpointCallbackWrapper";

    private static final int MSG_ON_SCAN_CALLBACK = 3;

    private MessageHandler2 handler;

    private ScanEndpointCallback callback;

    /**
     * A null callback is only logged, so the wrapper can still be built and handed to the service;
     * its event methods then post nothing.
     */
    public ScanEndpointCallbackWrapper(MessageHandler2 handler, ScanEndpointCallback callback) {
        if (callback == null) {
            NearbyLogger.warn(TAG, "ScanEndpointCallback is null");
        }
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onFound(String endpointId, ScanEndpointInfo scanEndpointInfo) {
        if (callback == null) {
            return;
        }
        Message message = createResultMessage(MSG_ON_FOUND);
        message.obj =
                new ScanEndpointEvent(callback, endpointId, scanEndpointInfo);
        handler.sendMessage(message);
    }

    @Override
    public void onLost(String endpointId) throws RemoteException {
        if (callback == null) {
            return;
        }
        Message message = createResultMessage(MSG_ON_LOST);
        message.obj = new ScanEndpointEvent(callback, endpointId, null);
        handler.sendMessage(message);
    }

    /**
     * what marks the message as a scan callback, and arg1 separates found (1) from lost (2).
     */
    private Message createResultMessage(int arg1) {
        Message message = new Message();
        message.what = MSG_ON_SCAN_CALLBACK;
        message.arg1 = arg1;
        return message;
    }
}
