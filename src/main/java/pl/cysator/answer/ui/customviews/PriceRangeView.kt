/*
 * Shows a two-thumb slider whose values are whole prices, labels them through the injected price
 * mapper and reports the range when a drag ends. Callers set the span with setupSliderRange and
 * then the thumbs with setupRangePosition. Both labels turn black once the range counts as chosen
 * by hand and are grey otherwise. The selectedManually flag links these steps: setupSliderRange
 * clears it, while a finished drag or setupFiltersSelectedManually sets it.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.slider.RangeSlider
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.databinding.ViewPriceRangeBinding

/**
 * The price filter: a slider with two thumbs between the lowest and highest price, the chosen
 * prices shown under it. The listener gets the range when the user lets go of a thumb.
 */
class PriceRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var marketManager: MarketManager

    @Inject
    lateinit var priceMapper: NetworkPriceMapper

    private val viewBinding = ViewPriceRangeBinding.inflate(LayoutInflater.from(context), this, true)
    private var onPriceRangeChangedListener: ((from: Int, to: Int) -> Unit)? = null
    private var selectedManually = false

    init {
        // Injection is skipped in the layout editor preview, which leaves the injected fields
        // unset there.
        if (!isInEditMode) {
            AnswearApp.get(context).answearComponent.inject(this)
        }
        // A step of 1 keeps values whole, so the toInt calls below lose nothing.
        viewBinding.rangeBar.stepSize = 1f
        // Runs on every value change, during a drag too, so the labels follow the thumbs while the
        // listener waits for release.
        viewBinding.rangeBar.addOnChangeListener { _, _, _ -> showSelectedRange() }
        viewBinding.rangeBar.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) = Unit

            override fun onStopTrackingTouch(slider: RangeSlider) {
                // Set before the labels are redrawn so they turn black for this drag.
                selectedManually = true
                showSelectedRange()
                val values = slider.values
                onPriceRangeChangedListener?.invoke(values[0].toInt(), values[1].toInt())
            }
        })
    }

    fun setTitle(title: String) {
        viewBinding.titleTv.text = title
    }

    fun setOnPriceRangeChangedListener(listener: ((from: Int, to: Int) -> Unit)?) {
        onPriceRangeChangedListener = listener
    }

    /**
     * The prices the slider spans; an empty range still gets a one-step span, as the slider needs.
     */
    fun setupSliderRange(min: Int, max: Int) {
        viewBinding.rangeBar.valueFrom = min.toFloat()
        // With min 100 and max 100, or max 80 below min 100, the span becomes 100..101. The thumbs
        // are not moved here.
        viewBinding.rangeBar.valueTo = maxOf(max, min + 1).toFloat()
        selectedManually = false
    }

    /**
     * Marks the shown range as the user's choice rather than the whole span.
     */
    fun setupFiltersSelectedManually() {
        selectedManually = true
    }

    fun setupRangePosition(from: Int, to: Int) {
        val slider = viewBinding.rangeBar
        // Clamps into the span and keeps end at or after start: on 100..500, from 50 with to 600
        // gives 100 and 500, and from 300 with to 200 gives 300 and 300.
        val start = from.toFloat().coerceIn(slider.valueFrom, slider.valueTo)
        val end = to.toFloat().coerceIn(start, slider.valueTo)
        slider.values = listOf(start, end)
        showSelectedRange()
    }

    private fun showSelectedRange() {
        val values = viewBinding.rangeBar.values
        // A slider not yet given both values holds fewer than two, and then the labels are left as
        // they are.
        if (values.size < 2) return
        viewBinding.fromLabelTv.text = priceMapper.mapToPrice(values[0]).amountFormatted
        viewBinding.toLabelTv.text = priceMapper.mapToPrice(values[1]).amountFormatted
        val labelColor = ContextCompat.getColor(context, if (selectedManually) R.color.black else R.color.pinkish_grey)
        viewBinding.fromLabelTv.setTextColor(labelColor)
        viewBinding.toLabelTv.setTextColor(labelColor)
    }
}
