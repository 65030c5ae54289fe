/*
 * Shows one step of the premium program info as a compound view: a step icon, a title and two note
 * views, left and right, with a badge group that can take the right note's place. The constructor
 * inflates the layout and then applies the XML attributes to those children. Callers can then
 * override the title or the notes' additional text, or switch the right side to badges.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import pl.cysator.answer.R
import pl.cysator.answer.databinding.ViewPremiumProgramInfoStepItemBinding
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.badgegroup.item.BadgeGroupItem

class PremiumProgramInfoStepItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * lateinit because inflateView assigns it from init; any setter that runs before inflation would
   * throw.
   */
  private lateinit var viewBinding: ViewPremiumProgramInfoStepItemBinding

  init {
    // inflateView must run before readStyledAttributes, because every attribute setter writes
    // through viewBinding.
    init(attrs, defStyleAttr, 0)
  }

  // Indices below refer to entries of R.styleable.PremiumProgramInfoStepItemView
  private fun readStyledAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    // The TypedArray must be recycled after use; the finally block recycles it even if one of the
    // setters throws.
    context.obtainStyledAttributes(attrs, R.styleable.PremiumProgramInfoStepItemView, defStyleAttr, defStyleRes)
      .apply {
        try {
          val noteIconResourceId = getResourceId(4, -1)
          // The title is set only when the attribute is present, so otherwise the layout's own
          // title text stays.
          getString(7)?.also { title -> setTitle(title) }
          setStepIcon(getResourceId(6, 0))
          setupLeftNote(
            text = getString(2).orEmpty(),
            icon = getResourceId(1, 0),
            additionalText = getString(0).orEmpty()
          )
          // A missing right icon attribute falls back to -1, which takeIf turns into null, and the
          // note view then hides its icon. Missing texts become empty strings, and the note view
          // hides its additional text when it is empty.
          setupRightNote(
            text = getString(5).orEmpty(),
            icon = noteIconResourceId.takeIf { it > -1 },
            additionalText = getString(3).orEmpty()
          )
        } finally {
          recycle()
        }
      }
  }

  private fun setupLeftNote(text: String, @DrawableRes icon: Int, additionalText: String) {
    viewBinding.leftNoteView.bindNote(text, icon, additionalText)
  }

  private fun PremiumProgramInfoStepNoteView.bindNote(text: String, @DrawableRes icon: Int?, additionalText: String) {
    this.setText(text)
    this.setIcon(icon)
    this.setAdditionalText(additionalText)
  }

  private fun setupRightNote(text: String, @DrawableRes icon: Int?, additionalText: String) {
    viewBinding.rightNoteView.bindNote(text, icon, additionalText)
  }

  private fun inflateView() {
    // The two-argument ViewBinding inflate attaches the layout's children directly to this
    // ConstraintLayout.
    viewBinding = ViewPremiumProgramInfoStepItemBinding.inflate(LayoutInflater.from(context), this)
  }

  private fun setStepIcon(@DrawableRes icon: Int) {
    viewBinding.stepIconIv.setImageResource(icon)
  }

  fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    inflateView()
    readStyledAttributes(attrs, defStyleAttr, defStyleRes)
  }

  fun setTitle(text: String) {
    viewBinding.titleTv.text = text
  }

  fun setupBadgeGroup(badgeGroupItems: List<BadgeGroupItem>) {
    // The two views are shown in turn: an empty list shows the right note and hides the badge
    // group, while a non-empty list does the opposite.
    viewBinding.rightNoteView.isVisible = badgeGroupItems.isEmpty()
    viewBinding.badgeGroupView.isVisible = badgeGroupItems.isNotEmpty()
    viewBinding.badgeGroupView.setBadgeGroupItems(badgeGroupItems)
  }

  /**
   * Replaces any additional text that came from XML attributes; a non-empty span makes the text
   * visible.
   */
  fun setupLeftNoteAdditionalText(additionalSpannableText: SpannableString) {
    viewBinding.leftNoteView.setAdditionalText(additionalSpannableText)
  }

  fun setupRightNoteAdditionalText(additionalSpannableText: SpannableString) {
    viewBinding.rightNoteView.setAdditionalText(additionalSpannableText)
  }
}
