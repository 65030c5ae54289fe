/*
 * Immutable pair of start and end instants; nothing here checks their order.
 */
package pl.cysator.answer.communication.internal.model

import org.joda.time.DateTime

data class DateRange(
    val start: DateTime,
    val end: DateTime
)
