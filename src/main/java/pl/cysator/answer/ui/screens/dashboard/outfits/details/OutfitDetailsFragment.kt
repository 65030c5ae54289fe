/*
 * Shows one outfit whose id comes from the fragment arguments. A lazily built presenter drives the
 * screen through showOutfitDetails, updateFavoriteProducts, showProductDetailsView and the
 * not-available dialog, while clicks go back to it. The favourite and availability-notification
 * features are created and enabled once in onCreate and disabled in onDestroy. Their responders
 * are built for each new view in onViewCreated and registered only between onStart and onStop. The
 * products of the last shown outfit are kept so that a favourite click on an id can find the
 * product's size variants. Navigation goes out as fragmentCommunicationListener actions.
 */
package pl.cysator.answer.ui.screens.dashboard.outfits.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.FragmentActions
import pl.cysator.answer.common.helpers.DialogUtils
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsSourceViewType
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.LinkItem
import pl.cysator.answer.communication.internal.model.OutfitDetails
import pl.cysator.answer.communication.internal.model.OutfitLink
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.communication.network.url.AnswearUrlProvider
import pl.cysator.answer.communication.session.SessionProvider
import pl.cysator.answer.databinding.FragmentOutfitDetailsBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.commonresponders.productavailability.ProductAvailabilityNotificationLoginResponder
import pl.cysator.answer.ui.commonresponders.productfavorite.ProductFavoriteAndNotifyResponder
import pl.cysator.answer.ui.customviews.mediaviewpager.MediaViewPagerItem
import pl.cysator.answer.ui.customviews.productslist.ProductsSimpleCommonAdapter
import pl.cysator.answer.ui.feature.favoriteproducts.FavoriteProductsPresentationFeature
import pl.cysator.answer.ui.feature.productnotify.ProductAvailabilityNotifyPresentationFeature
import pl.cysator.answer.ui.screens.dashboard.outfits.details.product.OutfitDetailsProductView
import pl.cysator.answer.ui.screens.dashboard.outfits.details.product.OutfitDetailsUnavailableProductView
import pl.cysator.answer.ui.screens.dashboard.outfits.list.OutfitsListAdapter

/**
 * One outfit: its photos and video, description, the products it is made of (in a bottom drawer)
 * and similar outfits.
 */
class OutfitDetailsFragment : MvpFragment<FragmentOutfitDetailsBinding>(), OutfitDetailsMvp.OutfitDetailsView {

    /**
     * These fields are filled by initInjections through the app component; nothing may read them
     * before that.
     */
    @Inject
    lateinit var coreExecutor: CoreExecutor
    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor
    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor
    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider
    @Inject
    lateinit var sessionProvider: SessionProvider
    @Inject
    lateinit var preferences: AnswearPreferences
    @Inject
    lateinit var answearUrlProvider: AnswearUrlProvider

    /**
     * Lazy, so the presenter is built only after injection has set the executors.
     */
    private val presenter: OutfitDetailsMvp.OutfitDetailsPresenter by lazy {
        // A missing arguments bundle or key gives outfit id 0; getInstance always sets the key.
        OutfitDetailsPresenter(
            arguments?.getInt(OUTFIT_ID_KEY) ?: 0,
            coreExecutor,
            checkoutExecutor,
            analyticsExecutor
        )
    }

    /**
     * Created with the fragment, so it survives view recreation; initViews attaches it to each new
     * RecyclerView.
     */
    private val productsAdapter = ProductsSimpleCommonAdapter(
        onCreateView = { parent -> OutfitDetailsProductView(parent.context) },
        onCreateUnavailableProductView = { parent -> OutfitDetailsUnavailableProductView(parent.context) }
    )
    private val similarOutfitsAdapter = OutfitsListAdapter()

    /**
     * Empty until showOutfitDetails runs, so a favourite click before that does nothing.
     */
    private var products: List<Product> = emptyList()

