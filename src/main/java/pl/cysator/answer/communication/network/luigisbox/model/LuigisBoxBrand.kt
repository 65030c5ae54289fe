/*
 * Immutable brand record in which only slug and title are non-null.
 */
package pl.cysator.answer.communication.network.luigisbox.model

class LuigisBoxBrand(
    val imageUrl: String?,
    val slug: String,
    val title: String,
    val url: String?
)
