// Stand-in for the accessors the kotlin-android-extensions compiler plugin made for layout activity_giftcards (the plugin is gone from Kotlin 2): a findViewById per id its importers use.
package kotlinx.android.synthetic.main.activity_giftcards

import android.app.Activity
import pl.cysator.answer.R

val Activity.addGiftCardView: pl.cysator.answer.ui.screens.checkout.giftcards.AddGiftCardView
    get() = findViewById(R.id.addGiftCardView)

val Activity.amountLeftValueTv: android.widget.TextView
    get() = findViewById(R.id.amountLeftValueTv)

val Activity.answearToolbar: pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
    get() = findViewById(R.id.answearToolbar)

val Activity.giftCardResignInfoTv: android.widget.TextView
    get() = findViewById(R.id.giftCardResignInfoTv)

val Activity.giftcardsRv: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.giftcardsRv)

val Activity.saveBt: android.widget.Button
    get() = findViewById(R.id.saveBt)

val Activity.usedGiftCardsHeaderTv: android.widget.TextView
    get() = findViewById(R.id.usedGiftCardsHeaderTv)
