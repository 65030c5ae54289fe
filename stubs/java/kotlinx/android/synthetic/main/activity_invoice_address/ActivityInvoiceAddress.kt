// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout activity_invoice_address (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.activity_invoice_address

import android.app.Activity
import pl.cysator.answer.R

val Activity.answearToolbar: pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
    get() = findViewById(R.id.answearToolbar)

val Activity.clearInputTv: android.widget.TextView
    get() = findViewById(R.id.clearInputTv)

val Activity.companyNameAet: pl.cysator.answer.ui.customviews.AnswearEditTextNew
    get() = findViewById(R.id.companyNameAet)

val Activity.invoiceAddressLayout: android.widget.LinearLayout
    get() = findViewById(R.id.invoiceAddressLayout)

val Activity.userAddressView: pl.cysator.answer.ui.screens.addressnew.views.UserAddressView
    get() = findViewById(R.id.userAddressView)

val Activity.vatNumberAet: pl.cysator.answer.ui.customviews.AnswearEditTextNew
    get() = findViewById(R.id.vatNumberAet)
