// Stand-in for Fast Android Networking's OkHttpResponseListener (android-networking not served): hears a request's OkHttp response or its error.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

public interface OkHttpResponseListener {

    void onResponse(Response response);

    void onError(ANError anError);
}
