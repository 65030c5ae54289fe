/*
 * Starts a Firebase Messaging topic subscription and returns at once, without waiting for the
 * outcome or reporting it to the caller.
 */
package pl.cysator.answer.common.fcm

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Subscribes through Firebase Cloud Messaging; a failed subscription is only logged.
 */
class NetworkFCMCommunicationService(private val context: Context) : FCMCommunicationService {

    override fun subscribeToTopic(topic: String) {
        // Success is not observed, and there is no retry.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnFailureListener { Log.w(TAG, "Subscribing to topic $topic failed", it) }
    }

    private companion object {
        const val TAG = "FCMCommunication"
    }
}
