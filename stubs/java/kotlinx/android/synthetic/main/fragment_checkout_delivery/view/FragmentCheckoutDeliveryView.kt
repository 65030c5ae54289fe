// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout fragment_checkout_delivery (View receivers) (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.fragment_checkout_delivery.view

import android.view.View
import pl.cysator.answer.R

val View.nextBt: android.widget.Button
    get() = findViewById(R.id.nextBt)

val View.recycler: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.recycler)
