/*
 * One history event: Joda creation time, text, type and amount, with a nullable target and expiry
 * range.
 */
package pl.cysator.answer.communication.internal.model

import org.joda.time.DateTime

class AnswearClubHistoryItem(
    val eventNumber: String,
    val createdFor: AnswearClubEventIdentifier?,
    val createdAt: DateTime,
    val eventText: String,
    val expirationDate: DateRange?,
    val amount: Int,
    val eventType: String
)
