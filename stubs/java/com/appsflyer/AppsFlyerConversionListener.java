// Stand-in for AppsFlyer's AppsFlyerConversionListener (af-android-sdk not served): the type AppsFlyerLib.init takes; the app passes none.
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
