package pl.cysator.answer.common.fcm

/**
 * The app's side of the push service.
 */
interface FCMCommunicationService {

    /**
     * Makes the device receive the pushes sent to [topic].
     */
    fun subscribeToTopic(topic: String)
}
