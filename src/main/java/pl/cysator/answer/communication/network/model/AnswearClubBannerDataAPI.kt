/*
 * Holds banner data in which Gson reads the JSON key "app" into imageUrl.
 */
package pl.cysator.answer.communication.network.model

import com.google.gson.annotations.SerializedName

data class AnswearClubBannerDataAPI(
    @SerializedName("app") val imageUrl: String
)
