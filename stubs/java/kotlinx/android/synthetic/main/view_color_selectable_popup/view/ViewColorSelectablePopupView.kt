// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout view_color_selectable_popup (View receivers) (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.view_color_selectable_popup.view

import android.view.View
import pl.cysator.answer.R

val View.closeIv: android.widget.ImageView
    get() = findViewById(R.id.closeIv)

val View.itemsRv: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.itemsRv)

val View.selectedColorLabelTv: android.widget.TextView
    get() = findViewById(R.id.selectedColorLabelTv)
