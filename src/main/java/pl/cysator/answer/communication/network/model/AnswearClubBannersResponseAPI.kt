/*
 * Holds the response whose pageRows are each parsed into an AnswearClubBannerAPI.
 */
package pl.cysator.answer.communication.network.model

data class AnswearClubBannersResponseAPI(val pageRows: List<AnswearClubBannerAPI>)
