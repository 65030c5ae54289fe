// Stand-in for Google's reCAPTCHA Enterprise Recaptcha (recaptcha not served): setting up a client needs the reCAPTCHA server, which can't be reached from here, so it fails with a network error.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {

    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR,
                "The reCAPTCHA server could not be reached")));
    }
}
