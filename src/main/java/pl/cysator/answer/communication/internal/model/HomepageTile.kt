/*
 * Holds a homepage tile: type, id, optional image, link, title and products, plus a discount code
 * and discount dates, each with a SquarePosition. Two getters derive whether the code and the
 * timer are available, and they recompute on every read.
 */
package pl.cysator.answer.communication.internal.model

import org.joda.time.DateTime
import pl.cysator.answer.communication.internal.model.enums.SquarePosition
import pl.cysator.answer.communication.internal.model.enums.TileType

class HomepageTile(val type: TileType,
                   val id: Long,
                   val listTitle: String?,
                   val imageUrl: String?,
                   val url: String?,
                   val discountCodeEnabled: Boolean,
                   val discountCode: String?,
                   val discountCodePosition: SquarePosition,
                   val discountDateEnabled: Boolean,
                   val discountStartDate: DateTime?,
                   val discountEndDate: DateTime?,
                   val discountDatePosition: SquarePosition,
                   val title: String?,
                   val productColorVersions: List<Product>? = null,
                   val mediaConfig: MediaConfig? = null,
                   val description: String? = null,
                   val textColor: String? = null) {

    /**
     * Is false for a null or empty code even when the flag is enabled.
     */
    val isDiscountCodeAvailable: Boolean get() = !discountCode.isNullOrEmpty() && discountCodeEnabled

    val isDiscountTimerAvailable: Boolean get() {
        // Only the end date is checked: it must be after DateTime.now(), with the flag set, and
        // the start date never affects this.
        return discountEndDate != null && discountEndDate.isAfter(
            DateTime.now()
        ) && discountDateEnabled
    }
}
