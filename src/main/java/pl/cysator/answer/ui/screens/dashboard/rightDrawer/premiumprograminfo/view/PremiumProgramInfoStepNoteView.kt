/*
 * Shows a note as a vertical stack of an optional icon, a main text and an optional additional
 * text. The owning step view calls the setters, and each optional part is shown only when it has
 * content.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import pl.cysator.answer.databinding.ViewPremiumProgramInfoStepNoteBinding

class PremiumProgramInfoStepNoteView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private lateinit var viewBinding: ViewPremiumProgramInfoStepNoteBinding

  init {
    // Orientation is set before the children are inflated into this LinearLayout.
    orientation = VERTICAL
    inflateView()
  }

  fun setAdditionalText(additionalText: String) {
    with(viewBinding.noteAdditionalTextTv) {
      // An empty string hides the additional text view rather than leaving a blank line.
      isVisible = additionalText.isNotEmpty()
      text = additionalText
    }
  }

  fun setAdditionalText(additionalSpannableText: SpannableString) {
    with(viewBinding.noteAdditionalTextTv) {
      isVisible = additionalSpannableText.isNotEmpty()
      text = additionalSpannableText
    }
  }

  private fun inflateView() {
    viewBinding = ViewPremiumProgramInfoStepNoteBinding.inflate(LayoutInflater.from(context), this)
  }

  /**
   * A null resource hides the icon and leaves the previous image in place. The result is Unit when
   * an image is set and null otherwise.
   */
  fun setIcon(@DrawableRes iconRes: Int?): Unit? =
    with(viewBinding.noteIconIv) {
      isVisible = iconRes != null
      iconRes?.let { setImageResource(it) }
    }

  fun setText(text: String) {
    viewBinding.noteTextTv.text = text
  }
}
