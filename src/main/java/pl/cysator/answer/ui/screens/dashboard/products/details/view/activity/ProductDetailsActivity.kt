/*
 * Hosts the product details screen. It reads a selected product id and a list of product ids from
 * its launch intent and hands both to a container fragment. That fragment is added only on a fresh
 * start. getStartingIntent is the only code that writes these extras, because their keys are
 * private.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.base.BaseActivity
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsExtraScreenType
import pl.cysator.answer.ui.screens.dashboard.products.details.view.fragments.ProductDetailsContainerFragment

class ProductDetailsActivity : BaseActivity() {
    override fun getLayout(): Int = R.layout.activity_product_details

    /**
     * The title shown in the toolbar comes from this string resource.
     */
    override fun getToolbarTitleRes(): Int = R.string.order_details_title

    override fun getToolbar(): Toolbar = findViewById(R.id.answearToolbar)

    override fun getScreenViewType(): FirebaseAnalyticsExtraScreenType {
        return FirebaseAnalyticsExtraScreenType.PRODUCT_DETAILS
    }

    override fun shouldDisplayBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) initContent()
    }

    /**
     * Injects this activity's dependencies from the application-wide component.
     */
    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    private fun initContent() {
        showDetailsFragment()
    }

    private fun showDetailsFragment() {
        // Falls back to -1 when the extra is absent.
        val selectedId = intent.getIntExtra(EXTRA_SELECTED_PRODUCT, -1)
        // This is null if the intent was not built by getStartingIntent.
        val ids = intent.getIntegerArrayListExtra(EXTRA_PRODUCT_IDS)

        // This runs only on a fresh start, so any fragment restored into the container is kept.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, ProductDetailsContainerFragment.getInstance(selectedId, ids))
            .commit()
    }

    companion object {
        private const val EXTRA_SELECTED_PRODUCT = "selected_id"
        private const val EXTRA_PRODUCT_IDS = "product_ids"

        /**
         * The list is copied into an ArrayList because putIntegerArrayListExtra accepts only that
         * type. Later changes to the caller's list do not reach the intent.
         */
        fun getStartingIntent(context: Context, selectedProductId: Int, productsId: List<Int>): Intent {
            return Intent(context, ProductDetailsActivity::class.java).apply {
                putExtra(EXTRA_SELECTED_PRODUCT, selectedProductId)
                putIntegerArrayListExtra(EXTRA_PRODUCT_IDS, ArrayList(productsId))
            }
        }
    }
}
