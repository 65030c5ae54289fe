/*
 * Describes one badge shown on a product, with its type, text, priority and display colors.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.BadgeType

data class ProductBadge(
    val id: Int,
    val type: BadgeType,
    val text: String,
    val priority: Int,
    val textColor: String,
    val backgroundColor: String,
    val transparency: Int
)
