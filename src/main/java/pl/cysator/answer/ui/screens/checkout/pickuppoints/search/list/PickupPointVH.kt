/*
 * Fills one pickup point row from a PickupPointItem: the name, a street line, a postal line, and
 * the distance and icon when they are present.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.search.list

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.DistanceFormatter
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.databinding.ViewPickupPointListInfoBinding

class PickupPointVH(private val viewBinding: ViewPickupPointListInfoBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Returns Unit? only because the with block ends in a safe-call let, which yields null when
     * mapIconUrl is null.
     */
    fun bind(pickupPointItem: PickupPointItem): Unit? = with(viewBinding) {
        pickupPointNameTv.text = pickupPointItem.name
        pickupPointStreetTv.text = pickupPointItem.street + " " + pickupPointItem.houseNumber
        pickupPointPostalCodeTv.text = pickupPointItem.postalCode + " " + pickupPointItem.city
        pickupPointDistanceTv.text =
            DistanceFormatter.toDisplayFormat(root.context, pickupPointItem.distance)
        pickupPointDistanceTv.setVisible(pickupPointItem.distance != null)

        // Visibility is reset on every bind, so a recycled row whose icon was hidden by a failed
        // load shows the icon again for the next item that has a URL.
        ivItemIcon.isVisible = !pickupPointItem.mapIconUrl.isNullOrEmpty()
        pickupPointItem.mapIconUrl?.let {
            // Hide the icon when the image fails to load
            ImageUtils.loadImage(ivItemIcon, it, null, listener = { ivItemIcon.isVisible = false })
        }
    }
}
