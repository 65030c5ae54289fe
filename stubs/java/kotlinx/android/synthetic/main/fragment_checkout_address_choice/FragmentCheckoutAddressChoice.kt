// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout fragment_checkout_address_choice (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.fragment_checkout_address_choice

import androidx.fragment.app.Fragment
import pl.cysator.answer.R

val Fragment.addressSelectionView: pl.cysator.answer.ui.screens.address.selection.AddressSelectionView
    get() = requireView().findViewById(R.id.addressSelectionView)

val Fragment.invoiceDataInfoView: pl.cysator.answer.ui.screens.checkout.address.BillingAddressDataView
    get() = requireView().findViewById(R.id.invoiceDataInfoView)

val Fragment.loadingPb: android.widget.ProgressBar
    get() = requireView().findViewById(R.id.loadingPb)

val Fragment.nextBt: android.widget.Button
    get() = requireView().findViewById(R.id.nextBt)
