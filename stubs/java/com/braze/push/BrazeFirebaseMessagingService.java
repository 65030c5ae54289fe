// Stand-in for Braze's BrazeFirebaseMessagingService (Braze SDK not served): no Braze campaign is set up, so no message is Braze's to handle.
package com.braze.push;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class BrazeFirebaseMessagingService {

    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        return false;
    }
}
