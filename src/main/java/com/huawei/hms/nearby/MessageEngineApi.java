/*
 * Declares the backend operations that MessageEngineImpl forwards to after checking its arguments.
 * These cover publishing and withdrawing messages, subscribing by handler or pending intent,
 * status callbacks, and listing, triggering or cancelling engines chosen by a MessageEnginePicker.
 * Every result except handleIntent's comes back as a Task.
 */
package com.huawei.hms.nearby;

import android.app.PendingIntent;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.nearby.message.GetOption;
import com.huawei.hms.nearby.message.Message;
import com.huawei.hms.nearby.message.MessageEnginePicker;
import com.huawei.hms.nearby.message.MessageHandler;
import com.huawei.hms.nearby.message.PutOption;
import com.huawei.hms.nearby.message.StatusCallback;

import java.util.List;

public interface MessageEngineApi {
    Task<Void> cancelMessageEngine(MessageEnginePicker picker);

    /**
     * Returns no Task; MessageEngineImpl calls it only after checking that both the intent and the
     * handler are non-null.
     */
    void handleIntent(Intent intent, MessageHandler handler);

    Task<List<MessageEnginePicker>> listMessageEngines();

    Task<Void> triggerMessageEngine(MessageEnginePicker engine);

    Task<Void> getHandler(MessageHandler handler, GetOption option);

    Task<Void> getIntent(PendingIntent intent, GetOption option);

    Task<Void> unputMessage(Message message);

    Task<Void> putMessageWithOption(Message message, PutOption option);

    Task<Void> registerStatusCallback(StatusCallback callback);

    Task<Void> ungetHandler(MessageHandler hanlder);

    Task<Void> ungetIntent(PendingIntent intent);

    Task<Void> unregisterStatusCallback(StatusCallback callback);
}
