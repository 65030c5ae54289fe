package pl.cysator.answer.ui.customviews.sizeselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.enums.ProductVariationAvailabilityType
import pl.cysator.answer.databinding.ViewProductSizeBinding
import pl.cysator.answer.ui.screens.dashboard.products.model.SizeViewModel

/**
 * A UI component containing information about particular product size.
 * Use it inside parent that supports list of sizes.
 */
class ProductSizeSelectionItemView : ConstraintLayout {

    private lateinit var viewBinding: ViewProductSizeBinding

    /**
     * This is assigned only in setupWithSize, so that method must run before the unavailable
     * action can be clicked.
     */
    private lateinit var sizeViewModel: SizeViewModel

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        inflateView()
    }

    private fun inflateView() {
        // Passing true attaches the inflated layout to this view.
        viewBinding = ViewProductSizeBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    /**
     * Register action listener for out of stock product item view.
     *
     * @param method function triggered on action click
     */
    fun setRegisterNotificationListener(method: (sizeVariationId: Int) -> Unit) {
        viewBinding.itemUnavailableTv.setOnClickListener {
            // The id is read when the click happens, not when the listener is set, so a re-bound
            // view reports the size it currently shows.
            method.invoke(sizeViewModel.variationId)
        }
    }


    /**
     * Sets up text, selection and visibility related with product size availability.
     *
     * @param size contains all required information about product size
     */
    fun setupWithSize(size: SizeViewModel) {

        sizeViewModel = size

        viewBinding.sizeTv.text = size.name
        viewBinding.selectionIv.isSelected = size.isSelected
        viewBinding.lastItemTv.setVisible(size.variationAvailabilityType == ProductVariationAvailabilityType.LAST, true)
        // The notify action appears only for an out-of-stock size whose notification is not yet
        // registered. After registration the confirmation layout replaces it.
        viewBinding.itemUnavailableTv.setVisible(
            (size.variationAvailabilityType == ProductVariationAvailabilityType.OUT_OF_STOCK) &&
                    !size.isProductAvailabilityNotificationRegistered,
            true
        )
        viewBinding.notificationConfirmedLayout.setVisible(
            size.isProductAvailabilityNotificationRegistered,
            true
        )
    }
}
