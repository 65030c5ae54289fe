/*
 * Holds a close button and a vertical list of product variants whose rows offer availability
 * notifications. The view inflates its binding, then wires the close button and the list. Each
 * public setter forwards its data to the one adapter the view owns, and the setters for items and
 * registered ids also refresh the whole list.
 */
package pl.cysator.answer.ui.customviews.variantnotifypopup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import pl.cysator.answer.databinding.ViewProductAvailabilityNotifyBinding

class ProductAvailabilityNotifyPopupView : ConstraintLayout {
    private lateinit var viewBinding: ViewProductAvailabilityNotifyBinding
    /**
     * The adapter is created with the instance, before any constructor body runs, so setupViews
     * can attach it and setters can use it at once.
     */
    private var adapter = ProductAvailabilityNotifyPopupAdapter()

    /**
     * While this is null, a tap on the close button does nothing; the dialog sets it to dismiss
     * itself.
     */
    var onCloseClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        // Inflation must come first because setupViews reads the lateinit binding.
        inflateView()
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView()
        setupViews()
    }

    private fun setupViews() {
        viewBinding.closeIv.setOnClickListener(::onCloseClicked)
        viewBinding.itemsRv.apply {
            layoutManager = LinearLayoutManager(this@ProductAvailabilityNotifyPopupView.context)
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@ProductAvailabilityNotifyPopupView.adapter
        }
    }

    /**
     * Takes the unused View so the method can be passed as a click listener reference.
     */
    private fun onCloseClicked(v: View) {
        onCloseClickListener?.invoke()
    }

    private fun inflateView() {
        // Passing this attaches the inflated content directly to this layout.
        viewBinding = ViewProductAvailabilityNotifyBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setNotificationHintVisible(visible: Boolean) {
        adapter.setAvailabilityNotifyHintVisible(visible)
    }

    fun setNotificationRegisteredForVariant(id: Int) {
        adapter.setNotificationRegisteredForVariant(id)
    }

    fun setNotificationRegisteredVariantIds(ids: List<Int>) {
        adapter.setNotificationRegisteredVariantIds(ids)
        // Rebinds every row after the registered id list changes.
        adapter.notifyDataSetChanged()
    }

    fun setOnAvailabilityNotifyClick(onClick: (Int) -> Unit) {
        this.adapter.setOnAvailabilityNotifyClickListener(onClick)
    }

    fun setVariantItems(items: List<ProductAvailabilityNotifyAdapterItem>) {
        adapter.setItems(items)
        adapter.notifyDataSetChanged()
    }
}
