/*
 * Adapts the callbacks to a Huawei user detection result, passing on the token only when it is
 * present.
 */
package pl.cysator.answer.ui.screens.checkoutnew.giftcards

import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.support.api.entity.safetydetect.UserDetectResponse

class UserDetectSuccessListener(
    private val successListener: (String) -> Unit,
    private val errorListener: (Exception) -> Unit
    ): OnSuccessListener<UserDetectResponse> {

    override fun onSuccess(response: UserDetectResponse) {
        // A null or empty token counts as a failure and goes to errorListener instead.
        if (!response.responseToken.isNullOrEmpty()) {
            successListener((response.responseToken))
        } else {
            errorListener(Exception(""))
        }

    }
}
