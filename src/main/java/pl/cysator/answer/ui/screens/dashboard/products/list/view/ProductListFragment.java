/*
 * Shows a paged grid of products for a query built from filter parameters or a search phrase,
 * leaving loading and decisions to an injected presenter and rendering whatever the presenter
 * sends back through the view interface. The query model travels in the arguments; onViewCreated
 * builds responders, adapters and listeners, then hands the query to the presenter from saved
 * state or arguments and calls onViewReady, or closes the screen when there is no query. Adapter
 * visibility callbacks drive pagination. The column toggle switches between one and two columns in
 * place, and the sort list expands and collapses with a short animation guarded by a flag.
 * Favorite and availability-notification features are created in onCreate, their responders are
 * registered between onStart and onStop, and the features are disabled in onDestroy; the filters
 * screen is started for a result that goes back to the presenter.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.badoo.mobile.util.WeakHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.BundleBuilder;
import pl.cysator.answer.common.FragmentActions;
import pl.cysator.answer.common.animation.AnimationUtils;
import pl.cysator.answer.common.callbacks.DynamicSortingMethodSelectionListener;
import pl.cysator.answer.common.di.components.AnswearComponent;
import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.helpers.TextUtils;
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsListType;
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsSourceViewType;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpFragment;
import pl.cysator.answer.communication.analytics.AnalyticsScreenType;
import pl.cysator.answer.communication.internal.model.AppInfoMessage;
import pl.cysator.answer.communication.internal.model.BrandSliderImage;
import pl.cysator.answer.communication.internal.model.Product;
import pl.cysator.answer.communication.internal.model.ProductSize;
import pl.cysator.answer.communication.internal.model.ProductsPseudocategoryHeaderConfig;
import pl.cysator.answer.communication.internal.model.ProductsSortingMethod;
import pl.cysator.answer.communication.internal.model.PromotionInfo;
import pl.cysator.answer.communication.internal.model.usertracking.UserTrace;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.communication.network.url.AnswearUrlProvider;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.databinding.FragmentProductsListBinding;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.common.itemdecoration.GridSpacingItemDecorator;
import pl.cysator.answer.ui.commonresponders.productavailability.ProductAvailabilityNotificationLoginResponder;
import pl.cysator.answer.ui.commonresponders.productfavorite.ProductFavoriteAndNotifyResponder;
import pl.cysator.answer.ui.customviews.PromotionBarView;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;
import pl.cysator.answer.ui.feature.favoriteproducts.FavoriteProductsPresentationFeature;
import pl.cysator.answer.ui.feature.productnotify.ProductAvailabilityNotifyPresentationFeature;
import pl.cysator.answer.ui.screens.dashboard.di.component.AnswearActivityComponent;
import pl.cysator.answer.ui.screens.dashboard.products.filters.ProductsFiltersActivity;
import pl.cysator.answer.ui.screens.dashboard.products.list.mvp.ProductsListMvp;
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel;
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel;

/**
 * Acts as the presenter's view and as the sorting adapter's listener, so sort selections made in
 * the inline list arrive through onSortMethodChanged.
 */
