/*
 * Custom RelativeLayout that inflates the section-header layout into itself when constructed and
 * lets callers set the title text through setupHeader.
 */
package pl.cysator.answer.ui.screens.checkout.delivery.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import pl.cysator.answer.databinding.ViewDeliverySectionHeaderBinding

class DeliveryHeaderSectionView : RelativeLayout {

    private lateinit var viewBinding: ViewDeliverySectionHeaderBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs during whichever constructor is used, so the binding is ready before setupHeader can be
     * called.
     */
    init {
        initBinding()
    }

    private fun initBinding() {
        viewBinding = ViewDeliverySectionHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setupHeader(sectionName: String) {
        viewBinding.titleTv.text = sectionName
    }

}
