/*
 * Holds closet variation state per product: a fixed product id, plus variations and an edit-mode
 * flag that can change later.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.view.adapter

import kotlin.collections.emptyList
import pl.cysator.answer.communication.internal.model.ClipboardProductVariation

class ClosetProductVariationAdapterModel(

    val productId: Int,

    var variations: List<ClipboardProductVariation> = emptyList(),

    var inEditMode: Boolean = false

) {

    companion object {

        /**
         * Starts with no variations and with edit mode off.
         */
        fun defaultInstance(id: Int) = ClosetProductVariationAdapterModel(id)
    }
}
