// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout view_delivery_area_info (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.view_delivery_area_info

import android.view.View
import pl.cysator.answer.R

val View.citiesSpinner: pl.cysator.answer.ui.customviews.AnswearSpinner
    get() = findViewById(R.id.citiesSpinner)

val View.postCodeAet: pl.cysator.answer.ui.customviews.AnswearEditTextNew
    get() = findViewById(R.id.postCodeAet)
