/*
 * Callback receiving a product and the id of the variant chosen for it.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.view.adapter

import pl.cysator.answer.communication.internal.model.ProductBaseInfo

interface ChangeProductVariantClickListener {

    fun onProductVariantChanged(product: ProductBaseInfo, variantId: Int)
}
