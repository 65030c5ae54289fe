/*
 * Lays out the numbered steps of the premium program as a vertical list of step item views. During
 * construction it builds styled additional texts for the third and fourth steps from string
 * resources: it colours or strikes through parts of them and passes them to those steps' notes.
 * Callers then supply badge groups through setupStepWithBadges, which fills in the fifth step's
 * title with per-group discounts and shows the badges.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setSpanWithSelectionText
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType
import pl.cysator.answer.databinding.ViewPremiumProgramInfoStepsBinding
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.badgegroup.item.BadgeGroupItem

class PremiumProgramInfoStepsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private lateinit var viewBinding: ViewPremiumProgramInfoStepsBinding

  /**
   * Inflation must come before setupLayout, because the step setup reads viewBinding.
   */
  init {
    inflateView()
    setupLayout()
  }

  private fun inflateView() {
    viewBinding = ViewPremiumProgramInfoStepsBinding.inflate(LayoutInflater.from(context), this)
  }

  private fun setupLayout() {
    orientation = VERTICAL
    setupStepNotes()
  }

  private fun setupFourthStepNotes() {
    // Two spans go on the same left text: a red foreground on one resource substring and a
    // strikethrough on another. SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from growing over text
    // inserted at its edges.
    val leftAdditionalText = SpannableString(
      context.getString(R.string.premium_program_info_fourth_step_left_additional_text)
    ).apply {
      setSpanWithSelectionText(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
        context.getString(R.string.premium_program_info_fourth_step_left_additional_text_discounted),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      setSpanWithSelectionText(
        StrikethroughSpan(),
        context.getString(R.string.premium_program_info_fourth_step_left_additional_text_strikethrough),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    val rightAdditionalText = SpannableString(
      context.getString(R.string.premium_program_info_fourth_step_right_additional_text)
    ).apply {
      // The substring passed along with the black span starts with a space, so it is not the same
      // text as the bare resource string.
      setSpanWithSelectionText(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),
        " " + context.getString(R.string.premium_program_info_fourth_step_right_additional_text_bolded),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    // These calls replace the additional texts that the fourth step item got from its XML
    // attributes.
    viewBinding.fourthStepItemView.setupLeftNoteAdditionalText(leftAdditionalText)
    viewBinding.fourthStepItemView.setupRightNoteAdditionalText(rightAdditionalText)
  }

  /**
   * Runs once, from init, so the styled texts exist before any badge data arrives.
   */
  private fun setupStepNotes() {
    setupThirdStepNote()
    setupFourthStepNotes()
  }

  private fun setupThirdStepNote() {
    val rightAdditionalText = SpannableString(
      context.getString(R.string.premium_program_info_third_step_right_additional_text)
    ).apply {
      setSpanWithSelectionText(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),
        " " + context.getString(R.string.premium_program_info_third_step_right_additional_text_bolded),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    viewBinding.thirdStepItemView.setupRightNoteAdditionalText(rightAdditionalText)
  }

  fun setupStepWithBadges(badgeGroupItems: List<BadgeGroupItem>) {
    // Uses the first item of each group type. A missing group gives an empty discount, so if the
    // list has no PLATINUM item, the third format argument is empty.
    val silverDiscount = badgeGroupItems.firstOrNull { it.groupType == AnswearClubGroupType.SILVER }?.discount.orEmpty()
    val goldDiscount = badgeGroupItems.firstOrNull { it.groupType == AnswearClubGroupType.GOLD }?.discount.orEmpty()
    val platinumDiscount = badgeGroupItems.firstOrNull { it.groupType == AnswearClubGroupType.PLATINUM }?.discount.orEmpty()
    // The three discounts fill the title format in a fixed order: silver, gold, then platinum.
    viewBinding.fifthStepItemView.setTitle(context.getString(R.string.premium_program_info_fifth_step_title, silverDiscount, goldDiscount, platinumDiscount))
    // An empty list keeps the fifth step's right note and hides its badge group.
    viewBinding.fifthStepItemView.setupBadgeGroup(badgeGroupItems)
  }
}
