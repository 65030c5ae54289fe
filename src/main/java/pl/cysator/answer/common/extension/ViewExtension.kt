/*
 * View helpers for screens: visibility, padding, margins and size where null keeps the current
 * value, a long-press clipboard copy, HTML text, a scroll visibility check and corner gravity.
 * Layout changes edit the view's current params and assign them back; with params of the wrong
 * kind or none, the call does nothing.
 */
package pl.cysator.answer.common.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import pl.cysator.answer.communication.internal.model.enums.SquarePosition
import pl.cysator.answer.ui.common.singularclicklistener.SingularClickListener

/**
 * Shows the view, or hides it: as GONE when [gone] is true, otherwise as INVISIBLE, keeping its
 * space.
 */
fun View.setVisible(visible: Boolean, gone: Boolean = false) {
    // visible takes precedence, so gone only matters when hiding.
    visibility = when {
        visible -> View.VISIBLE
        gone -> View.GONE
        else -> View.INVISIBLE
    }
}

/**
 * Shows or hides (GONE) the group's views. With [andSetVisibilityToViews] each referenced view is
 * given the visibility itself too, which holds before the layout applies the group.
 */
fun Group.setVisible(visible: Boolean, andSetVisibilityToViews: Boolean = false) {
    // A group only switches between VISIBLE and GONE here; it never hides as INVISIBLE.
    val newVisibility = if (visible) View.VISIBLE else View.GONE
    visibility = newVisibility
    if (andSetVisibilityToViews) {
        // Referenced ids are looked up in the group's parent, so views found elsewhere or missing
        // ones are skipped; with no ViewGroup parent only the group itself changes.
        val root = parent as? ViewGroup ?: return
        referencedIds.forEach { id -> root.findViewById<View>(id)?.visibility = newVisibility }
    }
}

/**
 * Sets the padding from dimension resources; a side left null keeps its current padding.
 */
fun View.setPaddingRes(
    @DimenRes startRes: Int? = null,
    @DimenRes topRes: Int? = null,
    @DimenRes endRes: Int? = null,
    @DimenRes bottomRes: Int? = null
) {
    // The relative form makes start and end follow the layout direction, so they swap sides in
    // right-to-left layouts.
    setPaddingRelative(
        startRes?.let { resources.getDimensionPixelSize(it) } ?: paddingStart,
        topRes?.let { resources.getDimensionPixelSize(it) } ?: paddingTop,
        endRes?.let { resources.getDimensionPixelSize(it) } ?: paddingEnd,
        bottomRes?.let { resources.getDimensionPixelSize(it) } ?: paddingBottom
    )
}

/**
 * Sets the margins in pixels; a side left null keeps its current margin. Needs margin layout
 * params.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Plain ViewGroup.LayoutParams hold no margins, so such a view is left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    // Assigning the params back makes the view request a new layout; editing them in place alone
    // would not.
    layoutParams = params
}

/**
 * Sets the width and height in pixels; a dimension left null keeps its current value.
 */
fun View.setSize(width: Int? = null, height: Int? = null) {
    // A view with no layout params yet, e.g. one not yet added to a parent, is left unchanged.
    val params = layoutParams ?: return
    width?.let { params.width = it }
    height?.let { params.height = it }
    layoutParams = params
}

/**
 * Dp to pixels.
 */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * A long press copies [text] to the clipboard and tells the user with [message].
 */
fun View.addCopyToClipboardAction(text: String?, @StringRes message: Int) {
    // Returning true consumes the long press, so no click follows it.
    setOnLongClickListener {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        true
    }
}

/**
 * A click listener that ignores clicks coming too soon after the previous one.
 */
fun View.setOnSingularClickListener(action: (View) -> Unit) {
    setOnClickListener(SingularClickListener(onClick = action))
}

fun TextView.setHtmlText(text: String?) {
    setText(HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
}

/**
 * True when the whole of [child] lies within the visible part of this scroll view.
 */
fun ScrollView.isFullyVisible(child: View): Boolean {
    val scrollBounds = Rect()
    // The drawing rect is the visible window in content coordinates, shifted by the scroll: at
    // scrollY 300 and height 800 it spans 300 to 1100.
    getDrawingRect(scrollBounds)
    val top = child.y
    val bottom = top + child.height
    // A child at y 1000 with height 200 ends at 1200, past 1100, so it is not fully visible; y is
    // measured in the child's parent.
    return scrollBounds.top <= top && scrollBounds.bottom >= bottom
}

/**
 * Places the view in a corner of its frame.
 */
fun View.setGravityFromSquarePosition(position: SquarePosition) {
    val params = layoutParams as? FrameLayout.LayoutParams ?: return
    params.gravity = when (position) {
        SquarePosition.LEFT_TOP -> Gravity.START or Gravity.TOP
        SquarePosition.RIGHT_TOP -> Gravity.END or Gravity.TOP
        SquarePosition.LEFT_BOTTOM -> Gravity.START or Gravity.BOTTOM
        SquarePosition.RIGHT_BOTTOM -> Gravity.END or Gravity.BOTTOM
    }
    layoutParams = params
}
