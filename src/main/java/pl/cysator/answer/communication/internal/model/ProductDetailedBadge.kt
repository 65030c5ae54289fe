package pl.cysator.answer.communication.internal.model

/**
 * A badge with a text block shown on product details; transparency is the background's alpha,
 * 0 to 1.
 */
class ProductDetailedBadge(
    val title: String,
    val description: String?,
    val actionText: LinkActionText?,
    val textColor: String,
    val backgroundColor: String,
    val transparency: Float,
    val iconUrl: String?
)
