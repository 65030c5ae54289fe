// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging not served): keeps the topics it is
// asked for and, as the real one does with no messaging service to reach, fails each subscription.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
