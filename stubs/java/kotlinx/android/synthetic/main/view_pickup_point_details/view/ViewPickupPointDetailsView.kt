// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout view_pickup_point_details (View receivers) (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.view_pickup_point_details.view

import android.view.View
import pl.cysator.answer.R

val View.cardPaymentAvailableTv: android.widget.TextView
    get() = findViewById(R.id.cardPaymentAvailableTv)

val View.dressingRoomAvailableTv: android.widget.TextView
    get() = findViewById(R.id.dressingRoomAvailableTv)

val View.locationLabelTv: android.widget.TextView
    get() = findViewById(R.id.locationLabelTv)

val View.locationTv: android.widget.TextView
    get() = findViewById(R.id.locationTv)

val View.openingHoursLabelTv: android.widget.TextView
    get() = findViewById(R.id.openingHoursLabelTv)

val View.openingHoursTv: android.widget.TextView
    get() = findViewById(R.id.openingHoursTv)

val View.pickupPointAddressTv: android.widget.TextView
    get() = findViewById(R.id.pickupPointAddressTv)

val View.pickupPointCloseIv: android.widget.ImageView
    get() = findViewById(R.id.pickupPointCloseIv)

val View.pickupPointNameTv: android.widget.TextView
    get() = findViewById(R.id.pickupPointNameTv)

val View.wheelChairAccessibleTv: android.widget.TextView
    get() = findViewById(R.id.wheelChairAccessibleTv)
