/*
 * Immutable category record that derives an id from its hierarchy.
 */
package pl.cysator.answer.communication.network.luigisbox.model

class LuigisBoxCategory(
    val title: String,
    val slug: String,
    val url: String?,
    val hierarchy: List<String>
) {
    /**
     * Joins the first entry and, when there are at least two, the last entry with a dash: [a, b,
     * c] gives "a-c", [a] gives "a-", and an empty list gives "-".
     */
    fun getHierarchyId() = "${hierarchy.firstOrNull() ?: ""}-${hierarchy.takeIf { it.size >= 2 }?.last() ?: ""}"
}
