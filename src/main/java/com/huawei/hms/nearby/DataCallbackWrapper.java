/*
 * Forwards transfer-service callbacks to the given handler as Android Messages rather than calling
 * the DataCallback directly, so the callback runs wherever that handler processes messages. Each
 * event is packed with the callback and session id into a CallbackPayload in msg.obj. msg.what is
 * always 2, and arg1 tells received data (1) apart from state updates (2). An event is dropped
 * without notice when the callback, the session id or the event object is null.
 */
package com.huawei.hms.nearby;

import android.os.Message;
import android.os.RemoteException;

import com.huawei.hms.nearby.discovery.internal.MessageHandler2;
import com.huawei.hms.nearby.transfer.Data;
import com.huawei.hms.nearby.transfer.DataCallback;
import com.huawei.hms.nearby.transfer.TransferCallback;
import com.huawei.hms.nearby.transfer.TransferStateUpdate;

public class DataCallbackWrapper extends TransferCallback.TransferServiceStub {
    /**
     * As built by the wrapper, exactly one of data and stateUpdate is non-null: data when arg1 is
     * 1, stateUpdate when arg1 is 2.
     */
    public static class CallbackPayload {
        private DataCallback callback;
        private Data data;
        private TransferStateUpdate stateUpdate;
        private String sessionId;

        public CallbackPayload(DataCallback callback, String sessionId, Data data, TransferStateUpdate stateUpdate) {
            this.callback = callback;
            this.sessionId = sessionId;
            this.data = data;
            this.stateUpdate = stateUpdate;
        }

        public Data getData() {
            return data;
        }

        public DataCallback getCallback() {
            return callback;
        }

        public TransferStateUpdate getStateUpdate() {
            return stateUpdate;
        }

        public String getSessionId() {
            return sessionId;
        }
    }

    private DataCallback callback;
    private MessageHandler2 handler;

    /**
     * Sets only what and arg1; callers must fill obj before sending.
     */
    private Message createMessage(int eventType) {
        Message msg = new Message();
        msg.what = 2;
        msg.arg1 = eventType;
        return msg;
    }

    @Override
    public void onDataReceived(String sessionId, Data data) throws RemoteException {
        // The constructor accepts a null callback, so such a wrapper drops every event here.
        if (callback != null && sessionId != null && data != null) {
            Message msg = createMessage(1);
            msg.obj = new CallbackPayload(callback, sessionId, data, null);
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onStateUpdate(String sessionId, TransferStateUpdate update) throws RemoteException {
        // Same guard as onDataReceived, applied to the state update instead of the data.
        if (callback != null && sessionId != null && update != null) {
            Message msg = createMessage(2);
            msg.obj = new CallbackPayload(callback, sessionId, null, update);
            handler.sendMessage(msg);
        }
    }

    /**
     * A null callback is only logged, not rejected.
     */
    public DataCallbackWrapper(MessageHandler2 handler, DataCallback callback) {
        if (callback == null) {
            NearbyLogger.d("DataCallbackWrapper", "DataCallback is null");
        }

        this.callback = callback;
        this.handler = handler;
    }
}
