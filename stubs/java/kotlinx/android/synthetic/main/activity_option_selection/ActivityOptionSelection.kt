// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout activity_option_selection (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.activity_option_selection

import android.app.Activity
import pl.cysator.answer.R

/**
 * Each of these properties looks its view up on every read, unlike the plugin, which caches the
 * views it finds per Activity.
 */
val Activity.answearToolbar: pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
    get() = findViewById(R.id.answearToolbar)

val Activity.headerTv: android.widget.TextView
    get() = findViewById(R.id.headerTv)

val Activity.optionsRv: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.optionsRv)

val Activity.saveBt: android.widget.Button
    get() = findViewById(R.id.saveBt)
