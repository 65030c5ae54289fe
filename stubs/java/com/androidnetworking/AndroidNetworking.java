// Stand-in for Fast Android Networking's AndroidNetworking (android-networking not served): makes GET requests that OkHttp (served) runs.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    private static OkHttpClient client;

    private AndroidNetworking() {
    }

    /**
     * Ignores the context; the library's initialize builds its client with a disk cache from it.
     */
    public static synchronized void initialize(Context context) {
        if (client == null) {
            client = new OkHttpClient();
        }
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    /**
     * The client requests run on.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            throw new IllegalStateException("AndroidNetworking.initialize(Context) was not called");
        }
        return client;
    }
}
