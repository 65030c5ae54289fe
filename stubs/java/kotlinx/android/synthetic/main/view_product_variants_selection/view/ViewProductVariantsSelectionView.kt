// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout view_product_variants_selection (View receivers) (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.view_product_variants_selection.view

import android.view.View
import pl.cysator.answer.R

val View.colorSpinner: pl.cysator.answer.ui.customviews.AnswearSpinner
    get() = findViewById(R.id.colorSpinner)

val View.sizeSpinner: pl.cysator.answer.ui.customviews.AnswearSpinner
    get() = findViewById(R.id.sizeSpinner)
