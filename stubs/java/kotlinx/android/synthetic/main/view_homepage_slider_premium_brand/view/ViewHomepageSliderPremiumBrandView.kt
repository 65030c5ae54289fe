// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout view_homepage_slider_premium_brand (View receivers) (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.view_homepage_slider_premium_brand.view

import android.view.View
import pl.cysator.answer.R

val View.brandLogoLiv: pl.cysator.answer.ui.customviews.LoadingImageView
    get() = findViewById(R.id.brandLogoLiv)
