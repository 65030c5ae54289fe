// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout fragment_pickup_point_search (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.fragment_pickup_point_search

import androidx.fragment.app.Fragment
import pl.cysator.answer.R

val Fragment.changeRadiusBtn: android.widget.Button
    get() = requireView().findViewById(R.id.changeRadiusBtn)

val Fragment.emptyPickupPointsPlaceholderGroup: androidx.constraintlayout.widget.Group
    get() = requireView().findViewById(R.id.emptyPickupPointsPlaceholderGroup)

val Fragment.emptySearchResultsPlaceholder: android.widget.TextView
    get() = requireView().findViewById(R.id.emptySearchResultsPlaceholder)

val Fragment.pickupPointsRv: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.pickupPointsRv)

val Fragment.placeSuggestionsRv: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.placeSuggestionsRv)

val Fragment.poweredByGoogleLogoIv: android.widget.ImageView
    get() = requireView().findViewById(R.id.poweredByGoogleLogoIv)
