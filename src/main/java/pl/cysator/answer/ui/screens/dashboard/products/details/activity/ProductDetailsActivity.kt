/*
 * Hosts a product-details pager for a list of product IDs inside a ContainerFragment. The starting
 * intent carries the selected ID and the full ID list. When the container calls back with its
 * container ID, those extras are read and a ProductDetailsPagerFragment is added under a fixed
 * tag. Back presses go to the container first and reach the activity only when the container does
 * not handle them.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.base.BaseActivity
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.databinding.ActivityProductDetailsBinding
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.screens.dashboard.board.view.ContainerFragment
import pl.cysator.answer.ui.screens.dashboard.products.details.pager.ProductDetailsPagerFragment

class ProductDetailsActivity : BaseActivity() {

    companion object {

        private const val ARG_SELECTED_PRODUCT_ID = "selected_id"
        private const val ARG_PRODUCT_IDS = "product_ids"
        private const val FRAGMENT_TAG_PRODUCT_DETAILS = "ProductDetails"

        fun getStartingIntent(
            context: Context,
            selectedProductId: Int,
            productsId: List<Int>
        ): Intent {
            return Intent(context, ProductDetailsActivity::class.java).apply {
                this.putExtra(ARG_SELECTED_PRODUCT_ID, selectedProductId)
                // The list is copied into an ArrayList because putIntegerArrayListExtra accepts
                // only ArrayList.
                this.putIntegerArrayListExtra(ARG_PRODUCT_IDS, ArrayList(productsId))
            }
        }
    }

    private lateinit var binding: ActivityProductDetailsBinding

    private lateinit var containerFragment: ContainerFragment

    override fun inflateLayout(): View {
        binding = ActivityProductDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContainer()
    }

    private fun initContainer() {
        containerFragment = setupContainerFragment()
    }

    /**
     * Reuses a ContainerFragment already attached to fragment_container, for example after
     * recreation, or else creates one that gets addProductDetailsFragment as its callback. Either
     * way, the same instance is then committed into the container.
     */
    private fun setupContainerFragment(): ContainerFragment =
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as ContainerFragment?
            ?: ContainerFragment.getInstance(::addProductDetailsFragment, 1))
            .apply {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, this)
                    .commit()
            }

    /**
     * Reads containerFragment, so it relies on initContainer having assigned that lateinit field
     * before the container runs the callback; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private fun addProductDetailsFragment(containerId: Int) {
        val selectedProductId =
            intent.getIntExtra(ARG_SELECTED_PRODUCT_ID, -1)
        val productIds = intent.getIntegerArrayListExtra(ARG_PRODUCT_IDS) ?: emptyList()
        ProductDetailsPagerFragment.getInstance(
            selectedProductId,
            productIds,
            null,
            null
        ).run {
            containerFragment.addFragment(this, FRAGMENT_TAG_PRODUCT_DETAILS)
        }
    }

    override fun getScreenViewType(): AnalyticsScreenType =
        AnalyticsScreenType.PRODUCT_DETAILS

    override fun getToolbar(): AnsToolbarView = binding.answearToolbar

    override fun getToolbarTitleRes(): Int = R.string.order_details_title

    override fun shouldDisplayBackButton(): Boolean = true

    override fun onBackPressed() {
        // A true result means the container handled the back press, so the activity must not also
        // finish.
        if (containerFragment.onBackPressed()) {
            return
        }

        super.onBackPressed()
    }
}
