/*
 * Builds the app's two high-importance notification channels, a default one and one for Braze,
 * taking names, descriptions and ids from string resources. Because the messaging service gets its
 * channel id from getDefaultNotificationChannelId, it posts to the same id that
 * createDefaultChannel builds. The returned channels are only constructed here; a caller has to
 * register them with NotificationManager, and NotificationChannel itself needs Android 8.0 (API
 * 26).
 */
package pl.cysator.answer.common.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import pl.cysator.answer.R

class NotificationChannelFactory {

    companion object {

        fun createDefaultChannel(context: Context): NotificationChannel {
            val name = context.getString(R.string.default_notification_channel_name)
            val descriptionText = context.getString(R.string.default_notification_channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            // The id comes from the shared getter, so the channel and the notifications that
            // target it cannot drift apart.
            return NotificationChannel(
                getDefaultNotificationChannelId(context),
                name,
                importance
            ).apply {
                description = descriptionText
            }
        }

        fun getDefaultNotificationChannelId(context: Context): String {
            return context.getString(R.string.default_notification_channel_id)
        }

        fun createBrazeDefaultChannel(context: Context): NotificationChannel {
            val brazeName = context.getString(R.string.braze_default_notification_channel_name)
            val brazeDescription = context.getString(R.string.braze_default_notification_channel_description)
            val brazeImportance = NotificationManager.IMPORTANCE_HIGH
            // The Braze channel uses its own resource id, separate from the default channel, so
            // the two can be configured independently.
            val brazeChannelId = context.getString(R.string.braze_default_notification_channel_id)
            return NotificationChannel(
                brazeChannelId,
                brazeName,
                brazeImportance
            ).apply {
                description = brazeDescription
            }
        }
    }
}
