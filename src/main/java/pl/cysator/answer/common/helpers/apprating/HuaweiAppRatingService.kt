/*
 * Opens the Huawei AppGallery comment screen through an intent aimed at its package, unless
 * preferences already record a submitted rating, and records the submission when the activity
 * result reports it.
 */
package pl.cysator.answer.common.helpers.apprating

import android.app.Activity
import android.content.Context
import android.content.Intent
import pl.cysator.answer.common.AnswearPreferences

class HuaweiAppRatingService(val preferences: AnswearPreferences) : AppRatingService {

    override fun startRateAppFlow(activity: Activity) {
        if (!preferences.isUserRatingAppSubmitted()) {
            Intent().apply {
                setPackage("com.huawei.appmarket")
                action = "com.huawei.appmarket.intent.action.guidecomment"
                activity.startActivityForResult(this, HUAWEI_RATING_REQUEST_CODE)
            }
        }
    }

    /**
     * Expects the result of the activity started with HUAWEI_RATING_REQUEST_CODE; any result code
     * other than the submitted one leaves the flag unset, so the screen can be offered again.
     */
    override fun onRatingResult(context: Context, resultCode: Int) {
        if (resultCode == HUAWEI_COMMENT_SUBMITTED_RESULT_CODE) {
            preferences.setUserRatingAppSubmitted(true)
        }
    }

    companion object {
        const val HUAWEI_RATING_REQUEST_CODE = 1001
        const val HUAWEI_COMMENT_SUBMITTED_RESULT_CODE = 102
    }
}
