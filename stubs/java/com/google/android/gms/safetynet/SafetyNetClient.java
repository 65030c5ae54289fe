// Stand-in for Google Play services SafetyNetClient (play-services-safetynet not served): the reCAPTCHA server can't be reached from here, so every check fails with a network error, as the real client's does offline.
package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SafetyNetClient {

    SafetyNetClient() {
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR,
                "The reCAPTCHA server could not be reached")));
    }
}
