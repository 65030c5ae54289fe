// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout activity_checkout (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.activity_checkout

import android.app.Activity
import pl.cysator.answer.R

val Activity.answearToolbar: pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
    get() = findViewById(R.id.answearToolbar)

val Activity.checkoutProgressInteractiveIndicator: pl.cysator.answer.ui.customviews.stepprogresview.ProgressInteractiveIndicator
    get() = findViewById(R.id.checkoutProgressInteractiveIndicator)

val Activity.fragment_container: android.widget.FrameLayout
    get() = findViewById(R.id.fragment_container)
