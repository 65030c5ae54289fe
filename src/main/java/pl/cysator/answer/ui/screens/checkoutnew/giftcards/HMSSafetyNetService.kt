/*
 * Does the verification with Huawei Safety Detect user detection, using the app id from resources
 * and wrapping the callbacks in listener objects.
 */
package pl.cysator.answer.ui.screens.checkoutnew.giftcards

import android.app.Activity
import com.huawei.hms.support.api.safetydetect.SafetyDetect
import pl.cysator.answer.R

class HMSSafetyNetService(
    val activity: Activity
) : SafetyNetService {

    override fun verifyWithRecaptcha(
        successListener: (String) -> Unit,
        errorListener: (Exception) -> Unit
    ) {
        // A success with no token still reaches errorListener, through UserDetectSuccessListener.
        SafetyDetect.getClient(activity)
            .userDetection(activity.resources.getString(R.string.hms_app_id))
            .addOnSuccessListener (UserDetectSuccessListener(successListener, errorListener))
            .addOnFailureListener(UserDetectFailureListener(errorListener))
    }
}
