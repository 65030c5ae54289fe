// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout view_invoice_data_info (View receivers) (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.view_invoice_data_info.view

import android.view.View
import pl.cysator.answer.R

val View.emptyInvoiceDataView: pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view.UserProfileSectionView
    get() = findViewById(R.id.emptyInvoiceDataView)

val View.invoiceAddressView: pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view.UserProfileInvoiceDataView
    get() = findViewById(R.id.invoiceAddressView)

val View.invoiceInfoIv: android.widget.ImageView
    get() = findViewById(R.id.invoiceInfoIv)
