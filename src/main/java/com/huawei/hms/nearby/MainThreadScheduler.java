package com.huawei.hms.nearby;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

/**
 * Process-wide scheduler that runs runnables on the main looper. Every message uses what 0 with
 * the runnable as obj, so cancellation matches by runnable identity.
 */
public class MainThreadScheduler {

    private static volatile MainThreadScheduler instance;
    private static final int MESSAGE_WHAT = 0;

    private MainHandler handler;

    private MainThreadScheduler() {
        handler = new MainHandler(this);
    }

    /**
     * The volatile field is what makes this double-checked locking publish a fully built instance.
     */
    public static MainThreadScheduler getInstance() {
        if (instance == null) {
            synchronized (MainThreadScheduler.class) {
                if (instance == null) {
                    instance = new MainThreadScheduler();
                }
            }
        }
        return instance;
    }

    public void removeCallbacks(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Removes only still-pending messages whose obj is this same runnable object. One that
        // already ran is unaffected.
        handler.removeMessages(MESSAGE_WHAT, runnable);
    }

    public void postDelayed(Runnable runnable, long milliseconds) {
        Message message = handler.obtainMessage(MESSAGE_WHAT);
        message.obj = runnable;
        // The target is absolute uptime, which pauses in deep sleep, so a delay can stretch past
        // its wall-clock length.
        handler.sendMessageAtTime(message, SystemClock.uptimeMillis() + milliseconds);
    }

    // Runs posted runnables on the main looper while the scheduler is still referenced.
    private static class MainHandler extends Handler {
        private WeakReference<MainThreadScheduler> ownerRef;

        MainHandler(MainThreadScheduler owner) {
            super(Looper.getMainLooper());
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            if (ownerRef.get() == null) {
                return;
            }
            if (msg.what == MESSAGE_WHAT && msg.obj instanceof Runnable) {
                Runnable runnable = (Runnable) msg.obj;
                runnable.run();
            }
        }
    }
}
