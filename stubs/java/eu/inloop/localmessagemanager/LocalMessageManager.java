// Stand-in for inloop's LocalMessageManager (not served): an in-process message bus on the main looper; the app registers no receiver, so a message sent reaches nobody.
package eu.inloop.localmessagemanager;

import android.os.Handler;
import android.os.Looper;

public class LocalMessageManager {

    private static LocalMessageManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized LocalMessageManager getInstance() {
        if (instance == null) {
            instance = new LocalMessageManager();
        }
        return instance;
    }

    public void send(int id) {
        handler.sendEmptyMessage(id);
    }
}
