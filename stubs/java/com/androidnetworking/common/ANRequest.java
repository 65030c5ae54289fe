// Stand-in for Fast Android Networking's ANRequest (android-networking not served): a request that OkHttp (served) runs off the main thread; its listener hears the outcome on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {

    private final Request request;
    /**
     * Priority is stored but never used here, unlike the library, which orders queued requests by
     * it.
     */
    private final Priority priority;

    private ANRequest(Request request, Priority priority) {
        this.request = request;
        this.priority = priority;
    }

    public void getAsOkHttpResponse(OkHttpResponseListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        AndroidNetworking.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The listener reads the response while it is called; its body is closed after.
                mainHandler.post(() -> {
                    try {
                        listener.onResponse(response);
                    } finally {
                        response.close();
                    }
                });
            }
        });
    }

    public static class GetRequestBuilder {
        private final String url;
        private Priority priority = Priority.MEDIUM;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(new Request.Builder().url(url).get().build(), priority);
        }
    }
}
