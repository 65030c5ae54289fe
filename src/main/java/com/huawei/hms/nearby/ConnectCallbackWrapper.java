/*
 * Bridges connection events from the IConnectCallback binder stub onto a MessageHandler2. Each
 * callback wraps the app's ConnectCallback, the endpoint and any info or result in a ConnectEvent,
 * and sends it as a Message whose arg1 names the event kind. Establish, result and disconnect
 * events are dropped when no callback was given. The request result is always posted: it is
 * recorded in statusCode and announced by notifyAll on the shared lock, so a thread waiting there
 * can read getStatusCode.
 */
package com.huawei.hms.nearby;

import android.os.Message;
import android.os.RemoteException;

import com.huawei.hms.nearby.discovery.ChannelPolicy;
import com.huawei.hms.nearby.discovery.ConnectCallback;
import com.huawei.hms.nearby.discovery.ConnectInfo;
import com.huawei.hms.nearby.discovery.ConnectResult;
import com.huawei.hms.nearby.discovery.IConnectCallback;
import com.huawei.hms.nearby.discovery.internal.MessageHandler2;
import com.huawei.hms.support.api.client.Status;

public class ConnectCallbackWrapper extends IConnectCallback.Stub {
    private static final int MSG_ON_ESTABLISH = 1;

    private static final int MSG_ON_RESULT = 2;

    private static final int MSG_ON_DISCONNECTED = 3;

    private static final int MSG_ON_REQUEST_RESULT = 4;

    private static final String TAG = "NearbyConnection";

    /**
     * Payload handed to the handler thread; info is filled only for establish events and result
     * only for result events, and both stay null otherwise.
     */
    public static class ConnectEvent {
        private ConnectCallback callback;

        private ConnectInfo info;

        private ConnectResult result;

        private String endpointId;

        public ConnectEvent(ConnectCallback connectCallback, String endpointId, ConnectInfo connectInfo,
            ConnectResult connectResult) {
            callback = connectCallback;
            this.endpointId = endpointId;
            info = connectInfo;
            result = connectResult;
        }

        public ConnectCallback getCallback() {
            return callback;
        }

        public ConnectInfo getInfo() {
            return info;
        }

        public ConnectResult getResult() {
            return result;
        }

        public String getEndpointId() {
            return endpointId;
        }
    }

    private ConnectCallback callback;

    private MessageHandler2 handler;

    /**
     * Holds the code from the latest onRequestResult; it stays at its initial 0 until that
     * callback runs.
     */
    private int statusCode;

    /**
     * Monitor supplied by the caller to be woken on a request result; it may be null, in which
     * case no notification is done.
     */
    private final Object lock;

    /**
     * A null callback is only logged here; the event methods then skip posting, except
     * onRequestResult, which posts regardless.
     */
    public ConnectCallbackWrapper(MessageHandler2 handler, ConnectCallback callback, Object lock) {
        if (callback == null) {
            NearbyLogger.warn(TAG, "ConnectCallback is null");
        }
        this.callback = callback;
        this.handler = handler;
        this.lock = lock;
    }

    public ConnectCallback getCallback() {
        return callback;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public void onRequestResult(String endpointId, int statusCode) throws RemoteException {
        // Stored before the message is sent and before waiters are woken, so a thread woken on the
        // lock reads the new code.
        this.statusCode = statusCode;
        NearbyLogger.debug(TAG, "onRequestResult call back, statusCode: " + statusCode);
        Message message = createMessage(MSG_ON_REQUEST_RESULT);
        message.obj = new ConnectEvent(callback, endpointId, null, null);
        // The status also rides in arg2, so the handler can read it without unpacking the event.
        message.arg2 = statusCode;
        handler.sendMessage(message);
        if (lock != null) {
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }

    @Override
    public void onResult(String endpointId, int statusCode, ChannelPolicy channelPolicy) throws RemoteException {
        if (callback != null) {
            Message message = createMessage(MSG_ON_RESULT);
            // The raw int is wrapped in a Status together with the channel policy the service
            // reported.
            ConnectResult connectResult = new ConnectResult(new Status(statusCode), channelPolicy);
            message.obj = new ConnectEvent(callback, endpointId, null, connectResult);
            handler.sendMessage(message);
        }
    }

    @Override
    public void onEstablish(String endpointId, ConnectInfo connectInfo) throws RemoteException {
        if (callback == null) {
            return;
        }
        Message message = createMessage(MSG_ON_ESTABLISH);
        message.obj = new ConnectEvent(callback, endpointId, connectInfo, null);
        handler.sendMessage(message);
    }

    @Override
    public void onDisconnected(String endpointId) throws RemoteException {
        if (callback == null) {
            return;
        }
        Message message = createMessage(MSG_ON_DISCONNECTED);
        message.obj = new ConnectEvent(callback, endpointId, null, null);
        handler.sendMessage(message);
    }

    /**
     * Every message gets the same what value (MSG_ON_ESTABLISH), so the event kind is told apart
     * only by arg1.
     */
    private Message createMessage(int arg1) {
        Message message = new Message();
        message.what = MSG_ON_ESTABLISH;
        message.arg1 = arg1;
        return message;
    }
}