    private lateinit var favoriteProductsFeature: FavoriteProductsPresentationFeature
    private lateinit var productAvailabilityNotifyFeature: ProductAvailabilityNotifyPresentationFeature
    /**
     * Nullable because they are built in onViewCreated; onStart and onStop skip them while they
     * are absent.
     */
    private var favoriteProductsResponder: ProductFavoriteAndNotifyResponder? = null
    private var productAvailabilityLoginResponder: ProductAvailabilityNotificationLoginResponder? = null

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOutfitDetailsBinding.inflate(inflater, container, false)

    /**
     * Hands over the same lazy instance that initViews and the drawer callback use.
     */
    override fun createPresenter(): MvpPresenter<OutfitDetailsMvp.OutfitDetailsView> = presenter

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The features outlive view recreation; they are disabled in onDestroy.
        favoriteProductsFeature = FavoriteProductsPresentationFeature(
            preferences, checkoutExecutor, coreExecutor, analyticsExecutor, null, false
        )
        favoriteProductsFeature.enable()
        productAvailabilityNotifyFeature = ProductAvailabilityNotifyPresentationFeature(
            checkoutExecutor, sessionProvider, analyticsExecutor, FirebaseAnalyticsSourceViewType.PRODUCT_LIST
        )
        productAvailabilityNotifyFeature.enable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new responder is built for each created view and replaces the previous one.
        favoriteProductsResponder = ProductFavoriteAndNotifyResponder(
            this, requireContext(), messagesProvider, answearUrlProvider,
            favoriteProductsFeature, productAvailabilityNotifyFeature, analyticsExecutor
        )
        productAvailabilityLoginResponder = ProductAvailabilityNotificationLoginResponder(
            messagesProvider, fragmentCommunicationListener
        )
        initViews()
        // The views exist before the presenter attaches in super.onViewCreated and shows the
        // cached details.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregistering in onStop, so the responders are registered only while the
        // fragment is started.
        favoriteProductsResponder?.registerToFeatures()
        productAvailabilityLoginResponder?.let { productAvailabilityNotifyFeature.registerResponder(it) }
    }

    override fun onStop() {
        favoriteProductsResponder?.unregisterFromFeatures()
        productAvailabilityLoginResponder?.let { productAvailabilityNotifyFeature.unregisterResponder(it) }
        super.onStop()
    }

    override fun onDestroy() {
        // Matches the enabling in onCreate, because the features exist once per fragment, not once
        // per view.
        favoriteProductsFeature.disable()
        productAvailabilityNotifyFeature.disable()
        super.onDestroy()
    }

    private fun initViews() {
        // Row clicks go to the presenter, but favourite clicks stay here because only the fragment
        // holds the product list.
        productsAdapter.setOnClickListener { productId -> presenter.onProductClick(productId) }
        productsAdapter.setOnFavoriteClickListener { productId -> toggleFavoriteState(productId) }
        viewBinding.outfitProductsRv.layoutManager = LinearLayoutManager(context)
        viewBinding.outfitProductsRv.adapter = productsAdapter

        similarOutfitsAdapter.onItemClick = ::onSimilarOutfitClick
        viewBinding.similarOutfitsRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.similarOutfitsRv.adapter = similarOutfitsAdapter

        // The products drawer is a bottom sheet only when the layout gives it that behaviour.
        val drawerBehavior = (viewBinding.bottomDrawerContainer.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        (drawerBehavior as? BottomSheetBehavior<*>)?.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the expanded state is reported, on every expansion rather than just the
                    // first.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        presenter.onProductsDrawerVisible()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }
        )
    }

    private fun onSimilarOutfitClick(item: LinkItem, position: Int) {
        // Link items of other types are ignored, and the position is not used.
        if (item is OutfitLink) {
            presenter.onSimilarOutfitClick(item.id)
        }
    }

    /**
     * The product is looked up in the last shown outfit; the ids of all its size variants are sent
     * with the toggle.
     */
    private fun toggleFavoriteState(productId: Int) {
        // Unknown ids do nothing. Example: product 7 with sizes 71 and 72 sends 7 together with
        // [71, 72].
        products.find { it.id == productId }?.let { product ->
            favoriteProductsFeature.toggleProductFavoriteState(product.id, product.sizeVariants.map { it.variationId })
        }
    }

    /**
     * The video, when there is one, comes first with the first photo as its poster.
     */
    private fun createMediaItems(outfitDetails: OutfitDetails): List<MediaViewPagerItem> {
        // Each photo uses its large URL both as the preview and as the source.
        val imageItems = outfitDetails.images.map { image ->
            MediaViewPagerItem(MediaViewPagerItem.Type.IMAGE, image.large, image.large)
        }
        val videoItem = outfitDetails.video?.let { videoUrl ->
            MediaViewPagerItem(MediaViewPagerItem.Type.VIDEO, outfitDetails.images.firstOrNull()?.large.orEmpty(), videoUrl)
        }
        // Example: two photos and a video give [video, photo1, photo2], so the media pager opens
        // on the video.
        return listOfNotNull(videoItem) + imageItems
    }

    override fun showOutfitDetails(outfitDetails: OutfitDetails) {
        // Stored for the lookups in toggleFavoriteState.
        products = outfitDetails.products
        viewBinding.titleTv.text = outfitDetails.name
        viewBinding.outfitDescriptionTv.text = outfitDetails.description
        viewBinding.mediaVp.setItems(createMediaItems(outfitDetails))

        // The adapter receives list models mapped from the products, then redraws everything.
        productsAdapter.setProducts(products.map(Product::toProductCommonListModel))
        productsAdapter.notifyDataSetChanged()

        similarOutfitsAdapter.outfits = outfitDetails.similarOutfits
        similarOutfitsAdapter.notifyDataSetChanged()
        val hasSimilarOutfits = outfitDetails.similarOutfits.isNotEmpty()
        // The label and the list hide together when the outfit has no similar outfits.
        viewBinding.similarOutfitsLabelTv.visibility = if (hasSimilarOutfits) View.VISIBLE else View.GONE
        viewBinding.similarOutfitsRv.visibility = if (hasSimilarOutfits) View.VISIBLE else View.GONE
    }

    override fun showOutfitNotAvailableDialog() {
        // Shows the generic unknown-error text; the dialog's listener pops this screen off the
        // back stack.
        DialogUtils.createInformationDialogWithListener(
            requireContext(),
            getString(R.string.unknown_error)
        ) { closeView() }.show()
    }

    override fun updateFavoriteProducts(favoriteProductIds: List<Int>) {
        // Every row is redrawn after the ids change.
        productsAdapter.setFavoriteProductVariationsIds(favoriteProductIds)
        productsAdapter.notifyDataSetChanged()
    }

    override fun showProductDetailsView(productId: Int, productIds: List<Int>) {
        // The keys "selected_id" and "product_ids" are the same ones ProductDetailsItemViewImp
        // sends for SHOW_PRODUCT_DETAILS.
        fragmentCommunicationListener?.onFragmentAction(
            FragmentActions.SHOW_PRODUCT_DETAILS,
            Bundle().apply {
                putInt("selected_id", productId)
                putIntegerArrayList("product_ids", ArrayList(productIds))
            }
        )
    }

    private fun closeView() {
        fragmentCommunicationListener?.onFragmentAction(FragmentActions.POP_BACK_STACK, null)
    }

    companion object {

        private const val OUTFIT_ID_KEY = "outfit_id"

        /**
         * This is the only place the outfit id argument is set; create the fragment through it so
         * the presenter gets a real id.
         */
        fun getInstance(outfitId: Int) = OutfitDetailsFragment().apply {
            arguments = Bundle().apply {
                putInt(OUTFIT_ID_KEY, outfitId)
            }
        }
    }
}
