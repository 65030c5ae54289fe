/*
 * Holds a user's id, two email hashes, order count and order dates; the dates and the premium
 * program are nullable.
 */
package pl.cysator.answer.communication.internal.model

import org.joda.time.DateTime

class UserData(
    val userId: Long,
    val emailHash: String,
    val emailHashSha256: String,
    val orderCount: Int,
    val firstOrderDate: DateTime?,
    val lastOrderDate: DateTime?,
    val premiumProgram: UserPremiumProgram?
)
