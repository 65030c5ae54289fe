// Stand-in for AppsFlyer's AppsFlyerRequestListener (af-android-sdk not served): told whether a logged event reached the server.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {

    void onSuccess();

    void onError(int errorCode, String errorDescription);
}
