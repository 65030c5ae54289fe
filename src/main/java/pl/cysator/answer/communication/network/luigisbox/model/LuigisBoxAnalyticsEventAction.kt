/*
 * Analytics event action whose nullable resource identifier defaults to an empty string, not null.
 */
package pl.cysator.answer.communication.network.luigisbox.model

import com.google.gson.annotations.SerializedName

class LuigisBoxAnalyticsEventAction constructor(
    var type: String = "",
    @SerializedName("resource_identifier")
    var resourceIdentifier: String? = ""
)
