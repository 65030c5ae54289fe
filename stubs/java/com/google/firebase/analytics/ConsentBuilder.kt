// Stand-in for firebase-analytics-ktx's ConsentBuilder (not served): keeps the four consent states it is given; asMap holds those this FirebaseAnalytics (21.3.0: analytics and ad storage) has a ConsentType for.
package com.google.firebase.analytics

class ConsentBuilder {
    var analyticsStorage: FirebaseAnalytics.ConsentStatus? = null
    var adStorage: FirebaseAnalytics.ConsentStatus? = null
    var adUserData: FirebaseAnalytics.ConsentStatus? = null
    var adPersonalization: FirebaseAnalytics.ConsentStatus? = null

    fun asMap(): Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> {
        val map = mutableMapOf<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>()
        analyticsStorage?.let { map[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = it }
        adStorage?.let { map[FirebaseAnalytics.ConsentType.AD_STORAGE] = it }
        return map
    }
}
