/*
 * Holds one banner row, with its data object, taken from the response.
 */
package pl.cysator.answer.communication.network.model

data class AnswearClubBannerAPI(val data: AnswearClubBannerDataAPI)
