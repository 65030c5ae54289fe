/*
 * Receives push messages and turns each one that has a notification part into a high-priority
 * notification. Tapping it opens SplashActivity with selected data values attached as extras. New
 * push tokens are passed to AppsFlyer as uninstall tokens. onMessageReceived first drops messages
 * marked for uninstall tracking, then showNotification builds the launch intent, a PendingIntent
 * keyed by a random notification id, and the notification itself. onNewToken runs the superclass
 * handling before forwarding the token.
 */
package pl.cysator.answer.common.fcm;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.appsflyer.AppsFlyerLib;

import java.util.Map;
import java.util.Random;

import org.norvevik.f.messaging.ExtensionMessagingService;
import org.norvevik.f.messaging.RemoteMessage;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.firstlaunch.splash.SplashActivity;

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class AnswearMessagingService extends ExtensionMessagingService {


    public AnswearMessagingService() {
        super();
    }

    /**
     * From Android O on, a notification builder needs a channel id, so it is taken from
     * NotificationChannelFactory. Older versions use the constructor without a channel.
     */
    private NotificationCompat.Builder createNotificationBuilder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           return new NotificationCompat.Builder(getBaseContext(),
                    NotificationChannelFactory.Companion.getDefaultNotificationChannelId(getBaseContext()));
        } else {
            return new NotificationCompat.Builder(getBaseContext());
        }
    }

    /**
     * Only the presence of the "af-uinstall-tracking" key counts, not its value; such messages
     * never reach showNotification.
     */
    private boolean isUninstallTracking(RemoteMessage message) {
        return message.getData().containsKey("af-uinstall-tracking");
    }

    /**
     * A key absent from the data map adds no extra at all, so the splash screen can tell "not
     * sent" apart from a present value.
     */
    private void copyExtra(String key, Map<String, String> data, Intent intent) {
        if (data.containsKey(key)) {
            intent.putExtra(key, data.get(key));
        }
    }

    private void showNotification(RemoteMessage message) {
        NotificationManager mNotificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        String messageTitle = "";
        String messageText = "";

        if (message.getNotification() != null) {
            messageTitle = message.getNotification().getTitle();
            messageText = message.getNotification().getBody();
        }

        // NEW_TASK is required to start an activity from a service context. CLEAR_TASK then
        // discards the app's existing task, so a tap always restarts from the splash screen
        // carrying these extras.
        final Intent defaultActionIntent = new Intent(getBaseContext(), SplashActivity.class);
        defaultActionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if (message.getData() != null) {
            // Only these four data keys reach the splash screen; any other data in the message is
            // dropped here.
            copyExtra("product_id", message.getData(), defaultActionIntent);
            copyExtra("category_id", message.getData(), defaultActionIntent);
            copyExtra("brand_id", message.getData(), defaultActionIntent);
            copyExtra("gender_id", message.getData(), defaultActionIntent);
        }

        // A data-only message with no notification part produces nothing visible. Its copied
        // extras are simply discarded.
        if (message.getNotification() != null) {
            // A fresh random id per message keeps separate notifications from replacing each
            // other. The same value doubles as the PendingIntent request code, so each tap target
            // keeps its own extras.
            int notificationId = new Random().nextInt();
            PendingIntent contentIntent;
            // From Android S a mutability flag is mandatory. The notification's id is its request
            // code, so each notification keeps a PendingIntent with its own extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getActivity(getBaseContext(), notificationId, defaultActionIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                // Before S no mutability flag is required. FLAG_ONE_SHOT lets this PendingIntent
                // fire only once.
                contentIntent = PendingIntent.getActivity(getBaseContext(), notificationId, defaultActionIntent,
                        PendingIntent.FLAG_ONE_SHOT);
            }

            // setAutoCancel removes the notification when tapped. PRIORITY_HIGH takes effect on
            // pre-O devices; from O on, the channel's importance governs instead.
            NotificationCompat.Builder mBuilder =
                    createNotificationBuilder()
                            .setContentTitle(messageTitle)
                            .setContentText(messageText)
                            .setSmallIcon(R.drawable.logo_notification)
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setWhen(System.currentTimeMillis())
                            .setContentIntent(contentIntent);
            mNotificationManager.notify(notificationId, mBuilder.build());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (!isUninstallTracking(remoteMessage)) {
            showNotification(remoteMessage);
        }
    }

    @Override
    public void onNewToken(String token) {
        // The superclass handling runs first, and then the same token is registered with AppsFlyer
        // so uninstalls can be tracked server-side.
        super.onNewToken(token);
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
    }
}
