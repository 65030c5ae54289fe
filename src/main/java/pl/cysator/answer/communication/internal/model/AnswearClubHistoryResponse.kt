/*
 * Pairs history items with a count held separately from the list size.
 */
package pl.cysator.answer.communication.internal.model

data class AnswearClubHistoryResponse(
    val items: List<AnswearClubHistoryItem>,
    val count: Int
)
