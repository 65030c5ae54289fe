/*
 * Prints Joda dates and date-times with one shared dd.MM.yyyy formatter.
 */
package pl.cysator.answer.common.formatter

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Dates as the screens show them, e.g. "05.03.2024".
 */
class DateFormatter {

    companion object {
        private const val DATE_PATTERN = "dd.MM.yyyy"
        private val formatter = DateTimeFormat.forPattern(DATE_PATTERN)

        /**
         * A DateTime is printed in its own time zone, so the day shown is that zone's day.
         */
        fun formatDate(date: DateTime): String = formatter.print(date)

        fun formatDate(date: LocalDate): String = formatter.print(date)
    }
}
