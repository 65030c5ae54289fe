// Stand-in for Google's reCAPTCHA Enterprise RecaptchaTasksClient (recaptcha not served): runs a reCAPTCHA action for a token.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {

    Task<String> executeTask(RecaptchaAction action);
}
