// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout activity_blocked_client (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.activity_blocked_client

import android.app.Activity
import pl.cysator.answer.R

val Activity.answearToolbar: pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
    get() = findViewById(R.id.answearToolbar)

val Activity.backToShopBtn: android.widget.Button
    get() = findViewById(R.id.backToShopBtn)

val Activity.blockedClientMessageTv: android.widget.TextView
    get() = findViewById(R.id.blockedClientMessageTv)
