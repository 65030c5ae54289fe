// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout view_delivery_section_header (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.view_delivery_section_header

import android.view.View
import pl.cysator.answer.R

val View.titleTv: android.widget.TextView
    get() = findViewById(R.id.titleTv)
