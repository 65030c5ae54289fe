/*
 * Holds a referral link with counts of created accounts and other users' purchases.
 */
package pl.cysator.answer.communication.internal.model

data class ReferralProgramInformation(
    val referralUrl: String,
    val accountsCreated: Int,
    val purchasesFromOtherUsers: Int
)
