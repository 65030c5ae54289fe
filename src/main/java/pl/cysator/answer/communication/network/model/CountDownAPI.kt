/*
 * Countdown window whose start and finish times can each be missing.
 */
package pl.cysator.answer.communication.network.model

import org.joda.time.DateTime

internal class CountDownAPI(
        val start: DateTime?,
        val finish: DateTime?
)
