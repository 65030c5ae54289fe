// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout fragment_checkout_address_form (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.fragment_checkout_address_form

import androidx.fragment.app.Fragment
import pl.cysator.answer.R

val Fragment.companyNameAet: pl.cysator.answer.ui.customviews.AnswearEditTextNew
    get() = requireView().findViewById(R.id.companyNameAet)

val Fragment.dataContainer: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.dataContainer)

val Fragment.deliveryAddressView: pl.cysator.answer.ui.screens.address.views.DeliveryAddressView
    get() = requireView().findViewById(R.id.deliveryAddressView)

val Fragment.invoiceAddressView: pl.cysator.answer.ui.screens.address.views.UserAddressView
    get() = requireView().findViewById(R.id.invoiceAddressView)

val Fragment.invoiceGroup: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.invoiceGroup)

val Fragment.invoiceInfoIv: android.widget.ImageView
    get() = requireView().findViewById(R.id.invoiceInfoIv)

val Fragment.loadingPb: android.widget.ProgressBar
    get() = requireView().findViewById(R.id.loadingPb)

val Fragment.nextBt: android.widget.Button
    get() = requireView().findViewById(R.id.nextBt)

val Fragment.vatNumberAet: pl.cysator.answer.ui.customviews.AnswearEditTextNew
    get() = requireView().findViewById(R.id.vatNumberAet)
