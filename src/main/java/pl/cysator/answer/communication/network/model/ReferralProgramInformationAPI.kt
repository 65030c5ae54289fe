/*
 * Carries a user's referral link and counts of created accounts and others' purchases.
 */
package pl.cysator.answer.communication.network.model

data class ReferralProgramInformationAPI(
    val referralUrl: String,
    val accountsCreated: Int,
    val purchasesFromOtherUsers: Int
)
