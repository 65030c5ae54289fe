/*
 * Gson-serializable analytics event. SerializedName maps camelCase properties to snake_case JSON
 * keys, and the defaults let an event be built with only the fields it needs.
 */
package pl.cysator.answer.communication.network.luigisbox.model

import com.google.gson.annotations.SerializedName

class LuigisBoxAnalyticsEvent constructor(
    var type: String = "",
    @SerializedName("tracker_id")
    var trackerId: String = "",
    @SerializedName("client_id")
    var clientId: Long = 0L,
    @SerializedName("app_version")
    var appVersion: String = "",
    @SerializedName("local_timestamp")
    var localTimestamp: Long = 0L,
    var id: Long = 0L,
    var url: String? = null,
    var path: String? = null,
    var title: String? = null,
    var lists: LuigisBoxAnalyticsList? = null,
    var action: LuigisBoxAnalyticsEventAction? = null
)