public class ProductListFragment extends MvpFragment<FragmentProductsListBinding> implements ProductsListMvp.ProductListView,
        DynamicSortingMethodSelectionListener {

    public static final String TAG = ProductListFragment.class.getSimpleName();
    /**
     * Used both as the expand/collapse animation length and as the delay before the collapsing
     * flag is cleared, so the two stay in step.
     */
    public static final int ANIMATION_DURATION = 200;

    /**
     * Column counts are also sent to analytics as the display-mode value when the user switches
     * layouts.
     */
    private final static int SINGLE_COLUMN = 1;
    private final static int TWO_COLUMNS = 2;

    /**
     * Matched in onActivityResult to pick out the result of the filters screen.
     */
    private static int PRODUCT_FILTERS_REQUEST_CODE = 1259;

    /**
     * Shared by the layout manager, the spacing decorator, the adapter's full-screen mode and the
     * end-of-list threshold, so every change must go through switchLayoutView.
     */
    private int columnsNumber = TWO_COLUMNS;
    /**
     * True while a collapse animation runs, so repeated scroll events do not restart it.
     */
    private boolean isSortingViewCollapsing = false;

    /**
     * Also returned from createPresenter, so injection has to run before the base class asks for
     * it.
     */
    @Inject
    ProductsListMvp.ProductsListPresenter presenter;
    @Inject
    AnswearMessagesProvider messagesProvider;
    @Inject
    AnswearUrlProvider answearUrlProvider;
    @Inject
    AnswearPreferences preferences;
    @Inject
    AnalyticsExecutor analyticsExecutor;
    @Inject
    CheckoutExecutor checkoutExecutor;
    @Inject
    SessionProvider sessionProvider;
    @Inject
    CoreExecutor coreExecutor;
    @Inject
    DeepLinkingPresentationFeature deepLinkingFeature;

    private AnswearComponent answearComponent;
    private FavoriteProductsPresentationFeature favoriteProductsFeature;
    private ProductAvailabilityNotifyPresentationFeature productAvailabilityNotifyFeature;
    private ProductListAdapter productsListAdapter;
    /**
     * Last list passed to showProducts; the adapter reports only product ids, so favorites look up
     * the full Product here.
     */
    private List<Product> products;
    private ProductFavoriteAndNotifyResponder favoriteProductsGeneralResponder;
    private ProductAvailabilityNotificationLoginResponder productAvailabilityLoginResponder;
    private ProductSortingAdapterNew sortingAdapter;

    private GridLayoutManager productsLayoutManager;
    private GridSpacingItemDecorator productsListDecorator;
    private AnswearActivityComponent component;

    public static ProductListFragment getInstance(SelectedFilterModel params) {
        return getInstance(params, null);
    }

    public static ProductListFragment getInstance(SelectedFilterModel params, @Nullable String searchQuery) {
        return getInstance(params, searchQuery, null);
    }

    /**
     * Both argument keys are read back later: "products_query_model" by setupPresenter and
     * "user_trace" by getUserTrace and showProductDetails.
     */
    public static ProductListFragment getInstance(SelectedFilterModel params, @Nullable String searchQuery, @Nullable UserTrace userTrace) {
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(
                new BundleBuilder()
                        .putParcelable("products_query_model", Parcels.wrap(createQueryModel(params, searchQuery)))
                        .putParcelable("user_trace", userTrace)
                        .build()
        );
        return fragment;
    }

    /**
     * The search query is always set, even when null. Filter fields are copied only when params
     * exist, so a search-only call such as (null, "shoes") gives a model with just the search
     * query.
     */
    public static ProductQueryModel createQueryModel(@Nullable SelectedFilterModel params, @Nullable String searchQuery) {
        ProductQueryModel productQueryModel = new ProductQueryModel();
        productQueryModel.setSearchQuery(searchQuery);

        if (params!= null) {
            productQueryModel.setCategorySlug(params.getCategorySlug());
            productQueryModel.setPseudocategorySlug(params.getPseudocategorySlug());
            productQueryModel.setSeoCmsPage(params.getSeoCmsPage());
            productQueryModel.setUrlParams(params.getUrlParams());
            productQueryModel.setSportLink(params.getSportLink());
            productQueryModel.setPremiumLink(params.getPremiumLink());
            productQueryModel.setSaleLink(params.getSaleLink());
            productQueryModel.setLatest(params.getLatest());
            productQueryModel.setRawItemType(params.isRawCategoryItem());
            productQueryModel.setGender(params.getGender());
        }

        // Brand is set only when present, so a null brand never overwrites the model's own
        // default.
        if (params != null && params.getBrand() != null){
            productQueryModel.setBrandName(params.getBrand());
        }
        return productQueryModel;
    }

    /**
     * Uses the caller's model unchanged and stores no user trace, so getUserTrace returns null for
     * this instance.
     */
    public static ProductListFragment getIndexedInstance(ProductQueryModel queryModel) {
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(new BundleBuilder()
                .putParcelable("products_query_model", Parcels.wrap(queryModel))
                .build());
        return fragment;
    }

    /**
     * Components are looked up once and cached, so repeated calls reuse them; the dashboard
     * component must be set before inject runs.
     */
    @Override
    protected void initInjections() {
        if (component == null) {
            component = AnswearApp.get(getActivity())
                    .getDashboardComponent();
        }
        if (answearComponent == null) {
            answearComponent = AnswearApp.get(getActivity())
                    .getAnswearComponent();
        }
        component.inject(this);
    }

    /**
     * The features must exist before onViewCreated, where initModels passes them into the
     * responders.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createFeatures();
    }

    private void createFeatures() {
        favoriteProductsFeature = new FavoriteProductsPresentationFeature(preferences, checkoutExecutor, coreExecutor,
                analyticsExecutor, null, false);
        favoriteProductsFeature.enable();
        productAvailabilityNotifyFeature = new ProductAvailabilityNotifyPresentationFeature(checkoutExecutor, sessionProvider,
                analyticsExecutor, FirebaseAnalyticsSourceViewType.PRODUCT_LIST);
        productAvailabilityNotifyFeature.enable();
    }

    /**
     * The responders are built in onViewCreated, which runs before onStart, so they are non-null
     * here.
     */
    @Override
    public void onStart() {
        super.onStart();
        favoriteProductsGeneralResponder.registerToFeatures();
        productAvailabilityNotifyFeature.registerResponder(productAvailabilityLoginResponder);
    }

    /**
     * Mirrors onStart, so the responders get no feature callbacks while the fragment is stopped.
     */
    @Override
    public void onStop() {
        favoriteProductsGeneralResponder.unregisterFromFeatures();
        productAvailabilityNotifyFeature.unregisterResponder(productAvailabilityLoginResponder);
        super.onStop();
    }

    /**
     * Disables the features created in onCreate, matching their lifetime to the fragment rather
     * than to its view.
     */
    @Override
    public void onDestroy() {
        favoriteProductsFeature.disable();
        productAvailabilityNotifyFeature.disable();
        super.onDestroy();
    }

    /**
     * Detaches adapters and layout managers so the recycler views stop referencing this fragment's
     * objects; initViews builds new ones when the view is created again.
     */
    @Override
    public void onDestroyView() {
        viewBinding.recycler.setAdapter(null);
        viewBinding.recycler.setLayoutManager(null);
        viewBinding.sortingRecycler.setAdapter(null);
        viewBinding.sortingRecycler.setLayoutManager(null);
        super.onDestroyView();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return presenter;
    }

    @Override
    public FragmentProductsListBinding inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return FragmentProductsListBinding.inflate(inflater, container, false);
    }

    @Override
    protected AnalyticsScreenType getScreenViewType() {
        return AnalyticsScreenType.PRODUCT_LIST_CATEGORIES;
    }

    /**
     * The order matters: adapters must exist before setupPresenter, because the presenter may call
     * back into showProducts or the sorting methods right away.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initModels();
        initViews();
        setupPresenter(savedInstanceState);
    }

    private void initModels() {
        favoriteProductsGeneralResponder = new ProductFavoriteAndNotifyResponder(this, requireContext(), messagesProvider,
                answearUrlProvider, favoriteProductsFeature, productAvailabilityNotifyFeature, analyticsExecutor);
        productAvailabilityLoginResponder = new ProductAvailabilityNotificationLoginResponder(messagesProvider,
                fragmentCommunicationListener);
    }

    private void initViews() {
        setupListAdapter();
        setupViews();
        setupListeners();
    }

    /**
     * Returns null when there are no arguments or no trace was stored.
     */
    private UserTrace getUserTrace() {
        return getArguments() != null ? getArguments().getParcelable("user_trace") : null;
    }

    /**
     * Every visible position is reported to the presenter, and the end-of-list signal is also sent
     * once the position is near the end.
     */
    private void handleScroll(int position) {
        if (areLastElementsDisplayed(position)) {
            presenter.onEndOfListAchieved();
        }
        presenter.onNextProductVisible(position);
    }

    /**
     * The threshold is the last three rows. With 40 items and two columns, positions from 34 on
     * count; with one column, positions from 37 on.
     */
    private boolean areLastElementsDisplayed(int position) {
        return position >= (productsListAdapter.getItemCount() - columnsNumber * 3);
    }

    /**
     * Saved state takes precedence over arguments, and the two sources go through different
     * presenter calls. If neither yields a model, the screen closes instead of starting the
     * presenter.
     */
    private void setupPresenter(@Nullable Bundle savedInstanceState) {
        ProductQueryModel queryModel = null;
        if (savedInstanceState != null) {
            queryModel = Parcels.unwrap(savedInstanceState.getParcelable("products_query_model"));
            presenter.onInstanceStateRestored(queryModel);
        } else if (getArguments() != null) {
            queryModel = Parcels.unwrap(getArguments().getParcelable("products_query_model"));
            presenter.setQueryModel(queryModel);
        }
        if (queryModel != null) {
            presenter.onViewReady();
        } else {
            closeViewWithDelay();
        }
        // The favorites analytics source comes from the list name the presenter's model resolves
        // to.
        if (presenter.getProductQueryModel() != null) {
            String analyticsListSlug = FirebaseAnalyticsListType.Companion.getProductListName(presenter.getProductQueryModel());
            favoriteProductsFeature.setAnalyticsSource(analyticsListSlug);
        }
    }

    /**
     * Saves the presenter's current model, which may differ from the arguments after filter or
     * sort changes, so a restore continues from it.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("products_query_model", Parcels.wrap(presenter.getProductQueryModel()));
    }

    /**
     * Posting defers the back press until after the current setup returns, and the activity check
     * skips it if the fragment was detached in the meantime.
     */
    private void closeViewWithDelay() {
        WeakHandler handler = new WeakHandler(Looper.getMainLooper());
        handler.post(() -> {
            if (getActivity() != null) {
                requireActivity().onBackPressed();
            }
        });
    }

    /**
     * Runs after setupListAdapter, which creates the layout manager and decorator attached here;
     * the selected icon mirrors columnsNumber.
     */
    private void setupViews() {
        if (columnsNumber == TWO_COLUMNS) {
            viewBinding.twoColumnsIcon.setSelected(true);
        } else {
            viewBinding.singleColumnIcon.setSelected(true);
        }
        viewBinding.recycler.setLayoutManager(productsLayoutManager);
        viewBinding.recycler.setAdapter(productsListAdapter);
        viewBinding.recycler.addItemDecoration(productsListDecorator);
        setupSortTypesAdapter();
    }

    /**
     * Starts with an empty list until showAvailableSortingOptions supplies the methods.
     */
    private void setupSortTypesAdapter() {
        sortingAdapter = new ProductSortingAdapterNew(new ArrayList<>());
        sortingAdapter.setListener(this);
        viewBinding.sortingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.sortingRecycler.setAdapter(sortingAdapter);

        viewBinding.sortIcon.setSelected(true);
    }

    /**
     * Span count, decorator spacing and the adapter's full-screen mode all follow columnsNumber,
     * so a single column shows the full-screen item view.
     */
    private void setupListAdapter() {
        productsLayoutManager = new GridLayoutManager(getContext(), columnsNumber);
        productsListDecorator = new GridSpacingItemDecorator(
                columnsNumber,
                (int) getResources().getDimension(R.dimen.margin_medium),
                (int) getResources().getDimension(R.dimen.margin_large),
                true);
        productsListAdapter = new ProductListAdapter();
        productsListAdapter.setUseProductFullScreenView(columnsNumber == SINGLE_COLUMN);
        // These listeners return a value, so each lambda returns null after doing its work.
        productsListAdapter.setOnClickListener(productId -> {
            presenter.onProductClicked(productId);
            return null;
        });
        productsListAdapter.setOnFavoriteClickListener(productId -> {
            toggleFavoriteState(productId);
            return null;
        });
        productsListAdapter.setItemVisibleListener(position -> {
            handleScroll(position);
            return null;
        });

        // The historical price is shown on list items, and its analytics events carry
        // "listingPage" as the source.
        productsListAdapter.setShowHistoricalPrice(true);
        productsListAdapter.setShowOmnibusInfoIcon(true);
        productsListAdapter.setHistoricalPriceAnalyticsSource("listingPage");
    }

    /**
     * Taps on the column icon that is already selected are ignored, so no relayout or analytics
     * event happens.
     */
    private void setupListeners() {
        viewBinding.filterIcon.setOnClickListener(v -> presenter.onFilterIconClick());
        viewBinding.sortIcon.setOnClickListener(v -> presenter.onSortIconClick());
        viewBinding.singleColumnIcon.setOnClickListener(v -> {
            if (!viewBinding.singleColumnIcon.isSelected()) {
                onLayoutViewChanged(SINGLE_COLUMN);
            }
        });
        viewBinding.twoColumnsIcon.setOnClickListener(v -> {
            if (!viewBinding.twoColumnsIcon.isSelected()) {
                onLayoutViewChanged(TWO_COLUMNS);
            }
        });
        setupProductsRecyclerScrollListener();
    }

    /**
     * Any scroll of the product grid closes an open sorting list.
     */
    private void setupProductsRecyclerScrollListener() {
        viewBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isSortingRecyclerVisible()) {
                    collapseSortingList();
                }
            }
        });
    }

    /**
     * Sends the new column count, 1 or 2, to analytics after the layout has changed.
     */
    private void onLayoutViewChanged(int newLayoutColumns) {
        switchLayoutView(newLayoutColumns);
        analyticsExecutor.sendListViewDisplayModeChange(newLayoutColumns);
    }

    /**
     * Changes the layout in place rather than rebuilding the adapter. The span count is set on the
     * layout manager and decorator together so spacing matches the columns, and columnsNumber is
     * updated first because the end-of-list check reads it.
     */
    private void switchLayoutView(int newLayoutColumns) {
        columnsNumber = newLayoutColumns;
        productsListAdapter.setUseProductFullScreenView(columnsNumber == SINGLE_COLUMN);
        productsLayoutManager.setSpanCount(columnsNumber);
        productsListDecorator.setSpanCount(columnsNumber);
        switchColumnViewsSelection(columnsNumber == SINGLE_COLUMN);
    }

    /**
     * Keeps exactly one of the two column icons selected.
     */
    private void switchColumnViewsSelection(boolean isSingleColumnSelected) {
        viewBinding.singleColumnIcon.setSelected(isSingleColumnSelected);
        viewBinding.twoColumnsIcon.setSelected(!isSingleColumnSelected);
    }

    /**
     * An id not found in the current list is ignored. Otherwise every size variant's variation id
     * is passed along with the product id.
     */
    private void toggleFavoriteState(int productId) {
        Product product = ListUtils.find(products, p -> p.getId() == productId);
        if (product != null) {
            favoriteProductsFeature.toggleProductFavoriteState(product.getId(), ListUtils.map(product.getSizeVariants(), ProductSize::getVariationId));
        }
    }

    //region product list mvp

    @Override
    public void showNoProductsLabel(String categoryName) {
        // The recycler becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
        viewBinding.noSearchResultsTv.setText(getString(R.string.no_search_results, categoryName));
        viewBinding.noSearchResultsTv.setVisibility(View.VISIBLE);
        viewBinding.recycler.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showProducts(List<Product> products, List<Integer> favouritesProductsIds, int page, boolean sortTypeChanged) {
        viewBinding.noSearchResultsTv.setVisibility(View.GONE);
        viewBinding.recycler.setVisibility(View.VISIBLE);
        this.products = products;
        if (productsListAdapter != null) {
            productsListAdapter.setProducts(ListUtils.map(products, Product::toProductCommonListModel));
            productsListAdapter.setFavoriteProductVariationsIds(favouritesProductsIds);
            productsListAdapter.notifyDataSetChanged();
        }

        // Jumps to the top only for the first page after a sort change; for example,
        // sortTypeChanged with page 2 keeps the scroll position.
        if (sortTypeChanged && page == 1) {
            viewBinding.recycler.scrollToPosition(0);
        }
    }

    @Override
    public void updateFavouriteProducts(List<Integer> favouriteProductIds) {
        if (productsListAdapter != null) {
            productsListAdapter.setFavoriteProductVariationsIds(favouriteProductIds);
            productsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFiltersView(ProductQueryModel productQueryModel, List<ProductsSortingMethod> productSortingMethods) {
        startActivityForResult(
                ProductsFiltersActivity.Companion.getStartingIntent(getContext(), productQueryModel, productSortingMethods),
                PRODUCT_FILTERS_REQUEST_CODE
        );
    }

    @Override
    public void showAvailableSortingOptions(List<ProductsSortingMethod> availableSortingTypes) {
        sortingAdapter.setSortingMethods(availableSortingTypes);
    }

    @Override
    public void setSelectedSortType(ProductsSortingMethod sortType) {
        sortingAdapter.setSelectedSortType(sortType);
    }

    @Override
    public void showPromotionBar(PromotionInfo promotionInfo) {
        // Each call adds a new bar pinned to the bottom of the root view.
        PromotionBarView view = new PromotionBarView(getContext());
        view.setId(View.generateViewId());
        // The view must be added before its layout params are read, because the parent assigns
        // them; the cast assumes the root view is a FrameLayout.
        viewBinding.rootView.addView(view);
        view.setupWithPromotion(promotionInfo);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = Math.round(getContext().getResources().getDimension(R.dimen.promotion_bar_height));
        layoutParams.gravity = Gravity.BOTTOM;
        view.setLayoutParams(layoutParams);

        // Closing and tapping both remove the bar, but each notifies the presenter differently and
        // sends a different analytics event.
        view.setCloseListener(() -> {
            presenter.onClosePromotionBarClick();
            viewBinding.rootView.removeView(view);
            analyticsExecutor.sendPromotionBannerClosedEvent();
            return null;
        });

        view.setOnPromotionClickListener(() -> {
            presenter.onPromotionBarClick();
            viewBinding.rootView.removeView(view);
            analyticsExecutor.sendPromotionSelectedEvent("footer promo bar", "footer promo bar", null, null);
            return null;
        });
        analyticsExecutor.sendPromotionViewedEvent("footer promo bar", "footer promo bar", null, null);
    }

    @Override
    public void sendViewItemListNextProductsEvent(ProductQueryModel model, HashMap<Integer, Product> products) {
        FirebaseAnalyticsListType.Companion companion = FirebaseAnalyticsListType.Companion;
        analyticsExecutor.sendProductsNewListViewedEvent(
                companion.getProductListName(model),
                companion.getProductListId(model),
                products, model, getUserTrace()
        );
    }

    @Override
    public void sendSelectProductEvent(ProductQueryModel model, Product product) {
        analyticsExecutor.sendProductSelectedEvent(
                FirebaseAnalyticsListType.Companion.getProductListName(model),
                product, getUserTrace()
        );
    }

    @Override
    public void sendViewItemListNotPaginatedAnalyticsEvent(ProductQueryModel model) {
        analyticsExecutor.sendProductsListNotPaginatedViewedEvent(FirebaseAnalyticsListType.Companion.getProductListName(model));
        analyticsExecutor.sendProductListScreenViewedEvent(model);
    }

    @Override
    public void showProductBrandImages(List<BrandSliderImage> brandImages) {
        // The slider is hidden when the list of images is empty.
        viewBinding.brandImagesVp.setBrandImages(brandImages);
        viewBinding.brandImagesVp.setVisibility(brandImages.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPseudocategoryHeader(ProductsPseudocategoryHeaderConfig config) {
        viewBinding.pseudocategoryHeaderView.setVisibility(config.shouldBeVisible() ? View.VISIBLE : View.GONE);
        viewBinding.pseudocategoryHeaderView.setupWithConfig(config);
        viewBinding.pseudocategoryHeaderView.setOnPromotionCodeClickListener(promotionCode -> {
            TextUtils.copyToClipboard(requireContext(), promotionCode, R.string.tile_code_copied_message);
            analyticsExecutor.sendPromotionCodeCopyEvent(getScreenViewType());
            return null;
        });
        viewBinding.pseudocategoryHeaderView.setOnActionLinkClickListener(url -> {
            openUrlAsDeeplink(url);
            return null;
        });
    }

    @Override
    public void changeSortingListVisibility() {
        if (isSortingRecyclerVisible()) {
            collapseSortingList();
        } else if (!isViewScrolling()) {
            AnimationUtils.expandView(viewBinding.sortingRecycler, ANIMATION_DURATION);
        }
    }

    /**
     * onScrolled fires many times during a fling; the flag lets only the first call in each
     * ANIMATION_DURATION window start the collapse.
     */
    private void collapseSortingList() {
        if (!isSortingViewCollapsing) {
            isSortingViewCollapsing = true;
            AnimationUtils.collapseView(viewBinding.sortingRecycler, ANIMATION_DURATION);
            new Handler().postDelayed(() -> isSortingViewCollapsing = false, ANIMATION_DURATION);
        }
    }

    /**
     * Returns false when the binding is absent, so scroll callbacks after the view is gone do
     * nothing.
     */
    private boolean isSortingRecyclerVisible() {
        return viewBinding != null && viewBinding.sortingRecycler.getVisibility() == View.VISIBLE;
    }

    /**
     * Both dragging and settling count as scrolling.
     */
    public boolean isViewScrolling() {
        return viewBinding.recycler.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
    }

    @Override
    public void setupCategoryName(String categoryName) {
        viewBinding.categoryNameTv.setText(categoryName);
    }

    @Override
    public void setupCountOfDisplayedProducts(int numberOfProducts) {
        // The plural form is chosen by the count, and the same number is formatted into the text.
        viewBinding.countOfProductsLabel.setText(getResources().getQuantityString(R.plurals.list_number_of_products,
                numberOfProducts, numberOfProducts));
    }

    @Override
    public void showProductDetails(int productId, List<Integer> productIds, ProductQueryModel queryModel) {
        if (fragmentCommunicationListener != null) {
            Bundle extras = new BundleBuilder()
                    .putInt("selected_id", productId)
                    .putIntegerArrayList("product_ids", new ArrayList<>(productIds))
                    .putParcelable("products_query_model", Parcels.wrap(queryModel))
                    .putParcelable("user_trace", getUserTrace())
                    .build();
            fragmentCommunicationListener.onFragmentAction(FragmentActions.SHOW_PRODUCT_DETAILS, extras);
        }
    }

    @Override
    public void openUrlAsDeeplink(@Nullable String deeplinkUrl) {
        // A null URL is ignored.
        if (deeplinkUrl != null) {
            deepLinkingFeature.processDeepLink(deeplinkUrl, null);
        }
    }

    @Override
    public void showInfoMessage(AppInfoMessage appInfoMessage) {
        // Opened links go to the presenter rather than being handled here.
        viewBinding.infoMessageView.setVisibility(View.VISIBLE);
        viewBinding.infoMessageView.setupInfoMessage(appInfoMessage);
        viewBinding.infoMessageView.setOpenLinkListener(link -> {
            presenter.onInfoMessageClick(link);
            return null;
        });
    }

    //endregion

    @Override
    public void onSortMethodChanged(ProductsSortingMethod sortingMethod) {
        // Called by the sorting adapter through the listener set in setupSortTypesAdapter.
        presenter.onSortingMethodSelected(sortingMethod);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the filters screen is handled; the new filters and
        // selected sorting are read from the intent extras.
        if (resultCode == Activity.RESULT_OK && requestCode == PRODUCT_FILTERS_REQUEST_CODE) {
            presenter.onFiltersChanged(
                    data.getParcelableArrayListExtra("product_filters"),
                    data.getParcelableExtra("products_selected_sorting_methods")
            );
        }
    }
}
