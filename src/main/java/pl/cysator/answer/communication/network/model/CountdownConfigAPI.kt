/*
 * Describes a countdown with optional start and finish times, a color string and visibility
 * settings.
 */
package pl.cysator.answer.communication.network.model

import org.joda.time.DateTime

data class CountdownConfigAPI
constructor(
    val start: DateTime?,
    val finish: DateTime?,
    val color: String,
    val visibility: VisibilityConfigAPI
)
