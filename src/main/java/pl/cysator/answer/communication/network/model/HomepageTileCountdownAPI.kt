/*
 * Countdown settings for a tile: visibility, screen position, and start and finish times.
 */
package pl.cysator.answer.communication.network.model

import org.joda.time.DateTime

class HomepageTileCountdownAPI(
    val show: Boolean,
    val position: String,
    val start: DateTime,
    val finish: DateTime
)
