/*
 * Builds a horizontal step progress track in code, with one icon and one label per step and
 * LinearProgressIndicator pieces between and around the icons. setupSteps must run first: it
 * stores the step configs, removes earlier children, creates the views with fresh ids and only
 * then constrains them, because the constraints refer to those ids. changeCurrentProgress then
 * fills each piece and switches icons and label colours by comparing the progress with each step's
 * minValue and maxValue. The three view lists are rebuilt together and indexed by step, and the
 * indicator list is offset by two slots.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.progressindicator.LinearProgressIndicator
import pl.cysator.answer.R
import pl.cysator.answer.common.typeface.AnswearTypefaceId
import pl.cysator.answer.common.typeface.AnswearTypefaceProvider
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType

class AnswearClubProgressBar : ConstraintLayout {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Resolved from the context on first use and then shared by every created view and every
     * update.
     */
    private val blackColor by lazy {
        ContextCompat.getColor(context, R.color.black)
    }

    private val greyWhiteColor by lazy {
        ContextCompat.getColor(context, R.color.grey_white)
    }

    private val warmGreyColor by lazy {
        ContextCompat.getColor(context, R.color.warm_grey)
    }

    /**
     * One icon per step in step order, so index i matches stepConfigs[i] and labelViews[i].
     */
    private val imageViews: ArrayList<ImageView> = ArrayList()
    /**
     * Holds stepCount + 2 indicators. Slots 0 and 1 sit left of the first icon, slot i + 2 sits
     * right of icon i, and so the last slot, stepCount + 1, is the trailing piece after the last
     * icon.
     */
    private val progressIndicators: ArrayList<LinearProgressIndicator> = ArrayList()
    private val labelViews: ArrayList<TextView> = ArrayList()

    /**
     * Assigned by setupSteps. It is read once to size the indicator max values and again on every
     * progress update.
     */
    private var stepConfigs: List<AnswearClubStepConfig> = emptyList()

    /**
     * Set to -1 by setupSteps so that the first changeCurrentProgress after it redraws, unless
     * that call also passes -1.
     */
    private var currentProgress = -1

    private fun layoutStepIcons(stepCount: Int) {
        for (i in 0 until stepCount) {
            // Icon 0 starts after slot 0, and icon i > 0 starts after slot i + 1, the segment
            // right of icon i - 1. With 3 steps, icon 0 sits between slots 0 and 2, icon 1 between
            // 2 and 3, and icon 2 between 3 and 4.
            val startIndex = if(i > 0) i + 1 else i

            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                bottomToBottom = this@AnswearClubProgressBar.id
                endToStart = progressIndicators[i + 2].id
                startToEnd = progressIndicators[startIndex].id
                topToTop = this@AnswearClubProgressBar.id
            }.also {
                imageViews[i].layoutParams = it
                addView(imageViews[i])
            }
       }
    }

    private fun layoutProgressIndicators(stepCount: Int) {
        // Fills slots 2 to stepCount, each stretched with MATCH_CONSTRAINT between icon index and
        // icon index + 1. Slot stepCount + 1 is left to layoutEndIndicator.
        for (index in 0 until stepCount -1){
            LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                bottomToBottom = this@AnswearClubProgressBar.id
                endToStart = imageViews[index + 1].id
                startToEnd = imageViews[index].id
                topToTop = this@AnswearClubProgressBar.id
            }.also {
                progressIndicators[index + 2].layoutParams = it
                addView(progressIndicators[index +2])
            }
        }
    }

    /**
     * Reads imageViews[0], so at least one step must exist before this runs.
     */
    private fun layoutEdgeIndicators() {

        // Slot 0 has a fixed width, runs from the parent's start to the first icon and sets the
        // packed style on the horizontal chain it heads.
        LayoutParams(
            resources.getDimensionPixelSize(R.dimen.answear_club_progress_bar_outer_indicator_width),
            LayoutParams.WRAP_CONTENT
        ).apply {
            bottomToBottom = this@AnswearClubProgressBar.id
            endToStart = imageViews[0].id
            startToStart = this@AnswearClubProgressBar.id
            topToTop = this@AnswearClubProgressBar.id
            horizontalChainStyle = LayoutParams.CHAIN_PACKED
        }.also {
            progressIndicators[0].layoutParams = it
            addView(progressIndicators[0])
        }
        // Slot 1 spans the same space as slot 0, but its bias of 1.0 pushes it against the first
        // icon. Its start margin and helper width keep it apart from the parent's edge.
        LayoutParams(
            resources.getDimensionPixelSize(R.dimen.answear_club_progress_bar_helper_indicator_width),
            LayoutParams.WRAP_CONTENT
        ).apply {
            bottomToBottom = this@AnswearClubProgressBar.id
            endToStart = imageViews[0].id
            startToStart = this@AnswearClubProgressBar.id
            topToTop = this@AnswearClubProgressBar.id
            horizontalBias = 1.0f
            marginStart = resources
                .getDimensionPixelSize(R.dimen.answear_club_progress_bar_rounded_indicator_start_spacing)
        }.also {
            progressIndicators[1].layoutParams = it
            addView(progressIndicators[1])
        }
    }

    /**
     * Slot stepCount + 1 has a fixed width and runs from the last icon to the parent's end. With 3
     * steps this is slot 4.
     */
    private fun layoutEndIndicator(stepCount: Int) {
        LayoutParams(
            resources.getDimensionPixelSize(R.dimen.answear_club_progress_bar_outer_indicator_width),
            LayoutParams.WRAP_CONTENT
        ).apply {
            bottomToBottom = this@AnswearClubProgressBar.id
            endToEnd = this@AnswearClubProgressBar.id
            startToEnd = imageViews[stepCount -1].id
            topToTop = this@AnswearClubProgressBar.id
            marginStart = resources
                .getDimensionPixelSize(R.dimen.answear_club_progress_bar_rounded_indicator_start_spacing)
        }.also {
            progressIndicators[stepCount + 1].layoutParams = it
            addView(progressIndicators[stepCount + 1])
        }
    }

    /**
     * Only assigns layout params and adds children. Because every id already exists, the call
     * order changes only child order, which is also the drawing order, so slot 1 draws over slot
     * 0.
     */
    private fun layoutIndicators(stepCount: Int) {
        layoutEdgeIndicators()
        layoutProgressIndicators(stepCount)
        layoutEndIndicator(stepCount)
    }

    private fun layoutLabels(stepCount: Int) {
        for (i in 0 until stepCount) {
            // Uses the same horizontal anchors as the icon of step i, so each label is centred in
            // the same span as its icon and placed below it.
            val startIndex = if(i > 0) i + 1 else i

            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                endToStart = progressIndicators[i + 2].id
                startToEnd = progressIndicators[startIndex].id
                topToBottom = imageViews[i].id
                topMargin = resources.getDimension(R.dimen.margin_medium).toInt()
            }.also {
                labelViews[i].layoutParams = it
                addView(labelViews[i])
            }
        }
    }

    /**
     * Icons are constrained to indicator ids before the indicators are laid out. This works
     * because createViews has already generated every id.
     */
    private fun layoutViews(stepCount: Int) {
        layoutStepIcons(stepCount)
        layoutIndicators(stepCount)
        layoutLabels(stepCount)
    }

    private fun createStepIcons(stepCount: Int) {
        for (i in 0 until stepCount) {
            ImageView(context).apply {
                id = generateViewId()
            }.also {
                imageViews.add(it)
            }
        }
    }

    private fun createProgressIndicators(stepCount: Int) {
        val indicatorCount = stepCount + 2 // support indicators on the left and right

        for (index in 0 until indicatorCount) {
            LinearProgressIndicator(context).apply {
                id = generateViewId()
                trackThickness =
                    resources.getDimensionPixelSize(R.dimen.answear_club_progress_bar_track_thickness)
                trackColor = greyWhiteColor
                setIndicatorColor(blackColor)
                max = 100

                // Only the two outermost slots, 0 and stepCount + 1, get rounded track corners.
                if (index == 0 || index == indicatorCount - 1) {
                    setTrackCornerRadius(resources.getDimensionPixelSize(R.dimen.answear_club_progress_bar_track_corner_radius))
                }

            }.also {
                progressIndicators.add(it)
            }
        }

        // Reads stepConfigs, so setupSteps must assign it before createViews. Slot 0's max is the
        // first step's minValue, and each step's own slot gets the width of its range, or 100 when
        // maxValue is not above minValue. For example, a first step of 500..1500 gives slot 0 max
        // 500 and slot 2 max 1000, and a last step of 3000..3000 gives slot stepCount + 1 max 100.
        // Slot 1 keeps max 100.
        for ((index, value) in stepConfigs.withIndex()) {
            val minValue = value.minValue
            val maxValue = value.maxValue

            if (index == 0) {
                progressIndicators[index].max = minValue
            }
            progressIndicators[index + 2].max =
                if (maxValue > minValue) maxValue - minValue else 100
        }
    }

    private fun createLabels(stepCount: Int) {
        for (i in 0 until stepCount) {
            // Text stays empty here until setLabelState sets it on the first progress update.
            TextView(context, null, 0).apply {
                id = generateViewId()
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_medium))
                setTextColor(blackColor)
                typeface = AnswearTypefaceProvider.getTypeface(
                    context,
                    AnswearTypefaceId.EUCLID_SEMI_BOLD
                )!!
            }.also {
                labelViews.add(it)
            }
        }
    }

    private fun createViews(stepCount: Int) {
        createStepIcons(stepCount)
        createProgressIndicators(stepCount)
        createLabels(stepCount)
    }

    @DrawableRes
    private fun getGroupIconRes(groupType: AnswearClubGroupType): Int =
        when (groupType) {
            AnswearClubGroupType.SILVER -> R.drawable.ic_premium_program_step_1
            AnswearClubGroupType.GOLD -> R.drawable.ic_premium_program_step_2
            AnswearClubGroupType.PLATINUM -> R.drawable.ic_premium_program_step_3
        }

    @StringRes
    private fun getGroupLabelRes(groupType: AnswearClubGroupType): Int =
        when (groupType) {
            AnswearClubGroupType.SILVER -> R.string.answear_club_premium_silver_level
            AnswearClubGroupType.GOLD -> R.string.answear_club_premium_gold_level
            AnswearClubGroupType.PLATINUM -> R.string.answear_club_premium_platinum_level
        }

    private fun setIconImage(
        iconView: ImageView,
        config: AnswearClubStepConfig,
        isStepCompleted: Boolean
    ) {
        // A reached step shows the shared done drawable instead of its group's icon.
        iconView.setImageResource(
            when {
                isStepCompleted -> R.drawable.ic_premium_program_step_done
                else -> getGroupIconRes(config.groupType)
            }
        )
    }

    /**
     * Fills slot index + 2 for the given step. For the first step only, it also fills the two left
     * slots.
     */
    private fun updateIndicatorProgress(
        progressValue: Int,
        index: Int,
        config: AnswearClubStepConfig,
        isStepCompleted: Boolean,
        stepCount: Int,
    ) {
        // progress on the left indicator
        if (index == 0) {
            // Slot 0 shows the raw progress against a max equal to the first minValue until that
            // step is reached, and is full from then on. Slot 1 is either empty or full, with no
            // partial state.
            progressIndicators[index].setProgress(
                if (isStepCompleted) progressIndicators[index].max else progressValue
            )
            progressIndicators[1].setProgress(
                if (isStepCompleted) progressIndicators[1].max else 0
            )
        }

        val currentIndicator = progressIndicators[index + 2]
        // progress on the main indicator
        val indicatorValue: Int =
            when {
                // For a step of 1000..3000, progress 1200 gives 200 of max 2000, and progress 3000
                // or more fills the slot. Below minValue the difference is negative, which
                // ProgressBar clamps to its minimum. The last step's slot is either full or empty,
                // never partial.
                progressValue >= config.maxValue -> currentIndicator.max
                index == stepCount -1 -> 0
                else -> progressValue - config.minValue
            }
        currentIndicator.setProgress(indicatorValue)
    }

    private fun setLabelState(
        label: TextView,
        @StringRes textRes: Int,
        isStepCompleted: Boolean
    ) {
        // Reached steps use black text and the others warm grey.
        val color = when {
            isStepCompleted -> blackColor
            else -> warmGreyColor
        }
        label.setText(textRes)
        label.setTextColor(color)
    }

    private fun updateProgress(progress: Int) {
        val stepCount = stepConfigs.size

        for ((index, config) in stepConfigs.withIndex()) {
            // A step counts as completed as soon as progress reaches its minValue, not its
            // maxValue.
            val isStepCompleted = progress >= config.minValue

            setLabelState(
                labelViews[index],
                getGroupLabelRes(config.groupType),
                isStepCompleted,
            )

            setIconImage(
                imageViews[index],
                config,
                isStepCompleted,
            )

            updateIndicatorProgress(progress, index, config, isStepCompleted, stepCount)
        }
    }

    /**
     * Public entry for the current progress, to be called after setupSteps; before that,
     * stepConfigs is empty and nothing updates. A repeated value is ignored.
     */
    fun changeCurrentProgress(progress: Int) {
        if (currentProgress == progress) return
        currentProgress = progress
        updateProgress(progress)
    }

    /**
     * Rebuilds the whole view, so it can be called again with a different list. Any earlier
     * progress is dropped and icons and labels stay blank until changeCurrentProgress runs.
     */
    fun setupSteps(steps: List<AnswearClubStepConfig>) {
        val stepCount = steps.size
        stepConfigs = steps
        // Clearing the lists along with the children keeps every index in line with the new step
        // count.
        removeAllViews()
        imageViews.clear()
        progressIndicators.clear()
        labelViews.clear()
        currentProgress = -1
        createViews(stepCount)
        layoutViews(stepCount)
    }

    companion object
}
