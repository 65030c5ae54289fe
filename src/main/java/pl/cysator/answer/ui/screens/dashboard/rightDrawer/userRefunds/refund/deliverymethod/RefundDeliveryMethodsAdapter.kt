/*
 * Shows a list of refund delivery methods and tracks which one the user has picked. The caller
 * supplies the methods and the preselected one through setDeliveryMethods, and registers callbacks
 * through the two listener properties. Each bind paints a row from its method and the current
 * selection, and wires a row click to selectPosition. A new selection asks for a rebind of the old
 * and new rows, then reports the chosen method to the change listener.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.deliverymethod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.PurchaseReturnDeliveryMethod
import pl.cysator.answer.ui.customviews.RefundDeliveryMethodSelectionView

class RefundDeliveryMethodsAdapter : RecyclerView.Adapter<RefundDeliveryMethodsAdapter.DeliveryMethodVH>() {
    private var deliveryMethods = listOf<PurchaseReturnDeliveryMethod>()
    /**
     * Holds -1 while no row is selected; setDeliveryMethods also leaves it at -1 when the given
     * method is null or not in the list.
     */
    private var selectedPosition = -1
    /**
     * Both listeners start as empty lambdas, so clicks before a listener is set do nothing.
     */
    private var changedListener: ((PurchaseReturnDeliveryMethod) -> Unit) = {}
    private var additionalInfoClickListener: ((PurchaseReturnDeliveryMethod) -> Unit) = {}

    var onDeliveryMethodChangedListener: ((PurchaseReturnDeliveryMethod) -> Unit)
        get() = changedListener
        set(value) {
            changedListener = value
        }

    var onDeliveryMethodAdditionalInfoClick: ((method: PurchaseReturnDeliveryMethod) -> Unit)
        get() = additionalInfoClickListener
        set(value) {
            additionalInfoClickListener = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryMethodVH {
        val deliveryMethodView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_refund_delivery_method_view, parent, false)
                as RefundDeliveryMethodSelectionView
        return DeliveryMethodVH(deliveryMethodView)
    }

    override fun onBindViewHolder(holder: DeliveryMethodVH, position: Int) {
        val colorRes = if (position == selectedPosition) R.color.grey_white else R.color.secondary_background_color
        val deliveryMethod = deliveryMethods[position]
        holder.bind(
                deliveryMethod,
                selectedPosition == position,
                additionalInfoClickListener
        )
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, colorRes))
        // The click handler keeps the position from this bind; onItemClicked ignores clicks on
        // disabled methods.
        holder.itemView.setOnClickListener { onItemClicked(deliveryMethod, this, position, it) }
    }

    private fun onItemClicked(
            paymentMethod: PurchaseReturnDeliveryMethod,
            adapter: RefundDeliveryMethodsAdapter,
            position: Int,
            view: View
    ) {
        if(!paymentMethod.disabled) {
            adapter.selectPosition(position)
        }
    }

    private fun selectPosition(position: Int) {
        val previousSelectedPosition = selectedPosition
        // Tapping the row that is already selected changes nothing and does not fire the listener.
        if (previousSelectedPosition == position) return
        selectedPosition = position
        // Rebinding the old row clears its highlight and hides its description; with no earlier
        // selection this passes -1.
        notifyItemChanged(previousSelectedPosition)
        notifyItemChanged(position)
        // Fires only after the selection has moved, and passes the newly chosen method.
        changedListener(deliveryMethods[position])
    }

    override fun getItemCount(): Int = deliveryMethods.size

    fun setDeliveryMethods(
            deliveryMethods: List<PurchaseReturnDeliveryMethod>,
            selectedDeliveryMethod: PurchaseReturnDeliveryMethod?
    ) {
        this.deliveryMethods = deliveryMethods
        // indexOf compares with equals, so the preselected method must equal an element of the
        // list to be highlighted.
        selectedPosition = deliveryMethods.indexOf(selectedDeliveryMethod)
    }

    class DeliveryMethodVH(private val deliveryMethodView: RefundDeliveryMethodSelectionView)
        : RecyclerView.ViewHolder(deliveryMethodView) {
        fun bind(
                deliveryMethod: PurchaseReturnDeliveryMethod,
                isSelected: Boolean,
                onMethodAdditionalInfoClickListener: ((method: PurchaseReturnDeliveryMethod) -> Unit)
        ) {
            with(deliveryMethodView) {
                setMethodName(deliveryMethod.name)
                setMethodDescription(deliveryMethod.description)
                // The description shows only on the selected row, and only when it is non-empty.
                setMethodDescriptionVisible(isSelected.and(deliveryMethod.description.isNullOrEmpty().not()))
                setMethodLogo(deliveryMethod.iconPath)
                setMethodCost(deliveryMethod.returnCost)
                setMethodSelected(isSelected)
                setViewAppearance(deliveryMethod.disabled.not())
                // Set again on every bind, so the icon always reports the method that this row now
                // shows.
                additionalInfoIconClick = {
                    onMethodAdditionalInfoClickListener(deliveryMethod)
                }
            }
        }
    }
}
