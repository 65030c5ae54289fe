/*
 * Implements the Messages interface, which takes a HuaweiApiClient and returns
 * PendingResult<Status>, on top of the Task-based message engine. Each public method wraps a
 * lambda that calls a private static helper in a TaskPendingResult. The helper fetches the engine
 * for the client's context via Nearby.getMessageEngine, invokes the matching engine operation, and
 * returns the Task of a TaskCompletionSource<Status>. The class holds no state, and its single
 * instance is shared through INSTANCE.
 */
package com.huawei.hms.nearby;

import android.app.PendingIntent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.nearby.message.GetOption;
import com.huawei.hms.nearby.message.Message;
import com.huawei.hms.nearby.message.MessageHandler;
import com.huawei.hms.nearby.message.Messages;
import com.huawei.hms.nearby.message.PutOption;
import com.huawei.hms.nearby.message.StatusCallback;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.Status;

public class MessagesImpl implements Messages {
    /**
     * Shared instance; the private constructor below keeps it the only one.
     */
    public static final MessagesImpl INSTANCE = new MessagesImpl();

    private MessagesImpl() {}

    /**
     * Bridges the engine's Task<Void> to a Task<Status>: when the engine task finishes, success
     * sets Status.SUCCESS on the source, and failure copies the engine task's exception, so
     * callers see the same outcome typed as a Status.
     */
    private static Task getHandlerTask(HuaweiApiClient client, MessageHandler handler) {
        // Typed as Status, the result type that every PendingResult in this class carries.
        TaskCompletionSource<Status> source = new TaskCompletionSource<>();
        // The engine is looked up from the client's context on every call rather than cached in
        // this class.
        Task task = Nearby.getMessageEngine(client.getContext()).get(handler);
        task.addOnCompleteListener(t -> {
            if (t.isSuccessful()) {
                source.setResult(Status.SUCCESS);
            } else {
                // getException() holds the engine's failure; it is passed on as given, so no
                // Status code is built from it.
                source.setException(t.getException());
            }
        });
        return source.getTask();
    }

    private static Task getHandlerWithOptionTask(HuaweiApiClient client, MessageHandler handler, GetOption options) {
        TaskCompletionSource<Status> source = new TaskCompletionSource<>();
        Nearby.getMessageEngine(client.getContext()).get(handler, options);
        return source.getTask();
    }

    private static Task getIntentTask(HuaweiApiClient client, PendingIntent intent) {
        TaskCompletionSource<Status> source = new TaskCompletionSource<>();
        Nearby.getMessageEngine(client.getContext()).get(intent);
        return source.getTask();
    }

    private static Task getIntentWithOptionTask(HuaweiApiClient client, PendingIntent intent, GetOption options) {
        TaskCompletionSource<Status> source = new TaskCompletionSource<>();
        Nearby.getMessageEngine(client.getContext()).get(intent, options);
        return source.getTask();
    }

    private static Task putMessageTask(HuaweiApiClient client, Message message) {
        TaskCompletionSource<Status> source = new TaskCompletionSource<>();
        Nearby.getMessageEngine(client.getContext()).put(message);
        return source.getTask();
    }

    private static Task putMessageWithOptionTask(HuaweiApiClient client, Message message, PutOption options) {
        TaskCompletionSource<Status> source = new TaskCompletionSource<>();
        Nearby.getMessageEngine(client.getContext()).put(message, options);
        return source.getTask();
    }

    private static Task ungetHandlerTask(HuaweiApiClient client, MessageHandler handler) {
        TaskCompletionSource<Status> source = new TaskCompletionSource<>();
        Nearby.getMessageEngine(client.getContext()).unget(handler);
        return source.getTask();
    }

    private static Task ungetIntentTask(HuaweiApiClient client, PendingIntent intent) {
        TaskCompletionSource<Status> source = new TaskCompletionSource<>();
        Nearby.getMessageEngine(client.getContext()).unget(intent);
        return source.getTask();
    }

    private static Task unputMessageTask(HuaweiApiClient client, Message message) {
        TaskCompletionSource<Status> source = new TaskCompletionSource<>();
        Nearby.getMessageEngine(client.getContext()).unput(message);
        return source.getTask();
    }

    private static Task registerStatusCallbackTask(HuaweiApiClient client, StatusCallback statusCallback) {
        TaskCompletionSource<Status> source = new TaskCompletionSource<>();
        Nearby.getMessageEngine(client.getContext()).registerStatusCallback(statusCallback);
        return source.getTask();
    }

    private static Task unregisterStatusCallbackTask(HuaweiApiClient client, StatusCallback statusCallback) {
        TaskCompletionSource<Status> source = new TaskCompletionSource<>();
        Nearby.getMessageEngine(client.getContext()).unregisterStatusCallback(statusCallback);
        return source.getTask();
    }

    @Override
    public PendingResult<Status> get(HuaweiApiClient client, MessageHandler handler) {
        // The helper is passed as a lambda, so it runs whenever TaskPendingResult invokes it, with
        // client and handler captured from this call.
        return new TaskPendingResult(() -> getHandlerTask(client, handler));
    }

    @Override
    public PendingResult<Status> get(HuaweiApiClient client, MessageHandler handler, GetOption options) {
        // Options are captured and passed through unchanged; no argument is checked in this class.
        return new TaskPendingResult(() -> getHandlerWithOptionTask(client, handler, options));
    }

    @Override
    public PendingResult<Status> get(HuaweiApiClient client, PendingIntent intent) {
        return new TaskPendingResult(() -> getIntentTask(client, intent));
    }

    @Override
    public PendingResult<Status> get(HuaweiApiClient client, PendingIntent intent, GetOption options) {
        return new TaskPendingResult(() -> getIntentWithOptionTask(client, intent, options));
    }

    @Override
    public PendingResult<Status> put(HuaweiApiClient client, Message message) {
        return new TaskPendingResult(() -> putMessageTask(client, message));
    }

    @Override
    public PendingResult<Status> put(HuaweiApiClient client, Message message, PutOption options) {
        return new TaskPendingResult(() -> putMessageWithOptionTask(client, message, options));
    }

    @Override
    public PendingResult<Status> unget(HuaweiApiClient client, MessageHandler handler) {
        return new TaskPendingResult(() -> ungetHandlerTask(client, handler));
    }

    @Override
    public PendingResult<Status> unget(HuaweiApiClient client, PendingIntent intent) {
        return new TaskPendingResult(() -> ungetIntentTask(client, intent));
    }

    /**
     * Withdrawal and unsubscription mirror put and get: the same context lookup, with the message,
     * handler or intent passed to the engine's unput or unget.
     */
    @Override
    public PendingResult<Status> unput(HuaweiApiClient client, Message message) {
        return new TaskPendingResult(() -> unputMessageTask(client, message));
    }

    @Override
    public PendingResult<Status> registerStatusCallback(HuaweiApiClient client, StatusCallback callback) {
        return new TaskPendingResult(() -> registerStatusCallbackTask(client, callback));
    }

    @Override
    public PendingResult<Status> unregisterStatusCallback(HuaweiApiClient client, StatusCallback callback) {
        return new TaskPendingResult(() -> unregisterStatusCallbackTask(client, callback));
    }
}
