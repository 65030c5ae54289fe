/*
 * Turns one loyalty club history entry from its network form into AnswearClubHistoryItem, building
 * the internal types from the two nested network classes on the way. A missing identifier or
 * expiration range stays null and is never built.
 */
package pl.cysator.answer.communication.network.model

import org.joda.time.DateTime
import pl.cysator.answer.communication.internal.model.AnswearClubEventIdentifier
import pl.cysator.answer.communication.internal.model.AnswearClubHistoryItem
import pl.cysator.answer.communication.internal.model.DateRange
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter

class AnswearClubHistoryItemAPI(
    val eventNumber: String,
    val createdFor: AnswearClubEventIdentifierAPI?,
    val createdAt: DateTime,
    val eventText: String,
    val expirationDate: DateRangeAPI?,
    val amount: Int,
    val eventType: String
) {
    /**
     * Fields keep their declaration order; the identifier's type goes through
     * EnumNetworkConverter, while eventType stays a raw string.
     */
    fun toAnswearClubHistoryItem() = AnswearClubHistoryItem(
        eventNumber,
        createdFor?.let { AnswearClubEventIdentifier(EnumNetworkConverter.convertToAnswearClubEvent(it.type), it.number) },
        createdAt,
        eventText,
        expirationDate?.let { DateRange(it.start, it.end) },
        amount,
        eventType
    )

    /**
     * The nullable type is handed as it is to EnumNetworkConverter.
     */
    class AnswearClubEventIdentifierAPI(
        val type: String?,
        val number: String
    )

    class DateRangeAPI(
        val start: DateTime,
        val end: DateTime
    )
}
