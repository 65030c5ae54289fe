// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout activity_useful_info (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.activity_useful_info

import android.app.Activity
import pl.cysator.answer.R
