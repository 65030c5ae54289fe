/*
 * Requests a reCAPTCHA tasks client for the given key on construction, then on each verification
 * call runs a task and passes its token or exception to the caller's callbacks. The client arrives
 * asynchronously, so verification works only after setup succeeds.
 */
package pl.cysator.answer.ui.screens.checkout.giftcards

import android.app.Activity
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient

class GMSSafetyNetService(
        val activity: Activity,
        val recaptchaKey: String
) : SafetyNetService {

    private lateinit var recaptchaClient: RecaptchaTasksClient

    init {
        Recaptcha.getTasksClient(
                        activity.application,
                        recaptchaKey
                )
                .addOnSuccessListener { recaptchaClient = it }
                // A failed setup is ignored; verification then does nothing.
                .addOnFailureListener { }
    }

    override fun verifyWithRecaptcha(
        successListener: (String) -> Unit,
        errorListener: (Exception) -> Unit
    ) {
        // Calls that arrive before setup completes invoke neither callback.
        if (::recaptchaClient.isInitialized) {
            recaptchaClient.executeTask(RecaptchaAction.custom(""))
                    .addOnSuccessListener { token -> successListener(token) }
                    .addOnFailureListener { exception -> errorListener(exception) }
        }
    }
}
