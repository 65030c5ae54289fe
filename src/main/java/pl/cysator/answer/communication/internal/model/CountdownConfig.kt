/*
 * Holds a countdown time window and its display style, and checks whether the current time falls
 * inside that window.
 */
package pl.cysator.answer.communication.internal.model

import org.joda.time.DateTime

data class CountdownConfig(
    val start: DateTime,
    val finish: DateTime,
    val style: Style
) {
    enum class Style {
        WHITE, BLACK
    }

    fun isDiscountTimerAvailable(): Boolean {
        val now = DateTime.now()
        val isStartBeforeNow = start.isBefore(now)
        val isFinishAfterNow = finish.isAfter(now)
        // Both bounds are exclusive, so the result is false at exactly start or exactly finish.
        return isFinishAfterNow && isStartBeforeNow
    }
}
