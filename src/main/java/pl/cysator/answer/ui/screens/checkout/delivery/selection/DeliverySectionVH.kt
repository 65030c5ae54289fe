/*
 * Holds a section header and copies the item's sectionName into it on bind.
 */
package pl.cysator.answer.ui.screens.checkout.delivery.selection

import androidx.recyclerview.widget.RecyclerView

class DeliverySectionVH(val sectionView: DeliveryHeaderSectionView): RecyclerView.ViewHolder(sectionView) {

    fun bind(item: DeliverySectionItem) {
        sectionView.setupHeader(item.sectionName)
    }
}
