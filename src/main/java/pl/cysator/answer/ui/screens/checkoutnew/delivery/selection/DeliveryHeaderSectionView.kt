/*
 * A RelativeLayout that inflates the section header layout into itself from every constructor, so
 * it works both when built in code and when inflated from XML. setupHeader writes the given
 * section name into the layout's title text view, and the view keeps no other state.
 */
package pl.cysator.answer.ui.screens.checkoutnew.delivery.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import kotlinx.android.synthetic.main.view_delivery_section_header.*
import pl.cysator.answer.R

class DeliveryHeaderSectionView: RelativeLayout {

    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_delivery_section_header, this)
    }

    fun setupHeader(sectionName: String) {
        titleTv.text = sectionName
    }
}
