// Stand-in for Huawei Map Kit's MapsInitializer (HMS maps not served): keeps the API key; the maps load nothing, so there is nothing more to set up.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {

    private static String apiKey;

    private MapsInitializer() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
    }
}
