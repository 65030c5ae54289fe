// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout activity_address_edit (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.activity_address_edit

import android.app.Activity
import pl.cysator.answer.R

val Activity.addressContainer: android.widget.LinearLayout
    get() = findViewById(R.id.addressContainer)

val Activity.clearInputTv: android.widget.TextView
    get() = findViewById(R.id.clearInputTv)

val Activity.deliveryAddressView: pl.cysator.answer.ui.screens.address.views.DeliveryAddressView
    get() = findViewById(R.id.deliveryAddressView)

val Activity.extraMessageTv: android.widget.TextView
    get() = findViewById(R.id.extraMessageTv)

val Activity.toolbar_container: android.widget.LinearLayout
    get() = findViewById(R.id.toolbar_container)
