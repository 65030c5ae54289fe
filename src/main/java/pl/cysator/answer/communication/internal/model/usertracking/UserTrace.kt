/*
 * Keeps an ordered, mutable, parcelable list of trace entries that can be queried by source.
 */
package pl.cysator.answer.communication.internal.model.usertracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserTrace(
    var traceItems: MutableList<UserTraceItem> = mutableListOf(),
) : Parcelable {

    /**
     * Appends without deduplication, so one source may repeat.
     */
    fun addTraceItem(item: UserTraceItem) {
        traceItems.add(item)
    }

    /**
     * False for an empty list; otherwise true on any match.
     */
    fun hasTraceItem(source: UserTraceSourceType): Boolean {
        return traceItems.any { it.source == source }
    }
}
