/*
 * Holds a user's account data from the network: id, email hashes, order count and dates, plus an
 * optional club group and premium program.
 */
package pl.cysator.answer.communication.network.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

class UserDataResponseAPI(
    val userId: Long,
    val emailHash: String,
    @SerializedName("emailHashSHA256")
    val emailHashSha256: String,
    val orderCount: Int,
    val firstOrderDate: DateTime?,
    val lastOrderDate: DateTime?,
    val group: AnswearClubGroupAPI?,
    val premiumProgram: AnswearClubPremiumProgramAPI?,
)
