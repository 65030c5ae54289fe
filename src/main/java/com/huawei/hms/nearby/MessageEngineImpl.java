/*
 * Adapts the public MessageEngine API onto a MessageEngineApi backend created by
 * MessageEngineFactory. Each public operation checks its arguments with Preconditions, then
 * forwards one-to-one to the backend and returns the backend's Task unchanged. Overloads without
 * options fill in GetOption.DEFAULT or PutOption.DEFAULT and go through the option-taking
 * overload, so the defaults pass the same checks.
 */
package com.huawei.hms.nearby;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.internal.Preconditions;
import com.huawei.hms.nearby.message.GetOption;
import com.huawei.hms.nearby.message.Message;
import com.huawei.hms.nearby.message.MessageEngine;
import com.huawei.hms.nearby.message.MessageEnginePicker;
import com.huawei.hms.nearby.message.MessageHandler;
import com.huawei.hms.nearby.message.MessageOption;
import com.huawei.hms.nearby.message.PutOption;
import com.huawei.hms.nearby.message.StatusCallback;

import java.util.List;

public final class MessageEngineImpl extends MessageEngine {
    /**
     * Backend chosen by the factory at construction and not reassigned in this class; every
     * forwarding method below dereferences it.
     */
    private MessageEngineApi engine;

    /**
     * Only the activity is checked; messageOption reaches the factory as given, null included.
     */
    public MessageEngineImpl(Activity activity, MessageOption messageOption) {
        Preconditions.checkNotNull(activity);
        engine = MessageEngineFactory.create(activity, messageOption);
    }

    public MessageEngineImpl(Context context, MessageOption messageOption) {
        Preconditions.checkNotNull(context);
        engine = MessageEngineFactory.create(context, messageOption);
    }

    @Override
    public Task<Void> get(PendingIntent pendingIntent) {
        // Delegating to the two-argument overload means the default option is also checked for a
        // non-null policy before it reaches the backend.
        return get(pendingIntent, GetOption.DEFAULT);
    }

    @Override
    public Task<Void> get(MessageHandler messageHandler) {
        return get(messageHandler, GetOption.DEFAULT);
    }

    @Override
    public Task<Void> put(Message message) {
        return put(message, PutOption.DEFAULT);
    }

    @Override
    public Task<Void> unget(PendingIntent pendingIntent) {
        // The unget and unput paths take no option, so only the argument itself is checked.
        Preconditions.checkNotNull(pendingIntent);
        return engine.ungetIntent(pendingIntent);
    }

    @Override
    public Task<Void> unget(MessageHandler messageHandler) {
        Preconditions.checkNotNull(messageHandler);
        return engine.ungetHandler(messageHandler);
    }

    @Override
    public Task<Void> get(MessageHandler messageHandler, GetOption getOption) {
        // Handler, option and the option's policy must all be non-null; any null is rejected here,
        // before the backend sees the call.
        Preconditions.checkNotNull(messageHandler);
        Preconditions.checkNotNull(getOption);
        Preconditions.checkNotNull(getOption.getPolicy());
        return engine.getHandler(messageHandler, getOption);
    }

    @Override
    public void handleIntent(Intent intent, MessageHandler messageHandler) {
        Preconditions.checkNotNull(intent);
        Preconditions.checkNotNull(messageHandler);
        engine.handleIntent(intent, messageHandler);
    }

    @Override
    public Task<Void> get(PendingIntent pendingIntent, GetOption getOption) {
        Preconditions.checkNotNull(pendingIntent);
        Preconditions.checkNotNull(getOption);
        Preconditions.checkNotNull(getOption.getPolicy());
        return engine.getIntent(pendingIntent, getOption);
    }

    @Override
    public Task<Void> put(Message message, PutOption putOption) {
        Preconditions.checkNotNull(message);
        Preconditions.checkNotNull(putOption);
        // As with get, the policy is checked as well as the option object, so an option whose
        // getPolicy() returns null is rejected.
        Preconditions.checkNotNull(putOption.getPolicy());
        return engine.putMessageWithOption(message, putOption);
    }

    @Override
    public Task<Void> unput(Message message) {
        Preconditions.checkNotNull(message);
        return engine.unputMessage(message);
    }

    /**
     * The three engine-picker hooks forward without any null check, so a null picker reaches the
     * backend as is.
     */
    @Override
    public Task<Void> onCancelMessageEngine(MessageEnginePicker picker) {
        return engine.cancelMessageEngine(picker);
    }

    @Override
    public Task<List<MessageEnginePicker>> onListMessageEngine() {
        return engine.listMessageEngines();
    }

    @Override
    public Task<Void> onTriggerMessageEngine(MessageEnginePicker picker) {
        return engine.triggerMessageEngine(picker);
    }

    @Override
    public Task<Void> registerStatusCallback(StatusCallback statusCallback) {
        Preconditions.checkNotNull(statusCallback);
        return engine.registerStatusCallback(statusCallback);
    }

    @Override
    public Task<Void> unregisterStatusCallback(StatusCallback statusCallback) {
        Preconditions.checkNotNull(statusCallback);
        return engine.unregisterStatusCallback(statusCallback);
    }
}
