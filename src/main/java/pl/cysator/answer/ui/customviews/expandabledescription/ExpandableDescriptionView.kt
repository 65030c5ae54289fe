/*
 * Shows a clickable title that toggles a description and an optional extra-info row beneath it. A
 * tap on the title or the arrow icon flips the private expanded flag through setExpanded.
 * setExpanded notifies the listener, then rotates the icon and updates which rows are visible,
 * animated through the parent when the view is attached. setupWithConfig fills in the texts,
 * parsing HTML by default, and re-applies visibility. Each constructor must inflate the layout
 * before the other setup steps, since they all read the binding.
 */
package pl.cysator.answer.ui.customviews.expandabledescription

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.transition.TransitionManager
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.databinding.ViewExpandableDescriptionBinding

class ExpandableDescriptionView : ConstraintLayout {
    private lateinit var viewBinding: ViewExpandableDescriptionBinding
    var onExpandStateChangedListener: ((expandableView: ExpandableDescriptionView, expanded: Boolean, isUserAction: Boolean) -> Unit)? = null

    private var expanded = false

    constructor(context: Context) : super(context) {
        inflateView()
        setupDefaults()
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        setupDefaults()
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
        setupDefaults()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        viewBinding.titleTv.setOnClickListener(::onTitleClicked)
        viewBinding.expandIconIv.setOnClickListener(::onExpandIconClicked)
    }

    private fun onTitleClicked(@Suppress("UNUSED_PARAMETER") view: View) = setExpanded(!expanded, byUser = true)

    private fun onExpandIconClicked(@Suppress("UNUSED_PARAMETER") view: View) = setExpanded(!expanded, byUser = true)

    private fun setupDefaults() {
        viewBinding.descriptionTv.movementMethod = LinkMovementMethod.getInstance()
        updateExpandState()
        // A null config clears the title and sets an empty description, because the HTML branch
        // runs only when descriptionUseHtml is true.
        setupWithConfig(null)
    }

    private fun updateExpandState() {
        (parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
        viewBinding.expandIconIv.rotation = if (expanded) 180f else 0f
        updateVisibility()
    }

    private fun updateVisibility() {
        viewBinding.descriptionTv.setVisible(expanded, gone = true)
        // The extra-info row shows only when the view is expanded and its text is non-empty. For
        // example, a collapsed view with text hides it, and an expanded view with empty text also
        // hides it.
        viewBinding.extraInfoContainer.setVisible(expanded && viewBinding.extraInfoTv.text.isNotEmpty(), gone = true)
    }

    private fun inflateView() {
        viewBinding = ViewExpandableDescriptionBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setExpanded(expanded: Boolean, byUser: Boolean = false) {
        // Setting the current state again does nothing and fires no callback, which is what ends
        // the group's collapse cascade.
        if (this.expanded == expanded) return
        this.expanded = expanded
        // The listener runs before the icon and visibility update.
        onExpandStateChangedListener?.invoke(this, expanded, byUser)
        updateExpandState()
    }

    fun setupWithConfig(config: ExpandableDescriptionConfig?) {
        viewBinding.titleTv.text = config?.title
        if (config?.descriptionUseHtml == true) {
            viewBinding.descriptionTv.text =
                HtmlCompat.fromHtml(config.description.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
        } else {
            viewBinding.descriptionTv.text = config?.description ?: ""
        }
        // A null icon or null extra info leaves the previous value in place, so a reused view can
        // keep the last config's extra row.
        config?.extraInfoIconRes?.let(viewBinding.extraInfoIconIv::setImageResource)
        config?.extraInfo?.let { viewBinding.extraInfoTv.text = it }
        updateVisibility()
    }
}
