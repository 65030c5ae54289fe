/*
 * Lists pickup points in a RecyclerView in the same way as the autocomplete adapter: one view
 * holder per row, rows bound from pickupPoints, and taps passed to itemClickListener.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.search.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.databinding.ViewPickupPointListInfoBinding

class PickupPointAdapter(
    var pickupPoints: List<PickupPointItem> = listOf()
) : RecyclerView.Adapter<PickupPointVH>() {

    var itemClickListener: (PickupPointItem) -> Unit = {}

    override fun onBindViewHolder(holder: PickupPointVH, position: Int) {
        holder.bind(pickupPoints[position])
        // The click handler is set again on every bind, so a recycled row reports the item it
        // currently shows, which is looked up when the tap happens.
        holder.itemView.setOnClickListener {
            itemClickListener(pickupPoints[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupPointVH {
        val binding = ViewPickupPointListInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PickupPointVH(binding)
    }

    override fun getItemCount(): Int {
        return pickupPoints.size
    }

}
