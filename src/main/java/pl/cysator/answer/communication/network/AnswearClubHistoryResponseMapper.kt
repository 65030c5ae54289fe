/*
 * Builds the internal club history response from its network form, converting each history item in
 * order and passing the count through unchanged.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.AnswearClubHistoryResponse
import pl.cysator.answer.communication.network.model.AnswearClubHistoryResponseAPI

private object AnswearClubHistoryResponseMapper : (AnswearClubHistoryResponseAPI) -> AnswearClubHistoryResponse {

    override fun invoke(response: AnswearClubHistoryResponseAPI) = AnswearClubHistoryResponse(response.answearClubHistoryItems.map { it.toAnswearClubHistoryItem() }, response.count)

}
