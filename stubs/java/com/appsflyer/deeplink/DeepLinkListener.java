// Stand-in for AppsFlyer's DeepLinkListener (af-android-sdk not served): called with a campaign's deep link.
package com.appsflyer.deeplink;

public interface DeepLinkListener {

    void onDeepLinking(DeepLinkResult deepLinkResult);
}
