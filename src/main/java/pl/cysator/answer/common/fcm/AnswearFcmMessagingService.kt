/*
 * Receives Firebase Cloud Messaging pushes and picks one handler for each of them. AppsFlyer
 * uninstall-tracking messages are ignored. Braze messages go to Braze's handler. Any other message
 * that carries a notification payload is posted as a system notification that opens
 * SplashActivity, and every new FCM token is passed on to AppsFlyer.
 */
package pl.cysator.answer.common.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.appsflyer.AppsFlyerLib
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Random
import pl.cysator.answer.R
import pl.cysator.answer.ui.screens.firstlaunch.splash.SplashActivity

class AnswearFcmMessagingService : FirebaseMessagingService() {

    /**
     * AppsFlyer's uninstall-tracking pushes are recognised only by this key in the data payload,
     * whatever its value.
     */
    private fun isUninstallAppsflyerMessage(remoteMessage: RemoteMessage): Boolean {
        return remoteMessage.data.containsKey("af-uinstall-tracking")
    }

    private fun showNotification(message: RemoteMessage) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // If the user has turned off notifications for the app, the method returns before building
        // anything.
        if (!notificationManager.areNotificationsEnabled()) return
        val title: String?
        val messageBody: String?
        if (message.notification != null) {
            title = message.notification!!.title
            messageBody = message.notification!!.body
        } else {
            title = ""
            messageBody = ""
        }
        val intent = Intent(baseContext, SplashActivity::class.java)
        // NEW_TASK is needed because the activity is started from a service context, and
        // CLEAR_TASK makes a tap restart the app from the splash screen instead of resuming its
        // old stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (message.notification != null) {
            val pendingIntent =
                PendingIntent.getActivity(
                    baseContext, 0, intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    } else {
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    }
                )
            // The channel id is read from the same resource that NotificationChannelFactory uses,
            // so the notification targets a channel with that id.
            val channelId = NotificationChannelFactory.getDefaultNotificationChannelId(baseContext)
            val notificationBuilder = NotificationCompat.Builder(baseContext, channelId)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setSmallIcon(R.drawable.logo_notification)
                .setAutoCancel(true)
                .setPriority(NotificationManager.IMPORTANCE_HIGH)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)

            // A random id means a new push does not normally replace one that is already showing,
            // because notify() with the same id would overwrite it.
            notificationManager.notify(Random().nextInt(), notificationBuilder.build())
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The checks short-circuit: uninstall pings never reach Braze. handleBrazeRemoteMessage
        // returns true when Braze has consumed the message, so only messages it rejects are shown
        // here.
        if (!isUninstallAppsflyerMessage(message) &&
            !BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, message)
        ) {
            showNotification(message)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // AppsFlyer needs the current token to send its silent uninstall-tracking pushes.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }
}
