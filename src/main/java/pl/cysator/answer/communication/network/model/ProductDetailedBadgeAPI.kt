/*
 * A detailed badge with title, optional description, colors and icon; its optional action text may
 * carry a URL.
 */
package pl.cysator.answer.communication.network.model

class ProductDetailedBadgeAPI(
    val title: String,
    val description: String?,
    val actionText: ActionTextAPI?,
    val textColor: String,
    val backgroundColor: String,
    val transparency: Float,
    val icon: String?
) {
    class ActionTextAPI(
        val title: String,
        val url: String?
    )
}
