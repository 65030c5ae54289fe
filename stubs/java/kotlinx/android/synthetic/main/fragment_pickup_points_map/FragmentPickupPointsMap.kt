// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout fragment_pickup_points_map (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.fragment_pickup_points_map

import androidx.fragment.app.Fragment
import pl.cysator.answer.R

val Fragment.mapView: org.norvevik.g.maps.MapView
    get() = requireView().findViewById(R.id.mapView)

val Fragment.pickupPointDetailsView: pl.cysator.answer.ui.screens.checkout.pickuppoints.map.PickupPointsDetailsView
    get() = requireView().findViewById(R.id.pickupPointDetailsView)

val Fragment.saveBtn: android.widget.Button
    get() = requireView().findViewById(R.id.saveBtn)

val Fragment.searchBtn: android.widget.Button
    get() = requireView().findViewById(R.id.searchBtn)

val Fragment.userLocationIv: android.widget.ImageView
    get() = requireView().findViewById(R.id.userLocationIv)
