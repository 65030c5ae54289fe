/*
 * Binds a section header row by copying the item's name into the header view.
 */
package pl.cysator.answer.ui.screens.checkoutnew.delivery.selection

import androidx.recyclerview.widget.RecyclerView

class DeliverySectionVH(val sectionView: DeliveryHeaderSectionView)
    : RecyclerView.ViewHolder(sectionView) {

    fun bind(item: DeliverySectionItem) {
        sectionView.setupHeader(item.sectionName)
    }
}
