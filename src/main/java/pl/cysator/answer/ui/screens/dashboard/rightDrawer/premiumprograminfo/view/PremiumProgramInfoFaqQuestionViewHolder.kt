/*
 * Shows one FAQ entry in a RecyclerView row: bind fills in the question and the answer rendered
 * from HTML, and tapping the expand icon flips this holder's expanded flag, which shows or hides
 * the answer with an animated transition on the parent list.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.view

import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.FaqSectionItem
import pl.cysator.answer.databinding.ItemPremiumProgramInfoFaqBinding

class PremiumProgramInfoFaqQuestionViewHolder(
  private val viewBinding: ItemPremiumProgramInfoFaqBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

  /**
   * Belongs to the holder rather than to the bound item, so bind leaves it as it was.
   */
  private var expanded = false

  fun bind(item: FaqSectionItem) {
    with(viewBinding) {
      questionTv.text = item.question
      // trim removes leading and trailing whitespace from the rendered answer, such as newlines
      // that HTML block tags leave behind.
      descriptionTv.text = HtmlCompat.fromHtml(item.answer, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
      expandIconIv.setOnClickListener { onExpandClick(it) }
    }
  }

  private fun onExpandClick(view: View) {
    setExpanded(expanded.not())
  }

  private fun setExpanded(expanded: Boolean) {
    // When the state has not changed, returns early so no transition is started.
    if (this.expanded == expanded) return
    this.expanded = expanded
    updateDescriptionVisibility()
  }

  /**
   * Starts the delayed transition on the row's parent before the visibility change so that the
   * layout shift animates; a detached row has no parent, so the change then happens without
   * animation.
   */
  private fun updateDescriptionVisibility() {
    with(viewBinding) {
      (root.parent as? ViewGroup)?.also { TransitionManager.beginDelayedTransition(it) }
      descriptionTv.setVisible(expanded, true)
    }
  }
}
