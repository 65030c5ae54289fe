// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout view_checkout_progress_interactive_indicator (View receivers) (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.view_checkout_progress_interactive_indicator.view

import android.view.View
import pl.cysator.answer.R

val View.firstStepIv: android.widget.ImageView
    get() = findViewById(R.id.firstStepIv)

val View.firstStepNameTv: android.widget.TextView
    get() = findViewById(R.id.firstStepNameTv)

val View.fourthStepIv: android.widget.ImageView
    get() = findViewById(R.id.fourthStepIv)

val View.fourthStepNameTv: android.widget.TextView
    get() = findViewById(R.id.fourthStepNameTv)

val View.secondStepIv: android.widget.ImageView
    get() = findViewById(R.id.secondStepIv)

val View.secondStepNameTv: android.widget.TextView
    get() = findViewById(R.id.secondStepNameTv)

val View.separator1: android.view.View
    get() = findViewById(R.id.separator1)

val View.separator2: android.view.View
    get() = findViewById(R.id.separator2)

val View.separator3: android.view.View
    get() = findViewById(R.id.separator3)

val View.thirdStepIv: android.widget.ImageView
    get() = findViewById(R.id.thirdStepIv)

val View.thirdStepNameTv: android.widget.TextView
    get() = findViewById(R.id.thirdStepNameTv)
