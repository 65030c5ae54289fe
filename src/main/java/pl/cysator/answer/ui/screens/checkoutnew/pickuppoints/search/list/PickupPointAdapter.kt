/*
 * Adapter that lists PickupPointItem rows in a RecyclerView through PickupPointVH. It binds each
 * item by position and passes the tapped item to itemClickListener, which does nothing until a
 * caller assigns it.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.search.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PickupPointAdapter(
    var pickupPoints: List<PickupPointItem> = emptyList()
) : RecyclerView.Adapter<PickupPointVH>() {

    var itemClickListener: (item: PickupPointItem) -> Unit = { }

    override fun getItemCount(): Int = pickupPoints.size

    override fun onBindViewHolder(holder: PickupPointVH, position: Int) {
        holder.bind(pickupPoints[position])
        holder.itemView.setOnClickListener { itemClickListener(pickupPoints[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupPointVH =
        PickupPointVH(parent)
}
