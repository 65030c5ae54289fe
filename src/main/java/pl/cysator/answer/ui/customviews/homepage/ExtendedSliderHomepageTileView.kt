/*
 * A homepage tile view that shows a superscription, title and description, a content image and a
 * logo, a discount timer, and a horizontal product list, usually all filled in one pass by
 * setupWithTileModel. Products are held in two places: internalProducts keeps the domain objects,
 * and the adapter keeps the mapped list models. setProducts keeps the two in step. The click
 * listeners receive only an id from the adapter and look the Product up in internalProducts, so
 * they resolve against whatever list was set last.
 */
package pl.cysator.answer.ui.customviews.homepage

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Range
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import org.joda.time.DateTime
import org.joda.time.Duration
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.getPx
import pl.cysator.answer.common.extension.parseToColorSafely
import pl.cysator.answer.common.extension.setHtmlText
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.LinkActionText
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.TimerTileConfig
import pl.cysator.answer.communication.internal.model.homepage.HomepageExtendedSliderTile
import pl.cysator.answer.databinding.ViewExtendedSliderHomepageTileBinding
import pl.cysator.answer.ui.common.itemdecoration.LinearSpacingItemDecorator
import pl.cysator.answer.ui.customviews.productslist.ProductCommonView
import pl.cysator.answer.ui.customviews.productslist.ProductsExtraLinkAdapter

class ExtendedSliderHomepageTileView : ConstraintLayout {

    enum class ContentImageStyle {
        SMALL,
        STANDARD
    }

    /**
     * Every constructor calls inflateView before setupRecycler, because setupRecycler reads the
     * lateinit viewBinding and would throw if it ran first.
     */
    constructor(context: Context) : super(context) {
        inflateView()
        setupRecycler()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        setupRecycler()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView()
        setupRecycler()
    }

    /**
     * The adapter is created lazily through a singleton factory that holds no reference to this
     * view; its first access is in setupRecycler during construction.
     */
    private val adapter: ProductsExtraLinkAdapter by lazy(AdapterFactory)

    private lateinit var viewBinding: ViewExtendedSliderHomepageTileBinding
    /**
     * Holds the full Product objects so the click callbacks can return them by id; each
     * setProducts call replaces it.
     */
    private var internalProducts: List<Product> = emptyList()
    private var favoriteProductIds: List<Int> = emptyList()

    private object AdapterFactory : () -> ProductsExtraLinkAdapter {

        override fun invoke() = ProductsExtraLinkAdapter(ProductViewFactory::createView)

        private object ProductViewFactory {

