/*
 * Row holder for one pickup point. It inflates view_pickup_point_list_info, and bind fills four
 * text views from a PickupPointItem. It joins address parts with spaces and formats the distance
 * through DistanceFormatter.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.search.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.DistanceFormatter

class PickupPointVH(
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.view_pickup_point_list_info, parent, false)
) {

    fun bind(pickupPointItem: PickupPointItem) {
        itemView.findViewById<TextView>(R.id.pickupPointNameTv).text = pickupPointItem.name
        // Street and house number are joined with one space, so street "Polna" and houseNumber "5"
        // give "Polna 5"; the postal line below puts the code before the city.
        itemView.findViewById<TextView>(R.id.pickupPointStreetTv).text =
            "${pickupPointItem.street} ${pickupPointItem.houseNumber}"
        itemView.findViewById<TextView>(R.id.pickupPointPostalCodeTv).text =
            "${pickupPointItem.postalCode} ${pickupPointItem.city}"
        itemView.findViewById<TextView>(R.id.pickupPointDistanceTv).text =
            DistanceFormatter.toDisplayFormat(itemView.context, pickupPointItem.distance)
        // The distance text is set even when distance is null, but then false is passed to
        // setVisible for that label.
        itemView.findViewById<TextView>(R.id.pickupPointDistanceTv)
            .setVisible(pickupPointItem.distance != null)
    }
}
