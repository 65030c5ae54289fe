/*
 * Obtains a user-detection token from Safety Detect for the given app id and reports it through
 * callbacks. verifyWithRecaptcha starts the asynchronous check. The success path passes a
 * non-empty token on, and every other outcome reaches errorListener.
 */
package pl.cysator.answer.ui.screens.checkout.giftcards

import android.app.Activity
import com.huawei.hms.support.api.entity.safetydetect.UserDetectResponse
import com.huawei.hms.support.api.safetydetect.SafetyDetect

class HMSSafetyNetService(val activity: Activity, val appId: String): SafetyNetService {
    override fun verifyWithRecaptcha(successListener: (String) -> Unit, errorListener: (Exception) -> Unit) {
        val client = SafetyDetect.getClient(activity)
        client.userDetection(appId)
            .addOnSuccessListener { userDetectResponse ->
                handleDetectResponse(successListener, errorListener, userDetectResponse)
            }
            .addOnFailureListener { e -> handleDetectFailure(errorListener, e) }
    }

    private fun handleDetectResponse(successListener: (String) -> Unit,
                                     errorListener: (Exception) -> Unit,
                                     userDetectResponse: UserDetectResponse) {
        val responseToken = userDetectResponse.responseToken
        // A success response without a token is turned into an error, so successListener only ever
        // receives a non-empty token.
        if(!responseToken.isNullOrEmpty()) {
            successListener.invoke(responseToken)
        } else {
            errorListener.invoke(Exception(""))
        }
    }

    private fun handleDetectFailure(errorListener: (Exception) -> Unit, e: Exception) {
        errorListener.invoke(e)
    }

}
