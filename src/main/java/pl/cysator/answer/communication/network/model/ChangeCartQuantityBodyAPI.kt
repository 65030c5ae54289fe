/*
 * Carries product, colour version and variation ids together with a quantity.
 */
package pl.cysator.answer.communication.network.model

class ChangeCartQuantityBodyAPI(
    val productId: Int,
    val colorVersionId: Int,
    val variationId: Int,
    val quantity: Int
)
