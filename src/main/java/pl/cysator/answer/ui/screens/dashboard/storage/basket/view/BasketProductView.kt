/*
 * Compound view for one basket row: it inflates its own layout, fills it from a CartProduct and
 * passes user actions outward. Every constructor inflates the binding through initViews, so
 * populateWithModel and the listener setters can be called right after creation. The owner sets
 * addToFavoriteListener and removeListener, which are reached through the settings popup. The
 * quantity and row click handlers are passed on to the count editor and to the view itself.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.RelativeLayout

import androidx.core.view.iterator

import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.CustomTypefaceSpan
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.CartProduct
import pl.cysator.answer.communication.internal.model.ProductColor
import pl.cysator.answer.communication.internal.model.ProductPrice
import pl.cysator.answer.databinding.ViewBasketProductBinding

class BasketProductView : RelativeLayout {
    private lateinit var viewBinding: ViewBasketProductBinding
    /**
     * Both default to no-ops, so a menu choice made before the owner assigns them has no effect.
     */
    var addToFavoriteListener: () -> Unit = {}
    var removeListener: () -> Unit = {}

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun tintMenuItem(menuItem: MenuItem) {
        // Loads the typeface from assets on each call, that is once per menu item every time the
        // menu opens.
        val tf: Typeface = Typeface.createFromAsset(context.assets, "fonts/EuclidCircularA-Regular.otf")
        val string = SpannableString(menuItem.title)
        val fontSpan = CustomTypefaceSpan("", tf)
        // The span runs from 0 to the title's length, so every character of the title gets the
        // loaded font.
        string.setSpan(fontSpan, 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        menuItem.title = string
    }

    private fun initViews() {
        // Passing true attaches the inflated layout to this view. The binding must exist before
        // bindListeners touches its views.
        viewBinding = ViewBasketProductBinding.inflate(LayoutInflater.from(context), this, true)
        bindListeners()
    }

    private fun bindListeners() {
        viewBinding.settingsIv.setOnClickListener {
            showSettingsMenu()
        }
        // Set once at creation, so every later setupWithProductPrice call renders with the
        // historical price option on.
        viewBinding.priceView.showHistoricalPrice = true
    }

    private fun setupPrice(price: ProductPrice, onOfferFor30Days: Boolean) {
        viewBinding.priceView.setupWithProductPrice(price, onOfferFor30Days)
    }

    /**
     * Builds a new popup on every tap. It inflates and shows the basket menu, then attaches the
     * click handler and restyles each item title.
     */
    private fun showSettingsMenu() {
        PopupMenu(context, viewBinding.settingsIv)
            .apply {
            menuInflater.inflate(R.menu.basket_settings, menu)
            show()
        } .apply {
            // Returns true, marking the click handled, only for the two known ids; any other id
            // returns false.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.moveToFavorite -> addToFavoriteListener()
                    R.id.removeProduct -> removeListener()
                    else -> return@setOnMenuItemClickListener false
                }
                return@setOnMenuItemClickListener true
            }
        }.apply {
            for (item in menu) {
                tintMenuItem(item)
            }
        }
    }

    private fun setProductColor(productColor: ProductColor?) {
        with(viewBinding) {
            // A null color or null name gives empty text, and the whole color group is hidden when
            // the name is null or empty.
            colorValueTv.text = productColor?.name.orEmpty()
            colorGroup.setVisible(!productColor?.name.isNullOrEmpty())
        }
    }

    private fun setProductImage(url: String?) {
        // A null url is passed on as an empty string.
        ImageUtils.loadImage(viewBinding.productImage, url.orEmpty())
    }

    fun populateWithModel(product: CartProduct) {
        with(viewBinding) {
            productNameTv.text = product.baseProduct.name
            sizeValueTv.text = product.selectedSize
            delayedDeliveryInfoTv.text = product.delayedDeliveryInfo
            countEditionView.withInitialProductsCount(product.quantity, product.maxQuantity)
            // The oversize notice shows only when the package size reports oversize. The delayed
            // delivery text shows only when it is non-empty.
            packageOversizeInfoTv.setVisible(product.packageSize.isOversize())
            delayedDeliveryInfoTv.setVisible(!product.delayedDeliveryInfo.isNullOrEmpty())
            setProductColor(product.baseProduct.color)
            setProductImage(product.baseProduct.thumbnailUrl)
            setupPrice(product.baseProduct.price, product.baseProduct.onOfferFor30Days)
        }
    }

    /**
     * The increase and reduce handlers go to the count editor, not to this view, and rely on the
     * binding made in the constructor.
     */
    fun setIncreaseQuantityClickListener(increaseListener: () -> Unit) {
        viewBinding.countEditionView.setIncreaseCountListener(increaseListener)
    }

    /**
     * Tapping the row outside children that handle their own clicks triggers this listener;
     * passing null clears it.
     */
    fun setOnProductClickListener(onProductClickListener: View.OnClickListener?) {
        setOnClickListener(onProductClickListener)
    }

    fun setReduceQuantityClickListener(reduceListener: () -> Unit) {
        viewBinding.countEditionView.setReduceCountListener(reduceListener)
    }
}
