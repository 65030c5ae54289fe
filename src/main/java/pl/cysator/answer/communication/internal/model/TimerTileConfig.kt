/*
 * Holds a tile's timer settings and decides, from the device clock read anew on each access,
 * whether the countdown should show.
 */
package pl.cysator.answer.communication.internal.model

import android.util.Range
import org.joda.time.DateTime
import pl.cysator.answer.communication.internal.model.enums.SquarePosition

/**
 * A tile's countdown to the end of a discount, where it sits on the tile, and whether its colours
 * are inverted.
 */
class TimerTileConfig(
    val timeRange: Range<DateTime>,
    val position: SquarePosition,
    val colorInverted: Boolean
) {
    /**
     * True while now lies within the time range.
     */
    val isDiscountTimerAvailable: Boolean
        get() {
            val now = DateTime.now()
            // Both ends are exclusive, so at exactly the lower or upper instant the timer is
            // unavailable.
            return timeRange.lower.isBefore(now) && timeRange.upper.isAfter(now)
        }
}
