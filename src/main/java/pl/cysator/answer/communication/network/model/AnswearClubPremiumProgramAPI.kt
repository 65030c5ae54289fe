/*
 * Holds the current premium-program amount plus an optional missing amount and next threshold.
 */
package pl.cysator.answer.communication.network.model

data class AnswearClubPremiumProgramAPI
constructor(
    val currentAmount: Float,
    val missingAmount: Float?,
    val nextThreshold: Float?
)
