/*
 * Hosts a ViewPager2 of product pages whose ids come from the presenter: showProducts replaces the
 * whole list and jumps to the chosen page, and appendProducts adds ids at the end. The presenter
 * is built from the arguments that getInstance writes and hears about every page change and
 * colour-version switch. The adapter receives the fragment's resume, pause and destroy calls, and
 * its expanded-information callback turns swiping off and on.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import org.parceler.Parcels
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.usertracking.UserTrace
import pl.cysator.answer.databinding.FragmentProductDetailsPagerBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.screens.dashboard.products.details.pager.adapter.ProductDetailsPagerViewsAdapter
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

/**
 * Product details, one page per product, swiped sideways through the products of the list the
 * user came from.
 */
class ProductDetailsPagerFragment : MvpFragment<FragmentProductDetailsPagerBinding>(),
    ProductDetailsPagerMvp.ProductDetailsPagerView {

    @Inject
    lateinit var coreExecutor: CoreExecutor
    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    /**
     * Lazy, so the presenter is built only after injection has set the executors.
     */
    private val presenter: ProductDetailsPagerMvp.ProductDetailsPagerPresenter by lazy {
        // A missing query model gives null, which the presenter receives as it is.
        val queryModel = arguments?.getParcelable<android.os.Parcelable>(QUERY_MODEL_KEY)
            ?.let { Parcels.unwrap<ProductQueryModel>(it) }
        ProductDetailsPagerPresenter(
            arguments?.getIntegerArrayList(PRODUCT_IDS_KEY).orEmpty(),
            arguments?.getInt(SELECTED_ID_KEY) ?: 0,
            queryModel,
            coreExecutor,
            analyticsExecutor
        )
    }

    private val pagerAdapter = ProductDetailsPagerViewsAdapter()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The adapter learns which page became visible before the presenter is told.
            pagerAdapter.onProductItemVisible(position)
            presenter.onPageSelected(position)
        }
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProductDetailsPagerBinding.inflate(inflater, container, false)

    /**
     * Reading presenter here is what builds it, so the lazy block reads executors that
     * initInjections must already have set.
     */
    override fun createPresenter(): MvpPresenter<ProductDetailsPagerMvp.ProductDetailsPagerView> = presenter

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing trace gives null, which the nullable cast accepts.
        pagerAdapter.userTrace = arguments?.getParcelable(USER_TRACE_KEY) as UserTrace?
        pagerAdapter.fragmentCommunicationListener = fragmentCommunicationListener
        pagerAdapter.onColorVersionChanged = { oldProductId, newProductId ->
            presenter.onColorVersionChanged(oldProductId, newProductId)
        }
        // While the product information is expanded over the photos, swiping would fight its
        // scrolling, so the pager stops taking swipes.
        pagerAdapter.onProductDetailedInfoViewInteraction = { expanded ->
            viewBinding.productsViewPager.isUserInputEnabled = !expanded
        }
        viewBinding.productsViewPager.adapter = pagerAdapter
        viewBinding.productsViewPager.registerOnPageChangeCallback(pageChangeCallback)
        // The pager exists before the presenter attaches in super.onViewCreated and shows the ids.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        pagerAdapter.onResume()
    }

    override fun onPause() {
        pagerAdapter.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Unregistered before the adapter is torn down, so no page change reaches the adapter
        // after onDestroy.
        viewBinding.productsViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        pagerAdapter.onDestroy()
        super.onDestroyView()
    }

    override fun showProducts(productIds: List<Int>, selectedIndex: Int) {
        // toList gives the adapter its own list, so later changes to the caller's list do not
        // reach it.
        pagerAdapter.productIds = productIds.toList()
        pagerAdapter.selectedIndex = selectedIndex
        pagerAdapter.notifyDataSetChanged()
        // false jumps straight to the page without animating through the pages in between, e.g.
        // directly to index 5.
        viewBinding.productsViewPager.setCurrentItem(selectedIndex, false)
    }

    override fun appendProducts(productIds: List<Int>) {
        // The old size is taken before appending: with 10 ids and 4 new ones, positions 10 to 13
        // are reported as inserted and earlier pages are left alone.
        val previousCount = pagerAdapter.productIds.size
        pagerAdapter.productIds = pagerAdapter.productIds + productIds
        pagerAdapter.notifyItemRangeInserted(previousCount, productIds.size)
    }

    companion object {

        private const val SELECTED_ID_KEY = "selected_id"
        private const val PRODUCT_IDS_KEY = "product_ids"
        private const val QUERY_MODEL_KEY = "products_query_model"
        private const val USER_TRACE_KEY = "user_trace"

        /**
         * The query model, when given, lets the pager page on through the list it came from.
         */
        fun getInstance(
            selectedId: Int,
            productIds: List<Int>?,
            queryModel: ProductQueryModel?,
            userTrace: UserTrace?
        ) = ProductDetailsPagerFragment().apply {
            arguments = Bundle().apply {
                putInt(SELECTED_ID_KEY, selectedId)
                // The ids are copied into an ArrayList, the type the Bundle stores; a null list
                // stays null.
                putIntegerArrayList(PRODUCT_IDS_KEY, productIds?.let { ArrayList(it) })
                // Wrapped with Parceler and unwrapped by the lazy presenter; a null model stores
                // null.
                putParcelable(QUERY_MODEL_KEY, queryModel?.let { Parcels.wrap(it) })
                putParcelable(USER_TRACE_KEY, userTrace)
            }
        }
    }
}
