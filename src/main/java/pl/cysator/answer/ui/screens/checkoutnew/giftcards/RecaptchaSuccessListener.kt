/*
 * Turns a SafetyNet reCAPTCHA success response into a callback result. A non-empty token goes to
 * successListener, while a null or empty token is reported to errorListener as an exception. A
 * successful task alone therefore does not guarantee a usable token.
 */
package pl.cysator.answer.ui.screens.checkoutnew.giftcards

import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.OnSuccessListener

internal class RecaptchaSuccessListener(private val successListener: ((String) -> Unit),
                                        private val errorListener: ((Exception) -> Unit)) : OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse> {

    override fun onSuccess(response: SafetyNetApi.RecaptchaTokenResponse) {
        val tokenResult = response.tokenResult

        when (tokenResult) {
            null -> errorListener(Exception(""))
            else -> {
                if (tokenResult.isNotEmpty()) {
                    successListener(tokenResult)
                } else {
                    errorListener(Exception(""))
                }
            }
        }
    }

}
