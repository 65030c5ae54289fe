/*
 * Runs the Play in-app review flow in two asynchronous steps: it requests a ReviewInfo, and on
 * success launches the review screen with it and logs when that finishes; on failure it logs the
 * review error code. Activity results play no part in this flow.
 */
package pl.cysator.answer.common.helpers.apprating

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class GoogleAppRatingService(val manager: ReviewManager) : AppRatingService {

    override fun startRateAppFlow(activity: Activity) {
        manager.requestReviewFlow().run {
            addOnCompleteListener {
                onReviewRequestComplete(activity, it)
            }
        }
    }

    private fun onReviewRequestComplete(activity: Activity, task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            task.result.run {
                launchReviewFlow(activity, manager, this)
            }
        } else {
            // The failure is cast to ReviewException to read its error code; an exception of
            // another type would throw here.
            val errorCode = (task.exception as ReviewException).errorCode
            Log.i(GoogleAppRatingService::class.java.simpleName, "requestInAppReview(). FAILED errorCode: $errorCode")
        }
    }

    private fun launchReviewFlow(activity: Activity, manager: ReviewManager, reviewInfo: ReviewInfo) {
        manager
            .launchReviewFlow(activity, reviewInfo)
            .run {
                // The completion listener runs whether or not a review was left, because the Play
                // API does not report that, so this log marks only the end of the flow.
                addOnCompleteListener {
                    logReviewCompleted()
                }
            }
    }

    override fun onRatingResult(context: Context, resultCode: Int) {
        // No-op for the Google review flow
    }

    companion object {
        private fun logReviewCompleted() {
            Log.i(GoogleAppRatingService::class.java.simpleName, "Google Review Flow COMPLETED")
        }
    }
}