            // attachToRoot is false so the RecyclerView can attach the item itself; the cast fails
            // with ClassCastException unless the layout's root is a ProductCommonView.
            fun createView(parent: ViewGroup): ProductCommonView {
                return LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_horizontal_product_view, parent, false) as ProductCommonView
            }
        }
    }

    fun setTitleText(text: String?, useHtml: Boolean = true) =
        viewBinding.titleTv.bindText(text, useHtml)

    fun setTitleColor(color: Int) = viewBinding.titleTv.setTextColor(color)

    fun setSuperscriptionText(text: String?, useHtml: Boolean = true) =
        viewBinding.superscriptionTv.bindText(text, useHtml)

    fun setSuperscriptionColor(color: Int) = viewBinding.superscriptionTv.setTextColor(color)

    fun setDescriptionText(text: String?, useHtml: Boolean = true) =
        viewBinding.descriptionTv.bindText(text, useHtml)

    fun setDescriptionColor(color: Int) = viewBinding.descriptionTv.setTextColor(color)

    fun setContentBackgroundColor(color: Int) = viewBinding.background.setBackgroundColor(color)

    fun setContentImageStyle(style: ContentImageStyle) {
        // SMALL insets the image by 12 (converted with getPx) on the left, top and right, and
        // leaves the bottom at 0 so the image stays flush with the bottom edge; STANDARD removes
        // all padding.
        val paddingInPx = when (style) {
            ContentImageStyle.STANDARD -> 0
            ContentImageStyle.SMALL -> 12.getPx()
        }

        viewBinding.contentImageContainer.setPadding(paddingInPx, paddingInPx, paddingInPx, 0)
    }

    fun setTimerDuration(timeRange: Range<DateTime>?) {
        // Only the range's upper bound is used, and the countdown is measured from now, so an
        // upper bound in the past gives a negative Joda Duration; a null range leaves the timer as
        // it was.
        if (timeRange != null) {
            viewBinding.timerView
                .setupWithDuration(Duration(DateTime.now(), timeRange.upper))
        }
    }

    fun setTimerVisible(config: TimerTileConfig?) {
        // The timer shows only when a config exists and its discount-timer flag is set.
        viewBinding.timerView.isVisible = config != null && config.isDiscountTimerAvailable
    }

    fun setTimerColorsInverted(inverted: Boolean) {
        viewBinding.timerView.setTimerColors(inverted)
    }

    fun setContentImageUrl(url: String?) {
        // A null or empty URL returns early, so any image loaded before stays in place.
        if (url.isNullOrEmpty()) return

        ImageUtils.loadImage(
            imageView = viewBinding.contentIv,
            url = url,
            errorResId = R.drawable.img_photo_unavailable_placeholder
        )
    }

    fun setLogoImageUrl(url: String?) {
        // Only null hides the logo; an empty string keeps it visible and still starts a load. The
        // listener hides it again whenever ImageUtils calls it.
        viewBinding.logoIv.isVisible = url != null

        url?.let {
            ImageUtils.loadImage(
                imageView = viewBinding.logoIv,
                url = it,
                errorResId = null,
                listener = {
                    viewBinding.logoIv.isVisible = false
                }
            )
        }
    }

    fun setProducts(
        products: List<Product>,
        extraLink: LinkActionText?,
        favouriteProductVariationsIds: List<Int>
    ) {
        internalProducts = products
        favoriteProductIds = favouriteProductVariationsIds
        // The view height is measured after this assignment because adjustRecyclerHeight reads
        // adapter.products, so the new items set the height.
        adapter.products = products.map { it.toProductCommonListModel() }
        adapter.extraLink = extraLink
        adapter.favoriteProductVariationsIds = favouriteProductVariationsIds
        adapter.notifyDataSetChanged()
        adjustRecyclerHeight()
        // An empty product list hides the list entirely, but its height has still been recomputed.
        viewBinding.productsRv.isVisible = products.isNotEmpty()
    }

    fun setFavoriteProductIds(favouriteProductVariationsIds: List<Int>) {
        favoriteProductIds = favouriteProductVariationsIds
        // This changes only the favourites, yet notifyDataSetChanged still rebinds every item.
        adapter.favoriteProductVariationsIds = favouriteProductVariationsIds
        adapter.notifyDataSetChanged()
    }

    fun setupWithTileModel(
        model: HomepageExtendedSliderTile,
        favouriteProductVariationsIds: List<Int>
    ) {
        val defaultTextColor = Color.BLACK
        // A colour string that can't be parsed falls back to black for all three texts; the
        // background falls back to white.
        val textColor = model.textColor.parseToColorSafely(defaultTextColor)

        val imageStyle = when (model.imageType) {
            // A missing image type is treated the same as LARGE.
            null -> ContentImageStyle.STANDARD
            HomepageExtendedSliderTile.ImageType.SMALL -> ContentImageStyle.SMALL
            HomepageExtendedSliderTile.ImageType.LARGE -> ContentImageStyle.STANDARD
        }

        setSuperscriptionText(model.superscription, useHtml = false)
        setSuperscriptionColor(textColor)

        setTitleText(model.title, useHtml = false)
        setTitleColor(textColor)

        setDescriptionText(model.description, useHtml = false)
        setDescriptionColor(textColor)

        setContentImageUrl(model.contentImageUrl)
        setLogoImageUrl(model.logoImageUrl)
        setContentImageStyle(imageStyle)

        val defaultBackgroundColor = Color.WHITE
        val backgroundColor = model.backgroundColor.parseToColorSafely(defaultBackgroundColor)
        setContentBackgroundColor(backgroundColor)

        // With a null timerConfig, the duration is left unchanged, the timer is hidden and its
        // colours are set to not inverted.
        setTimerDuration(model.timerConfig?.timeRange)
        setTimerVisible(model.timerConfig)
        setTimerColorsInverted(model.timerConfig?.colorInverted ?: false)
        setProducts(model.products, model.productsActionLink, favouriteProductVariationsIds)
    }

    fun setOnProductClickListener(productClickListener: (Product, List<Int>) -> Unit) {
        adapter.onClickListener = { id ->
            internalProducts.find { it.id == id }!!.also {
                productClickListener(it, internalProducts.map { product -> product.id })
            }
        }
    }

    fun setOnProductFavoriteClickListener(productFavoriteClickListener: (Product) -> Unit) {
        adapter.onFavoriteClickListener = { id ->
            internalProducts.first { it.id == id }.also {
                productFavoriteClickListener(it)
            }
        }
    }

    fun setOnProductVisibleListener(listObserver: (Int) -> Unit) {
        adapter.itemVisibleListener = listObserver
    }

    fun setOnActionLinkClickListener(actionClickListener: ((String) -> Unit)?) {
        // A wrapper is installed even when the listener is null, and it then does nothing; links
        // without an actionUrl are ignored.
        adapter.extraLinkClickListener = { link ->
            link.actionUrl?.let { actionClickListener?.invoke(it) }
        }
    }

    // Sizes the list to its tallest item plus the list's vertical padding.
    private fun adjustRecyclerHeight() {
        viewBinding.productsRv.run {
            // Reassigning layoutParams makes the new height take effect. For example, a tallest
            // item of 300 px with 8 px of padding at the top and bottom gives 316 px.
            layoutParams = layoutParams.apply {
                height = this@ExtendedSliderHomepageTileView.adapter
                    .getMaxItemMeasuredHeight(this@run, this@ExtendedSliderHomepageTileView.adapter.products)
                    .let { it + viewBinding.productsRv.paddingTop }
                    .let { it + viewBinding.productsRv.paddingBottom }
            }
        }
    }

    private fun setupRecycler() {
        viewBinding.productsRv.run {
            // A horizontal layout that is not reversed, so items run left to right in list order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                LinearSpacingItemDecorator(
                    horizontalSpacing = resources.getDimension(R.dimen.margin_medium).toInt(),
                    isVertical = false
                )
            )
            adapter = this@ExtendedSliderHomepageTileView.adapter
        }

        // Both price flags are switched on for every item this tile shows.
        adapter.showHistoricalPrice = true
        adapter.showOmnibusInfoIcon = true
    }

    private fun TextView.bindText(text: String?, useHtml: Boolean) {
        if (useHtml) {
            setHtmlText(text)
        } else {
            setText(text)
        }

        // Only null hides the view; an empty string keeps it visible but blank.
        isVisible = text != null
    }

    private fun inflateView() {
        // Passing this as the parent attaches the inflated views directly to this
        // ConstraintLayout.
        viewBinding =
            ViewExtendedSliderHomepageTileBinding.inflate(LayoutInflater.from(context), this)
    }
}
