// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout fragment_checkout_address_choice (View receivers) (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.fragment_checkout_address_choice.view

import android.view.View
import pl.cysator.answer.R

val View.addressSelectionView: pl.cysator.answer.ui.screens.address.selection.AddressSelectionView
    get() = findViewById(R.id.addressSelectionView)

val View.invoiceDataInfoView: pl.cysator.answer.ui.screens.checkout.address.BillingAddressDataView
    get() = findViewById(R.id.invoiceDataInfoView)

val View.loadingPb: android.widget.ProgressBar
    get() = findViewById(R.id.loadingPb)

val View.nextBt: android.widget.Button
    get() = findViewById(R.id.nextBt)
