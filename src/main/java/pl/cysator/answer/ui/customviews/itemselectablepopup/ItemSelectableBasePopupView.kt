/*
 * Base popup layout that shows a list of selectable items, a header, an optional summary of the
 * selection, extra views and an accept button. Each constructor inflates the binding, then builds
 * the adapter, then wires the views, in that order: setupAdapter reads viewBinding, and setupViews
 * reads both viewBinding and adapter. Selection changes flow from the adapter into the accept
 * button's enabled state and then into the onSelectedItemsChanged hook. Tapping accept passes the
 * adapter's current selected ids to onAcceptClickListener.
 */
package pl.cysator.answer.ui.customviews.itemselectablepopup

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.itemselection.ItemSelector
import pl.cysator.answer.databinding.ViewItemSelectablePopupBinding

abstract class ItemSelectableBasePopupView<T, A : ItemSelectableBasePopupAdapter<T, *>> : ConstraintLayout {

    constructor(context: Context) : super(context) {
        inflateView()
        setupAdapter()
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        setupAdapter()
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
        setupAdapter()
        setupViews()
    }

    /**
     * Both lateinit fields are assigned during construction, so the public setters below can be
     * used as soon as the view exists.
     */
    protected lateinit var viewBinding: ViewItemSelectablePopupBinding
    protected lateinit var adapter: A

    var onAcceptClickListener: ((List<Long>) -> Unit)? = null
    var onCloseClickListener: (() -> Unit)? = null

    /**
     * The adapter's items setter does not notify the RecyclerView, so the refresh here is needed
     * for new rows to appear.
     */
    fun setItems(items: List<T>) {
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    fun setSelectedItemIds(ids: List<Long>) = adapter.setSelectedItems(ids)

    fun setAcceptButtonStyleDark(isDark: Boolean) {
        viewBinding.apply {
            if (isDark) {
                buttonAccept.setBackgroundResource(R.drawable.ans_button_background_dark)
                buttonAccept.setTextColor(
                    ContextCompat.getColorStateList(context, R.color.ans_button_text_dark)
                )
            } else {
                buttonAccept.setBackgroundResource(R.drawable.ans_button_background_light)
                buttonAccept.setTextColor(
                    ContextCompat.getColorStateList(context, R.color.ans_button_text_light)
                )
            }
        }
    }

    fun setAcceptButtonIcon(@DrawableRes resId: Int) {
        viewBinding.acceptButtonIcon.setImageResource(resId)
    }

    fun setAcceptButtonIcon(drawable: Drawable?) {
        viewBinding.acceptButtonIcon.setImageDrawable(drawable)
    }

    fun setAcceptButtonTitle(resId: Int) {
        viewBinding.buttonAccept.setText(resId)
    }


    fun setAcceptButtonTitle(text: String) {
        viewBinding.buttonAccept.text = text
    }

    fun setHeaderTitle(resId: Int) {
        viewBinding.titleTv.setText(resId)
    }

    fun setHeaderTitle(text: String) {
        viewBinding.titleTv.text = text
    }

    fun setSelectionHeaderVisibility(isVisible: Boolean) {
        viewBinding.selectedItemsGroup.setVisible(isVisible, true)
    }

    fun setSelectionHeaderTitle(resId: Int) {
        viewBinding.selectedItemsLabelTv.setText(resId)
    }

    fun setSelectionHeaderTitle(text: String) {
        viewBinding.selectedItemsLabelTv.text = text
    }

    fun setSelectionValueText(resId: Int) {
        viewBinding.selectedItemsValuesTv.setText(resId)
    }

    fun setSelectionValueText(text: String) {
        viewBinding.selectedItemsValuesTv.text = text
    }

    /**
     * Switches the summary text between the semibold and regular fonts rather than applying a
     * synthetic bold style.
     */
    fun setSelectionValueBoldStyle(shouldSetBold: Boolean) {
        val boldStylePlaceholder = if (shouldSetBold) {
            R.font.euclid_circular_semibold
        } else {
            R.font.euclid_circular_regular
        }

        viewBinding.selectedItemsValuesTv.typeface = ResourcesCompat.getFont(context, boldStylePlaceholder)
    }

    fun setSelectionValueColor(@ColorRes resId: Int) {
        viewBinding.selectedItemsValuesTv.setTextColor(ContextCompat.getColor(context, resId))
    }

    /**
     * The subclass hook runs only after the adapter has already switched its selection type.
     */
    fun setSelectionType(selectionType: ItemSelector.SelectionType) {
        adapter.setSelectionType(selectionType)
        onSelectionTypeChanged()
    }

    fun addExtraView(view: View) {
        viewBinding.extraViewsLayout.addView(view)
    }

    /**
     * This is called from the base constructor, before a subclass's own property initializers have
     * run, so the implementation must not depend on them.
     */
    abstract fun createItemsAdapter(): A

    open fun createLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * Called after the accept button's enabled state has been updated for the new selection.
     */
    open fun onSelectedItemsChanged(selectedItemIds: List<Long>) = Unit
    open fun onSelectionTypeChanged() = Unit

    private fun setupAdapter() {
        adapter = createItemsAdapter()
        // The accept button and its icon are enabled only while at least one id is selected; an
        // empty list disables both.
        adapter.onSelectedItemsChanged = { ids ->
            viewBinding.buttonAccept.isEnabled = ids.isNotEmpty()
            viewBinding.acceptButtonIcon.isEnabled = ids.isNotEmpty()
            onSelectedItemsChanged(ids)
        }
    }

    private fun setupViews() {
        viewBinding.apply {
            // Both start disabled because no selection has been reported yet. They stay disabled
            // until the adapter reports a non-empty list.
            acceptButtonIcon.isEnabled = false
            buttonAccept.isEnabled = false
            // Selected ids are read when the button is tapped, so the listener receives the
            // selection current at that moment.
            buttonAccept.setOnClickListener { onAcceptClickListener?.invoke(adapter.getSelectedItemIds()) }
            closeIv.setOnClickListener { onCloseClickListener?.invoke() }
            // createLayoutManager is open, so a subclass can replace the default vertical
            // LinearLayoutManager.
            itemsRv.layoutManager = createLayoutManager()
            itemsRv.adapter = adapter
        }
    }

    private fun inflateView() {
        // Inflates the layout with this view as its parent, so the bound children become part of
        // this ConstraintLayout.
        viewBinding = ViewItemSelectablePopupBinding.inflate(LayoutInflater.from(context), this)
    }
}
