package pl.cysator.answer.ui.customviews.stepprogresview

import androidx.annotation.DrawableRes

/**
 * One step of a ProgressInteractiveIndicator: its icon before, at and after the step, and its name.
 */
class ProgressStepConfig(
    @DrawableRes val idleDrawable: Int,
    @DrawableRes val activeDrawable: Int,
    @DrawableRes val doneDrawable: Int,
    val name: String
)
