/*
 * Holds a DeliveryAreaInfoView for a list row and binds it to an item. The view is set up before
 * the callbacks are assigned, so the post-code setText during setup reaches the listener held from
 * before.
 */
package pl.cysator.answer.ui.screens.checkoutnew.delivery.selection

import androidx.recyclerview.widget.RecyclerView

class DeliveryAreaVH(private val deliveryAreaInfoView: DeliveryAreaInfoView): RecyclerView.ViewHolder(deliveryAreaInfoView) {

    fun bind(item: DeliveryAreaItem,
             deliveryAreaCitySelectionListener: (String?) -> Unit,
             deliveryAreaPostCodeInputListener: (String?) -> Unit
    ) {
        deliveryAreaInfoView.setupWithDeliveryAreaInfo(item.deliveryAreaInfo)
        deliveryAreaInfoView.citySelectionListener = deliveryAreaCitySelectionListener
        deliveryAreaInfoView.postCodeInputListener = deliveryAreaPostCodeInputListener
    }
}
