/*
 * A promotion's title, its colours and the web link it opens.
 */
package pl.cysator.answer.communication.internal.model

class PromotionInfo(
    val textColor: String,
    val backgroundColor: String,
    val link: WebLink,
    val title: String
)
