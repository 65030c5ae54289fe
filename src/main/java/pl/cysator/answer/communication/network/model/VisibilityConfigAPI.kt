/*
 * Holds one flag saying whether something is shown on mobile.
 */
package pl.cysator.answer.communication.network.model

data class VisibilityConfigAPI(
    val mobile: Boolean,
)
