// Stand-in for Google's reCAPTCHA Enterprise Recaptcha (recaptcha not served): sets up a client for the site key at once, as the real one does where its server answers.
package com.google.android.recaptcha;

import android.app.Application;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public final class Recaptcha {

    private static final AtomicInteger executions = new AtomicInteger();

    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        // Each run of an action gets a token of its own, made from the site key, the action and the run's number.
        return Tasks.forResult(action -> Tasks.forResult(Base64.encodeToString(
                (siteKey + ":" + action.getAction() + ":" + executions.incrementAndGet()).getBytes(StandardCharsets.UTF_8),
                Base64.NO_WRAP | Base64.URL_SAFE)));
    }
}
