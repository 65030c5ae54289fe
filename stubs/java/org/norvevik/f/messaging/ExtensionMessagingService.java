// Stand-in for the org.norvevik bridge's ExtensionMessagingService (renamed Google/Huawei bridge, no coordinates): a plain Service; Android (Robolectric here) starts it with an intent, and it reads the intent's extras as a Firebase or an HMS Push message, as GlobalEnvSetting.isHms() chose, or as a new token.
package org.norvevik.f.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;

public class ExtensionMessagingService extends Service {

    /**
     * The action of an intent that carries a new push token in its extra EXTRA_TOKEN. Any other
     * intent carries a message.
     */
    public static final String ACTION_NEW_TOKEN = "com.huawei.push.action.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    public ExtensionMessagingService() {
        super();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handleIntent(intent);
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    public void handleIntent(Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())
                || com.google.firebase.messaging.FirebaseMessagingService.ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra(EXTRA_TOKEN));
        } else if (GlobalEnvSetting.isHms()) {
            onMessageReceived(new RemoteMessage(new XBox(null, new com.huawei.hms.push.RemoteMessage(intent.getExtras()))));
        } else {
            onMessageReceived(new RemoteMessage(new XBox(new com.google.firebase.messaging.RemoteMessage(intent.getExtras()), null)));
        }
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
