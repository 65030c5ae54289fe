/*
 * Renders a product's price block, switching between a standard layout and an omnibus layout that
 * adds a regular price, a lowest historical price, an optional signed percentage and an info icon.
 * Construction injects the market and analytics dependencies, inflates the binding, applies styled
 * attributes and wires click listeners, in that order. Callers then pass prices through
 * setupWithPrices or setupWithProductPrice, which pick the actual and struck-through previous
 * price and hand them to the individual setters. Those setters cache prices in fields that the
 * visibility predicates, the color choice and the info dialog read back, so visibility and color
 * depend on that shared state plus the current market settings.
 */
package pl.cysator.answer.ui.customviews.productprice

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.core.view.updateLayoutParams
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.formatWithTrimmedZeroes
import pl.cysator.answer.common.extension.setMargins
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.communication.internal.model.ProductPrice
import pl.cysator.answer.communication.internal.model.enums.MinimalPriceDisplayType
import pl.cysator.answer.databinding.ViewProductPriceBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.ui.customviews.dialogs.OmnibusInfoDialog

/**
 * Each constructor forwards to the matching ConstraintLayout constructor and then runs init, so
 * inflation from XML and creation in code get the same setup; missing style arguments are passed
 * as 0.
 */
class ProductPriceView : ConstraintLayout {

