/*
 * Binds a DeliveryAreaItem to a DeliveryAreaInfoView inside a RecyclerView row. It fills the view
 * first and only then assigns the city and post-code callbacks.
 */
package pl.cysator.answer.ui.screens.checkout.delivery.selection

import androidx.recyclerview.widget.RecyclerView

class DeliveryAreaVH(
    private val deliveryAreaInfoView: DeliveryAreaInfoView
) : RecyclerView.ViewHolder(deliveryAreaInfoView) {

    fun bind(
        item: DeliveryAreaItem,
        deliveryAreaCitySelectionListener: (String?) -> Unit,
        deliveryAreaPostCodeInputListener: (String?) -> Unit
    ) = with(itemView) {

        // Setting the post-code text here runs the watcher right away. That early report goes to
        // the previously assigned listener, not to the listeners set below.
        deliveryAreaInfoView.setupWithDeliveryAreaInfo(item.deliveryAreaInfo)
        deliveryAreaInfoView.citySelectionListener = deliveryAreaCitySelectionListener
        deliveryAreaInfoView.postCodeInputListener = deliveryAreaPostCodeInputListener
    }
}
