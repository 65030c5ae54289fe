/*
 * Binds one PurchaseReturnProduct to a row showing name, details, code, order number, send date,
 * oversize note, price and image. In selectable mode it writes the checkbox state back into that
 * same product object. The owning list configures it through manageViewsVisibility, the two
 * listener setters and setupWithPurchaseReturnProduct. Clicks that arrive before a product is
 * bound are ignored, because every handler first checks the product field.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.formatter.DateFormatter
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct
import pl.cysator.answer.databinding.ViewRefundProductBinding

/**
 * One returnable or returned product. In a selectable list a tap toggles the product's selection;
 * otherwise a tap only reports the product.
 */
class RefundProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument generated inflate attaches to this view as parent, so the layout's views go
     * directly under this ConstraintLayout.
     */
    private val viewBinding = ViewRefundProductBinding.inflate(LayoutInflater.from(context), this)

    private var product: PurchaseReturnProduct? = null
    private var selectable = false
    /**
     * Both listeners default to empty lambdas, so a click before a setter has run is dropped
     * instead of failing.
     */
    private var selectionListener: (PurchaseReturnProduct) -> Unit = {}
    private var removeListener: (PurchaseReturnProduct) -> Unit = {}

    init {
        // A tap on the row does not reach the checkbox, so this path has to flip the checkbox
        // itself.
        setOnClickListener { onProductClick(toggleSelection = true) }
        // The checkbox has already changed its own state when its click arrives.
        viewBinding.selectionCheckbox.setOnClickListener { onProductClick(toggleSelection = false) }
        // Reports the bound product whatever the selectable mode. The icon's visibility, set in
        // manageViewsVisibility, is the only thing that limits this.
        viewBinding.removeProductIv.setOnClickListener { product?.let(removeListener) }
    }

    /**
     * Keeps product.isSelected equal to the checkbox. For example, a row tap on an unchecked box
     * checks it and sets isSelected to true, while a checkbox tap only copies the box's new state.
     * In non-selectable mode the product is passed on unchanged, and selectionListener is called
     * in both modes.
     */
    private fun onProductClick(toggleSelection: Boolean) {
        val product = product ?: return
        if (selectable) {
            if (toggleSelection) {
                viewBinding.selectionCheckbox.isChecked = !viewBinding.selectionCheckbox.isChecked
            }
            product.isSelected = viewBinding.selectionCheckbox.isChecked
        }
        selectionListener(product)
    }

    /**
     * Only isSelectable changes click behaviour. isRemovable just shows or hides the remove icon,
     * whose listener stays set either way.
     */
    fun manageViewsVisibility(isSelectable: Boolean, isRemovable: Boolean) {
        selectable = isSelectable
        viewBinding.selectionCheckbox.setVisible(isSelectable)
        viewBinding.removeProductIv.setVisible(isRemovable)
    }

    fun setSelectionListener(selectionListener: (PurchaseReturnProduct) -> Unit) {
        this.selectionListener = selectionListener
    }

    fun setOnRemoveItemClickListener(deletionListener: (PurchaseReturnProduct) -> Unit) {
        removeListener = deletionListener
    }

    fun setupItemBackground(@ColorRes backgroundRes: Int) {
        setBackgroundResource(backgroundRes)
    }

    fun setupWithPurchaseReturnProduct(purchaseReturnProduct: PurchaseReturnProduct) {
        product = purchaseReturnProduct
        with(viewBinding) {
            productNameTv.text = purchaseReturnProduct.name
            productDetailsTv.text = "${purchaseReturnProduct.color}, ${purchaseReturnProduct.size}"
            productCodeTv.text = purchaseReturnProduct.ean.orEmpty()
            orderNumberTv.text = purchaseReturnProduct.purchaseNumber
            // A null sentDate leaves the text empty and hides the line, and the formatter is not
            // called.
            refundDateTv.text = purchaseReturnProduct.sentDate?.let { DateFormatter.formatDate(it) }.orEmpty()
            refundDateTv.setVisible(purchaseReturnProduct.sentDate != null)
            packageOversizeInfoTv.setVisible(purchaseReturnProduct.packageSize.isOversize())
            productPricePv.setupWithPrices(
                purchaseReturnProduct.price.amountFormatted,
                additionalCurrencyRegularPrice = purchaseReturnProduct.price.amountAdditionalCurrencyFormatted,
                onOfferFor30Days = true
            )
            // The checkbox is always reset from the product, so a view rebound to another product
            // shows that product's state and not the previous one's.
            selectionCheckbox.isChecked = purchaseReturnProduct.isSelected
            ImageUtils.loadImage(productImageLiv, purchaseReturnProduct.thumbnail)
        }
    }
}
