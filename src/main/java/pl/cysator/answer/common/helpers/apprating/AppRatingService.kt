/*
 * The contract for starting the store rating flow from an activity and receiving its result.
 */
package pl.cysator.answer.common.helpers.apprating

import android.app.Activity
import android.content.Context

/**
 * Asks the user to rate the app in the device's store.
 */
interface AppRatingService {

    fun startRateAppFlow(activity: Activity)

    /**
     * Hands on the result of a store flow started for a result.
     */
    fun onRatingResult(context: Context, resultCode: Int)
}
