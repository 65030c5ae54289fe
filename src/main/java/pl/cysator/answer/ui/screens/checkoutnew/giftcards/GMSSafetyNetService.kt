/*
 * Runs a SafetyNet reCAPTCHA check through Google Play services for the given activity, using the
 * site key from resources, and reports either a token or an exception through the two callbacks.
 */
package pl.cysator.answer.ui.screens.checkoutnew.giftcards

import android.app.Activity
import com.google.android.gms.safetynet.SafetyNet
import pl.cysator.answer.R

class GMSSafetyNetService(val activity: Activity) : SafetyNetService {

    override fun verifyWithRecaptcha(successListener: (String) -> Unit, errorListener: (Exception) -> Unit) {
        SafetyNet.getClient(activity)
                .verifyWithRecaptcha(activity.resources.getString(R.string.recaptcha_site_key))
                .addOnSuccessListener(activity, RecaptchaSuccessListener(successListener, errorListener))
                .addOnFailureListener(activity, RecaptchaFailureListener(errorListener))
    }

}