    constructor(context: Context) : super(context) { init(null, 0, 0) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(attrs, 0, 0) }
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) { init(attrs, defStyleAttr, 0) }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) { init(attrs, defStyleAttr, defStyleRes) }

    /**
     * Filled by injectDependencies at the start of init; because it is lateinit, reading it before
     * injection throws.
     */
    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    @Inject
    lateinit var marketManager: MarketManager

    /**
     * The four show flags are plain fields with no setter side effects, so changing one redraws
     * nothing until a price setter such as setupWithPrices or setHistoricalPrice runs again.
     */
    var showHistoricalPrice = false

    var showPercentage = false

    var showOnlyCurrentPrice = false

    var showOmnibusInfoIcon = false

    /**
     * When null, info clicks still open the dialog but send no analytics event.
     */
    var analyticsSource: String? = null

    /**
     * Picks between the two non-icon historical price labels and is also handed to the info
     * dialog.
     */
    private var onOfferFor30Days = true

    /**
     * The three colors start at -1, but init always overwrites them in readStyleAttributes,
     * falling back to the black, red and warm grey resources.
     */
    private var standardPriceColor = -1

    private var discountedPriceColor = -1

    private var omnibusPriceColor = -1

    /**
     * Percentage of the current price relative to the historical minimum; it is appended to the
     * historical price text and, in markets using omnibus coloring, decides the current price
     * color.
     */
    private var percentageDiscountValueFromMinimal: Float? = null

    private var additionalCurrencyActualPrice: String? = null
    private var additionalCurrencyPreviousPrice: String? = null

    private lateinit var viewBinding: ViewProductPriceBinding

    /**
     * Cached copies of the last prices shown; regularPrice is written by both setPreviousPrice and
     * setOmnibusRegularPrice and read by the color and visibility checks.
     */
    private var actualPrice: String? = null
    private var regularPrice: String? = null
    private var historicalPrice: String? = null

    /**
     * Worked cases in a market using omnibus coloring with a regular price set: a value of -10 or
     * null gives discountedPriceColor, while 0 or 5 gives standardPriceColor. In other markets any
     * regular price means the discounted color, and with no regular price or with
     * showOnlyCurrentPrice the standard color is chosen first.
     */
    @ColorInt
    private fun getCurrentPriceColor(): Int = when {
        showOnlyCurrentPrice || regularPrice == null -> standardPriceColor
        marketManager.isCurrentMarketUsingOmnibusPercentageAndPriceColor() -> {
            val value = percentageDiscountValueFromMinimal

            when {
                value == null || value < 0 -> discountedPriceColor
                else -> standardPriceColor
            }
        }
        else -> discountedPriceColor
    }

    /**
     * Reads onOfferFor30Days, so that field must be stored before setHistoricalPrice builds its
     * label.
     */
    @StringRes
    private fun getHistoricalPriceLabelRes(): Int = when {
        shouldShowOmnibusInfo() -> R.string.product_price_minimal_price_label
        onOfferFor30Days -> R.string.product_price_minimal_price_on_offer_for_30_days_label
        else -> R.string.product_price_minimal_price_new_product_label
    }

    /**
     * Gates the info icon, the info click handling and the first label choice: the historical
     * price must be shown, the icon flag must be on and the market display type must be FULL.
     */
    private fun shouldShowOmnibusInfo(): Boolean {
        return shouldShowHistoricalPrice() &&
            showOmnibusInfoIcon &&
            marketManager.currentMarketMinimalPriceDisplayType == MinimalPriceDisplayType.FULL
    }

    /**
     * True only when a historical price is set, the caller asked for it, the view is not in
     * current-price-only mode and the market uses historical prices.
     */
    private fun shouldShowHistoricalPrice(): Boolean {
        return historicalPrice != null &&
            showHistoricalPrice &&
            !showOnlyCurrentPrice &&
            marketManager.isCurrentMarketUsingHistoricalPrices()
    }

    /**
     * The regular price line only appears alongside a visible historical price in a FULL display
     * market, so a discount without a historical price leaves it hidden.
     */
    private fun isRegularPriceVisible(): Boolean {
        return regularPrice != null &&
            shouldShowHistoricalPrice() &&
            marketManager.currentMarketMinimalPriceDisplayType == MinimalPriceDisplayType.FULL
    }

    private fun isCurrentPriceLabelVisible(): Boolean {
        return shouldShowHistoricalPrice() &&
            marketManager.currentMarketMinimalPriceDisplayType == MinimalPriceDisplayType.FULL
    }

    private fun isPreviousPriceVisible(price: String?): Boolean {
        return price != null && !showOnlyCurrentPrice
    }

    /**
     * Appends a colored percentage after the price only when percentages are enabled, the market
     * uses omnibus coloring and a value exists; otherwise the result is the plain price text.
     */
    private fun buildPriceText(
        priceText: String,
        percentageDiscountValue: Float?
    ): SpannedString = SpannableStringBuilder().apply {
        append(priceText)

        if (
            showPercentage &&
            marketManager.isCurrentMarketUsingOmnibusPercentageAndPriceColor() &&
            percentageDiscountValue != null
        ) {
            // Only values above zero get an added plus sign; zero and negative values are appended
            // as the formatter returns them.
            val sign = if (percentageDiscountValue > 0f) "+" else ""

            val discountText = "$sign${percentageDiscountValue.formatWithTrimmedZeroes()}%"

            append(" $discountText")

            // The span starts one character past the price text to skip the joining space; for a
            // 12-character price text the span covers index 13 to the end, so only the percentage
            // is tinted.
            setSpan(
                ForegroundColorSpan(getCurrentPriceColor()),
                priceText.length + 1,
                length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }.let { SpannedString(it) }

    /**
     * The two containers are mutually exclusive: exactly one of standard or omnibus is visible
     * after each call.
     */
    private fun setOmnibusVisible(isVisible: Boolean) {
        viewBinding.standardContainer.setVisible(!isVisible, true)
        viewBinding.omnibusContainer.setVisible(isVisible, true)
    }

    /**
     * The icon, regular price and historical price all route here, so clicks do nothing unless the
     * omnibus info is currently shown.
     */
    private fun handleInfoClick() {
        if (shouldShowOmnibusInfo()) {
            showOmnibusInfoDialog()
            trackMinimalPriceClick()
        }
    }

    private fun injectDependencies() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    /**
     * The strike-through flag is ORed in so other paint flags already set on the text views are
     * kept.
     */
    private fun setupListeners() = with(viewBinding) {
        pricePreviousTv.paintFlags = pricePreviousTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        pricePreviousAdditionalCurrencyTv.paintFlags =
            pricePreviousTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        omnibusInfoIconIv.setOnClickListener {
            handleInfoClick()
        }
        priceRegularTv.setOnClickListener {
            handleInfoClick()
        }
        priceHistoricalTv.setOnClickListener {
            handleInfoClick()
        }
    }

    /**
     * Inflates the binding with this view as the parent; every setter touches viewBinding, so this
     * must run before readStyleAttributes and setupListeners.
     */
    private fun inflateView() {
        viewBinding = ViewProductPriceBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun readStyleAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Values are read by position in the ProductPriceView styleable, each with a resource
        // default used when the attribute is absent.
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProductPriceView, defStyleAttr, defStyleRes
        )

        with(styledAttributes) {
            // Recycling in finally releases the TypedArray even when a setter throws partway
            // through.
            try {
                standardPriceColor =
                    getColor(11, ContextCompat.getColor(context, R.color.black))
                discountedPriceColor =
                    getColor(5, ContextCompat.getColor(context, R.color.red))
                omnibusPriceColor =
                    getColor(7, ContextCompat.getColor(context, R.color.warm_grey))

                // getDimension returns pixels already scaled for the screen, which is why the font
                // size setters apply them with COMPLEX_UNIT_PX rather than scaling them again.
                setStandardPriceFontSize(
                    getDimension(3, resources.getDimension(R.dimen.text_size_slarge))
                )
                setPreviousPriceFontSize(
                    getDimension(10, resources.getDimension(R.dimen.text_size_medium))
                )
                setStandardPriceAdditionalCurrencyFontSize(
                    getDimension(2, resources.getDimension(R.dimen.text_size_medium))
                )
                setPreviousPriceAdditionalCurrencyFontSize(
                    getDimension(9, resources.getDimension(R.dimen.text_size_small))
                )
                setCurrentPriceLabelFontSize(getDimension(4, resources.getDimension(R.dimen.text_size_medium)))
                setOmnibusPriceFontSize(getDimension(8, resources.getDimension(R.dimen.text_size_medium)))
                setAdditionalPriceSpacing(
                    getDimension(0, resources.getDimension(R.dimen.margin_xsmall))
                )
                setHistoricalPriceAlignmentStart(getBoolean(1, false))

                setOmnibusInfoIconPadding(
                    getDimension(6, resources.getDimension(R.dimen.margin_medium))
                )
            } finally {
                recycle()
            }
        }
    }

    /**
     * Order matters: dependencies first so marketManager is ready before any price logic runs,
     * then the binding, then attributes and listeners that both need the inflated views.
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        injectDependencies()
        inflateView()
        readStyleAttributes(attrs, defStyleAttr, defStyleRes)
        setupListeners()
    }

    private fun trackMinimalPriceClick() {
        analyticsSource?.let { analyticsSource ->
            analyticsExecutor.sendMinimalPriceClickEvent(analyticsSource)
        }
    }

    /**
     * updateLayoutParams casts to ConstraintLayout.LayoutParams, so the view passed in must sit
     * directly inside a ConstraintLayout or the cast fails.
     */
    private fun setHorizontalBias(
        view: View,
        bias: Float
    ) {
        view.updateLayoutParams<ConstraintLayout.LayoutParams> {
            horizontalBias = bias
        }
    }

    /**
     * The dialog gets the cached prices and the same current price color as the view, so it
     * mirrors whatever setupWithPrices last stored.
     */
    private fun showOmnibusInfoDialog() {
        OmnibusInfoDialog(context, R.style.AnsDialogFullScreen).apply {
            setupWithPrices(
                actualPrice,
                getCurrentPriceColor(),
                additionalCurrencyActualPrice,
                regularPrice,
                additionalCurrencyPreviousPrice,
                historicalPrice,
                onOfferFor30Days
            )
        }.also {
            it.show()
        }
    }

    /**
     * Recomputes the current price color from the cached prices and percentage; every setter that
     * changes those values or a color calls this to keep the text views in step.
     */
    private fun updateTextColors() {
        val currentPriceColor = getCurrentPriceColor()

        with(viewBinding) {
            priceActualTv.setTextColor(currentPriceColor)
            priceCurrentTv.setTextColor(currentPriceColor)
            pricePreviousTv.setTextColor(standardPriceColor)
            priceRegularTv.setTextColor(omnibusPriceColor)
            priceHistoricalTv.setTextColor(omnibusPriceColor)
        }
    }

    private fun updatePriceCurrentLabelVisibility() {
        viewBinding.priceCurrentLabelTv.setVisible(isCurrentPriceLabelVisible(), true)
    }

    private fun updatePriceRegularVisibility() {
        viewBinding.priceRegularTv.setVisible(isRegularPriceVisible(), true)
    }

    private fun updateHistoricalVisibility() {
        viewBinding.omnibusInfoIconIv.setVisible(shouldShowOmnibusInfo(), true)
        viewBinding.priceHistoricalTv.setVisible(shouldShowHistoricalPrice(), true)
    }

    /**
     * Without a discount the regular price becomes the actual price and no previous price is
     * shown; with one, for example regular 100 and discounted 80, 80 is the actual price and 100
     * the struck-through previous and omnibus regular price.
     */
    fun setupWithPrices(
        regularPrice: String?,
        discountedPrice: String? = null,
        historicalPrice: String? = null,
        additionalCurrencyRegularPrice: String? = null,
        additionalCurrencyDiscountedPrice: String? = null,
        onOfferFor30Days: Boolean,
        percentageDiscountValue: Float? = null,
        percentageDiscountValueFromMinimal: Float? = null,
        discountValueLabel: String? = null
    ) {
        // Stored before the setters below because setHistoricalPrice reads both to choose its
        // label, build its percentage and pick colors.
        this.onOfferFor30Days = onOfferFor30Days
        this.percentageDiscountValueFromMinimal = percentageDiscountValueFromMinimal

        val actualPrice: String?
        val previousPrice: String?
        val actualPriceAdditionalCurrency: String?
        val previousPriceAdditionalCurrency: String?

        if (discountedPrice == null) {
            actualPrice = regularPrice
            previousPrice = null
            actualPriceAdditionalCurrency = additionalCurrencyRegularPrice
            previousPriceAdditionalCurrency = null
        } else {
            actualPrice = discountedPrice
            previousPrice = regularPrice
            actualPriceAdditionalCurrency = additionalCurrencyDiscountedPrice
            previousPriceAdditionalCurrency = additionalCurrencyRegularPrice
        }

        // Markets using historical prices always show the omnibus container, even when no
        // historical price is given.
        setOmnibusVisible(marketManager.isCurrentMarketUsingHistoricalPrices())

        // setPreviousPrice runs before setHistoricalPrice so the regular price visibility it
        // computes sees the current regularPrice.
        setActualPrice(actualPrice)
        setPreviousPrice(previousPrice)
        setHistoricalPrice(historicalPrice)
        setOmnibusRegularPrice(previousPrice, previousPriceAdditionalCurrency, percentageDiscountValue)
        setAdditionalCurrencyActualPrice(actualPriceAdditionalCurrency)
        setAdditionalCurrencyPreviousPrice(previousPriceAdditionalCurrency)
        setDiscountValueLabel(discountValueLabel)
    }

    /**
     * Maps the price model onto setupWithPrices; the discount value label is built only when the
     * model has a discount label, joining it with the formatted discount value.
     */
    fun setupWithProductPrice(priceModel: ProductPrice, onOfferFor30Days: Boolean) {
        setupWithPrices(
            priceModel.regularPrice.amountFormatted,
            priceModel.discountedPrice?.amountFormatted,
            priceModel.historicalPrice?.amountFormatted,
            priceModel.regularPrice.amountAdditionalCurrencyFormatted,
            priceModel.discountedPrice?.amountAdditionalCurrencyFormatted,
            onOfferFor30Days,
            priceModel.percentageDiscountValue,
            priceModel.percentageDiscountValueFromMinimal,
            discountValueLabel = priceModel.discountLabel?.let { "$it ${priceModel.discountValuePrice?.amountFormatted}" }
        )
    }

    /**
     * Writes the same value to both actual price currency views so either layout shows it; null
     * hides both.
     */
    fun setAdditionalCurrencyActualPrice(price: String?) {
        additionalCurrencyActualPrice = price

        with(viewBinding) {
            priceActualAdditionalCurrencyTv.text = price
            priceActualAdditionalCurrencyTv.setVisible(price != null, true)
            priceCurrentAdditionalCurrencyTv.text = price
            priceCurrentAdditionalCurrencyTv.setVisible(price != null, true)
        }
    }

    /**
     * Hidden when the price is null or in current-price-only mode, matching the previous price
     * itself.
     */
    fun setAdditionalCurrencyPreviousPrice(price: String?) {
        additionalCurrencyPreviousPrice = price

        with(viewBinding) {
            pricePreviousAdditionalCurrencyTv.text = price
            pricePreviousAdditionalCurrencyTv.setVisible(isPreviousPriceVisible(price), true)
        }
    }

    /**
     * The float spacing is truncated to whole pixels and applied only as the right margin of the
     * actual price currency view.
     */
    fun setAdditionalPriceSpacing(spacing: Float) {
        viewBinding.priceActualAdditionalCurrencyTv.setMargins(right = spacing.toInt())
    }

    fun setCurrentPriceLabelFontSize(size: Float) {
        viewBinding.priceCurrentLabelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * Applies the label to both the standard and omnibus discount views; null hides both.
     */
    fun setDiscountValueLabel(discountValueLabel: String?) {
        viewBinding.priceDiscountValueTv.setVisible(discountValueLabel != null, true)
        viewBinding.priceDiscountValueOmnibusTv.setVisible(discountValueLabel != null, true)

        viewBinding.priceDiscountValueTv.text = discountValueLabel
        viewBinding.priceDiscountValueOmnibusTv.text = discountValueLabel
    }

    fun setDiscountedPriceColor(color: Int) {
        discountedPriceColor = color
        updateTextColors()
    }

    /**
     * The percentage comes from the stored percentageDiscountValueFromMinimal rather than a
     * parameter, so that field must be set first, as setupWithPrices does.
     */
    fun setHistoricalPrice(price: String?) {
        this.historicalPrice = price

        val labelStringResId = getHistoricalPriceLabelRes()
        val label = resources.getString(labelStringResId)
        val historicalPriceValueText = "$label $price"
        val spannedPriceText = buildPriceText(
            historicalPriceValueText,
            percentageDiscountValueFromMinimal
        )

        viewBinding.priceHistoricalTv.text = spannedPriceText

        updatePriceCurrentLabelVisibility()
        updatePriceRegularVisibility()
        updateHistoricalVisibility()
        updateTextColors()
    }

    /**
     * A bias of 0 pins each listed view to the start of its constraints and 1 to the end, and the
     * two branches list the same eight views.
     */
    fun setHistoricalPriceAlignmentStart(start: Boolean) {
        with(viewBinding) {
            if (start) {
                setHorizontalBias(standardContainer, 0f)
                setHorizontalBias(omnibusContainer, 0f)
                setHorizontalBias(priceActualTv, 0f)
                setHorizontalBias(priceCurrentTv, 0f)
                setHorizontalBias(omnibusInfoIconIv, 0f)
                setHorizontalBias(priceActualAdditionalCurrencyTv, 0f)
                setHorizontalBias(priceRegularTv, 0f)
                setHorizontalBias(priceHistoricalTv, 0f)
            } else {
                setHorizontalBias(standardContainer, 1f)
                setHorizontalBias(omnibusContainer, 1f)
                setHorizontalBias(priceActualTv, 1f)
                setHorizontalBias(priceCurrentTv, 1f)
                setHorizontalBias(omnibusInfoIconIv, 1f)
                setHorizontalBias(priceActualAdditionalCurrencyTv, 1f)
                setHorizontalBias(priceRegularTv, 1f)
                setHorizontalBias(priceHistoricalTv, 1f)
            }
        }
    }

    fun setOmnibusPriceColor(color: Int) {
        omnibusPriceColor = color
        updateTextColors()
    }

    /**
     * The same size applies to both the regular and historical price lines so the omnibus rows
     * match.
     */
    fun setOmnibusPriceFontSize(size: Float) {
        viewBinding.priceRegularTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        viewBinding.priceHistoricalTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * The size is truncated to an int and applied to all four sides of the icon.
     */
    private fun setOmnibusInfoIconPadding(size: Float) {
        val padding = size.toInt()

        viewBinding.omnibusInfoIconIv.setPadding(padding)
    }

    /**
     * Builds the label, price and, when present, the additional currency in parentheses; for
     * example price 100 and currency 25 give the label followed by "100 (25)", before any
     * percentage is appended.
     */
    fun setOmnibusRegularPrice(
        regularPrice: String?,
        regularPriceAdditionalCurrency: String?,
        percentageDiscountValue: Float?
    ) {
        this.regularPrice = regularPrice

        val regularPriceTextBuilder = StringBuilder()
        val label = resources.getString(R.string.product_price_regular_price_label)
        regularPriceTextBuilder.append("$label ")
        regularPriceTextBuilder.append(regularPrice)

        if (regularPriceAdditionalCurrency != null) {
            regularPriceTextBuilder.append(" (")
            regularPriceTextBuilder.append(regularPriceAdditionalCurrency)
            regularPriceTextBuilder.append(")")
        }
        val regularPriceText = regularPriceTextBuilder.toString()
        val spannedRegularPriceText = buildPriceText(regularPriceText, percentageDiscountValue)

        with(viewBinding) {
            priceRegularTv.text = spannedRegularPriceText
            updatePriceRegularVisibility()
            updateTextColors()
        }
    }

    /**
     * Also overwrites regularPrice, which decides the current price color and the regular price
     * line's visibility.
     */
    fun setPreviousPrice(price: String?) {
        regularPrice = price

        with(viewBinding) {
            pricePreviousTv.text = price
            pricePreviousTv.setVisible(isPreviousPriceVisible(price), true)
            updateTextColors()
        }
    }

    fun setPreviousPriceAdditionalCurrencyFontSize(size: Float) {
        viewBinding.pricePreviousAdditionalCurrencyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setPreviousPriceFontSize(size: Float) {
        viewBinding.pricePreviousTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setStandardPriceAdditionalCurrencyFontSize(size: Float) {
        viewBinding.priceActualAdditionalCurrencyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        viewBinding.priceCurrentAdditionalCurrencyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setStandardPriceColor(color: Int) {
        standardPriceColor = color
        updateTextColors()
    }

    fun setStandardPriceFontSize(size: Float) {
        viewBinding.priceActualTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        viewBinding.priceCurrentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * Sets both current price views so whichever container is visible shows the price; null hides
     * both.
     */
    fun setActualPrice(price: String?) {
        actualPrice = price

        with(viewBinding) {
            priceActualTv.text = price
            priceActualTv.setVisible(price != null, true)
            priceCurrentTv.text = price
            priceCurrentTv.setVisible(price != null, true)

            updateTextColors()
        }
    }
}
