/*
 * Custom view that draws a four-step checkout progress bar from an inflated layout: step icons,
 * step name labels and three separators between them. Calling changeProgressPosition with a
 * zero-based position recolors the labels up to it, underlines only the current one, darkens the
 * separators before it and swaps each icon to a done, active or pending variant. Taps on the icon
 * or label of the first three steps are passed to stepClickListener with their index. The fourth
 * step has no tap handler. Step names are set separately through initProgressStepsNames.
 */
package pl.cysator.answer.ui.screens.checkoutnew

import android.content.Context
import android.graphics.Paint.UNDERLINE_TEXT_FLAG
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.view_checkout_progress_interactive_indicator.view.*
import pl.cysator.answer.R

class ProgressInteractiveIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Each color is resolved once, on first use, from the view's context.
     */
    private val pinkishGreyColorProvider: Lazy<Int> = lazy {
        ContextCompat.getColor(context, R.color.pinkish_grey)
    }

    private val blackColorProvider: Lazy<Int> = lazy {
        ContextCompat.getColor(context, R.color.black)
    }

    private val separatorGreyColorProvider: Lazy<Int> = lazy {
        ContextCompat.getColor(context, R.color.grey_white)
    }

    /**
     * Filled in init right after inflation; the label list holds four entries and the separator
     * list holds three.
     */
    lateinit var stepsNamesTvList: List<TextView>
    lateinit var stepsSeparatorsList: List<View>

    /**
     * Receives the tapped step's index, from 0 to 2, and does nothing until a caller replaces it.
     */
    var stepClickListener: (Int) -> Unit = { }

    init {
        // Inflation must come first, because initStepViews and the listeners both reach the
        // inflated child views.
        View.inflate(context, R.layout.view_checkout_progress_interactive_indicator, this)
        initStepViews()
        setupStepClickListeners()
    }

    private fun setupStepClickListeners() {
        firstStepIv.setOnClickListener {
            stepClickListener.invoke(0)
        }
        firstStepNameTv.setOnClickListener {
            stepClickListener.invoke(0)
        }
        secondStepIv.setOnClickListener {
            stepClickListener.invoke(1)
        }
        secondStepNameTv.setOnClickListener {
            stepClickListener.invoke(1)
        }
        thirdStepIv.setOnClickListener {
            stepClickListener.invoke(2)
        }
        thirdStepNameTv.setOnClickListener {
            stepClickListener.invoke(2)
        }
    }

    private fun initStepViews() {
        stepsNamesTvList = listOf(firstStepNameTv, secondStepNameTv, thirdStepNameTv, fourthStepNameTv)
        stepsSeparatorsList = listOf(separator1, separator2, separator3)
    }

    private fun setupStepsImagesWithPosition(position: Int) {
        firstStepIv.setImageDrawable(context.getDrawable(firstStepDrawable(position)))
        secondStepIv.setImageDrawable(context.getDrawable(secondStepDrawable(position)))
        thirdStepIv.setImageDrawable(context.getDrawable(thirdStepDrawable(position)))
        fourthStepIv.setImageDrawable(context.getDrawable(fourthStepDrawable(position)))
    }

    /**
     * Example with position 2: labels 0 to 2 turn black, label 2 alone is underlined and label 3
     * is pinkish grey. Separators 0 and 1 turn black and separator 2 turns grey. Icons one and two
     * show done, icon three shows active and icon four shows pending.
     */
    fun changeProgressPosition(position: Int) {
        stepsNamesTvList.forEachIndexed { index, tv ->
            tv.setTextColorFromBelowUpTo(index, position)
            when (index) {
                // Sets or clears only the underline bit, so other paint flags are kept.
                position -> tv.paintFlags = (tv.paintFlags or UNDERLINE_TEXT_FLAG)
                else     -> tv.paintFlags = (tv.paintFlags and UNDERLINE_TEXT_FLAG.inv())
            }
        }
        stepsSeparatorsList.forEachIndexed { index, view ->
            view.setBackgroundColor(when {
                index >= position -> getSeparatorGreyColor()
                else              -> getBlackColor()
            })
        }
        setupStepsImagesWithPosition(position)
    }

    /**
     * Each id goes to the label at the same index. A list longer than four throws
     * IndexOutOfBoundsException, and a shorter list leaves the remaining labels unchanged.
     */
    fun initProgressStepsNames(@StringRes stepsNames: List<Int>) {
        stepsNames.forEachIndexed { index, stringId ->
            stepsNamesTvList[index].setText(stringId)
        }
    }

    /**
     * Each icon picker returns done for steps before position, the active icon at position and the
     * plain icon after it. The first step has no plain variant, so it shows active for any
     * position of 0 or below.
     */
    private fun firstStepDrawable(position: Int): Int =
        when {
            position > 0 -> R.drawable.step_done
            else         -> R.drawable.step_1_active
        }

    private fun secondStepDrawable(position: Int): Int =
        when {
            position > 1 -> R.drawable.step_done
            position == 1 -> R.drawable.step_2_active
            else -> R.drawable.step_2
        }

    private fun thirdStepDrawable(position: Int): Int =
        when {
            position > 2 -> R.drawable.step_done
            position == 2 -> R.drawable.step_3_active
            else -> R.drawable.step_3
        }

    private fun fourthStepDrawable(position: Int): Int =
        when {
            position > 3 -> R.drawable.step_done
            position == 3 -> R.drawable.step_4_active
            else -> R.drawable.step_4
        }

    /**
     * Labels at or before position are black, and later ones are pinkish grey.
     */
    private fun TextView.setTextColorFromBelowUpTo(index: Int, position: Int) {
        when {
            index <= position -> this.setTextColor(getBlackColor())
            else              -> this.setTextColor(getPinkishGreyColor())
        }
    }

    private fun getBlackColor(): Int = blackColorProvider.value

    private fun getPinkishGreyColor(): Int = pinkishGreyColorProvider.value

    private fun getSeparatorGreyColor(): Int = separatorGreyColorProvider.value
}
