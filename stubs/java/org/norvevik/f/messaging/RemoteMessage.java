// Stand-in for the org.norvevik bridge's RemoteMessage (renamed Google/Huawei bridge, no coordinates): a Firebase or an HMS Push message, as GlobalEnvSetting.isHms() chose.
package org.norvevik.f.messaging;

import java.util.Map;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

public class RemoteMessage extends XObject {

    public RemoteMessage(XBox xBox) {
        super(xBox);
    }

    public Map<String, String> getData() {
        if (GlobalEnvSetting.isHms()) {
            return ((com.huawei.hms.push.RemoteMessage) getHInstance()).getDataOfMap();
        } else {
            return ((com.google.firebase.messaging.RemoteMessage) getGInstance()).getData();
        }
    }

    public Notification getNotification() {
        if (GlobalEnvSetting.isHms()) {
            com.huawei.hms.push.RemoteMessage.Notification notification =
                    ((com.huawei.hms.push.RemoteMessage) getHInstance()).getNotification();
            return notification == null ? null : new Notification(new XBox(null, notification));
        } else {
            com.google.firebase.messaging.RemoteMessage.Notification notification =
                    ((com.google.firebase.messaging.RemoteMessage) getGInstance()).getNotification();
            return notification == null ? null : new Notification(new XBox(notification, null));
        }
    }

    public static class Notification extends XObject {

        public Notification(XBox xBox) {
            super(xBox);
        }

        public String getTitle() {
            if (GlobalEnvSetting.isHms()) {
                return ((com.huawei.hms.push.RemoteMessage.Notification) getHInstance()).getTitle();
            } else {
                return ((com.google.firebase.messaging.RemoteMessage.Notification) getGInstance()).getTitle();
            }
        }

        public String getBody() {
            if (GlobalEnvSetting.isHms()) {
                return ((com.huawei.hms.push.RemoteMessage.Notification) getHInstance()).getBody();
            } else {
                return ((com.google.firebase.messaging.RemoteMessage.Notification) getGInstance()).getBody();
            }
        }
    }
}
