// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout view_checkout_delivery_method (View receivers) (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.view_checkout_delivery_method.view

import android.view.View
import pl.cysator.answer.R

val View.paymentMethodsTv: android.widget.TextView
    get() = findViewById(R.id.paymentMethodsTv)

val View.pickupPointDressingRoomInfoTv: android.widget.TextView
    get() = findViewById(R.id.pickupPointDressingRoomInfoTv)

val View.sectionWithPriceView: pl.cysator.answer.ui.customviews.SectionWithPriceView
    get() = findViewById(R.id.sectionWithPriceView)
