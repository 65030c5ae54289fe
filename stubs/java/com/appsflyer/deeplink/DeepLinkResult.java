// Stand-in for AppsFlyer's DeepLinkResult (af-android-sdk not served): the deep link a campaign delivered.
package com.appsflyer.deeplink;

public class DeepLinkResult {

    private final DeepLink deepLink;

    public DeepLinkResult(DeepLink deepLink) {
        this.deepLink = deepLink;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }
}
