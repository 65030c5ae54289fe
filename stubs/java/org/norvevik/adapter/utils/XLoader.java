// Stand-in for the org.norvevik bridge's XLoader (renamed Google/Huawei bridge, no coordinates): sets the bridge up for the application; the Google and Huawei sides here need nothing loaded, so it only keeps the application context.
package org.norvevik.adapter.utils;

import android.content.Context;

public final class XLoader {

    private static Context applicationContext;

    private XLoader() {
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
