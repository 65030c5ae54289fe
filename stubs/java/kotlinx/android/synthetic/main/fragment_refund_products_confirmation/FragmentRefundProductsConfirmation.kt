// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout fragment_refund_products_confirmation (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.fragment_refund_products_confirmation

import androidx.fragment.app.Fragment
import pl.cysator.answer.R

val Fragment.nextBt: android.widget.Button
    get() = requireView().findViewById(R.id.nextBt)

val Fragment.productsRv: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.productsRv)

val Fragment.refundSummaryValuesView: pl.cysator.answer.ui.customviews.RefundSummaryValuesView
    get() = requireView().findViewById(R.id.refundSummaryValuesView)
