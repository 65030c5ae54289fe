// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout activity_webview (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.activity_webview

import android.app.Activity
import pl.cysator.answer.R

val Activity.webView: android.webkit.WebView
    get() = findViewById(R.id.webView)
