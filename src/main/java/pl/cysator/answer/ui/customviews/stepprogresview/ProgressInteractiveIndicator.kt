/*
 * Builds one vertical icon-and-name column per step config, each given an equal share of the row,
 * and restyles them all whenever the active position moves. setupSteps rebuilds the children and
 * two view lists parallel to the configs, then reapplies the remembered position;
 * changeCurrentActiveStep indexes all three by the same position. The tap handler reads the
 * listener property at tap time, not when the column is built, so the listener may be set before
 * or after setupSteps.
 */
package pl.cysator.answer.ui.customviews.stepprogresview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import pl.cysator.answer.R

/**
 * The steps of a multi-step flow (checkout, refund) in a row. Steps before the active one show
 * their done icon, the active one its active icon and underlined name, later ones their idle icon
 * and a grey name. A tap on a step hands its position to the step click listener.
 */
class ProgressInteractiveIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var steps: List<ProgressStepConfig> = emptyList()
    private val stepIcons = ArrayList<ImageView>()
    private val stepNames = ArrayList<TextView>()
    private var stepClickListener: (Int) -> Unit = {}
    private var activeStep = 0

    init {
        orientation = HORIZONTAL
    }

    fun setStepClickListener(listener: (Int) -> Unit) {
        stepClickListener = listener
    }

    /**
     * Replaces the steps; their list order gives their positions.
     */
    fun setupSteps(steps: List<ProgressStepConfig>) {
        this.steps = steps
        // Clearing the children and both lists first keeps a repeated call from appending a second
        // row or leaving stale views at old indexes.
        removeAllViews()
        stepIcons.clear()
        stepNames.clear()
        steps.forEachIndexed { position, step ->
            val stepView = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setOnClickListener { stepClickListener(position) }
            }
            val icon = ImageView(context)
            val name = TextView(context).apply {
                text = step.name
                gravity = Gravity.CENTER
            }
            stepView.addView(icon)
            stepView.addView(name)
            // Width 0 with weight 1 splits the row evenly, so four steps get a quarter each.
            addView(stepView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            stepIcons.add(icon)
            stepNames.add(name)
        }
        changeCurrentActiveStep(activeStep)
    }

    /**
     * The position is also stored for later setupSteps calls and is not range checked. Example
     * with three steps and position 1: step 0 is done and black, step 1 is active, black and
     * underlined, and step 2 is idle and grey.
     */
    fun changeCurrentActiveStep(position: Int) {
        activeStep = position
        val activeColor = ContextCompat.getColor(context, R.color.black)
        val idleColor = ContextCompat.getColor(context, R.color.pinkish_grey)
        steps.forEachIndexed { index, step ->
            stepIcons[index].setImageResource(
                when {
                    index < position -> step.doneDrawable
                    index == position -> step.activeDrawable
                    else -> step.idleDrawable
                }
            )
            val name = stepNames[index]
            name.setTextColor(if (index <= position) activeColor else idleColor)
            // Only the underline bit is set or cleared, so any other paint flags on the name
            // survive.
            name.paintFlags = if (index == position) {
                name.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                name.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }
    }
}
