/*
 * Converts club history to its internal form, mapping each item in order; count is copied as sent,
 * not taken from the list size.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.AnswearClubHistoryResponse

class AnswearClubHistoryResponseAPI(
    val answearClubHistoryItems: List<AnswearClubHistoryItemAPI>,
    val count: Int
) {
    fun toAnswearClubHistoryResponse() =
        AnswearClubHistoryResponse(answearClubHistoryItems.map { it.toAnswearClubHistoryItem() }, count)
}
