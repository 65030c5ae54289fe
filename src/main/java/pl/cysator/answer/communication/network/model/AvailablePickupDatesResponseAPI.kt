/*
 * Holds the pickup dates the server offers, as Joda DateTime values.
 */
package pl.cysator.answer.communication.network.model

import org.joda.time.DateTime

class AvailablePickupDatesResponseAPI(
    val availablePickupDates: List<DateTime>
)
