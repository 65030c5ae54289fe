// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout item_product_details_color (View receivers) (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.item_product_details_color.view

import android.view.View
import pl.cysator.answer.R

val View.colorIv: android.widget.ImageView
    get() = findViewById(R.id.colorIv)

val View.colorSelectionIndicatorIv: android.widget.ImageView
    get() = findViewById(R.id.colorSelectionIndicatorIv)

val View.colorStrokeIv: android.widget.ImageView
    get() = findViewById(R.id.colorStrokeIv)
