/*
 * Android fragment implementing the closet view. It lists products in a RecyclerView through
 * ClosetAdapter, offers a collapsible sort list and a logged-out prompt, and routes navigation
 * through fragmentCommunicationListener. Adapter actions go to the presenter, which calls back
 * into the view methods here; notification registration goes straight to the availability feature
 * instead. The feature is created in onCreate, and its two responders are attached only between
 * onStart and onStop. Dependencies come from the dashboard component in initInjections, and
 * createPresenter hands the injected presenter to the base class.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.BundleBuilder;
import pl.cysator.answer.common.FragmentActions;
import pl.cysator.answer.common.animation.AnimationUtils;
import pl.cysator.answer.common.callbacks.SortingMethodSelectionListener;
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsSourceViewType;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpFragment;
import pl.cysator.answer.communication.analytics.AnalyticsScreenType;
import pl.cysator.answer.communication.internal.model.ClosetProduct;
import pl.cysator.answer.communication.internal.model.enums.ProductSortType;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.databinding.FragmentClosetBinding;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.ui.commonresponders.productavailability.ProductAvailabilityNotificationLoginResponder;
import pl.cysator.answer.ui.feature.productnotify.ProductAvailabilityNotifyPresentationFeature;
import pl.cysator.answer.ui.feature.productnotify.ProductAvailabilityNotifyPresentationResponder;
import pl.cysator.answer.ui.screens.dashboard.di.component.AnswearActivityComponent;
import pl.cysator.answer.ui.screens.dashboard.products.list.view.ProductSortingListAdapter;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.mvp.ClosetMvp;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.view.adapter.ClosetAdapter;

public class ClosetFragment extends MvpFragment<FragmentClosetBinding> implements ClosetMvp.ClosetView, SortingMethodSelectionListener {

    public static final String TAG = "ClosetFragment";
    /**
     * Used in milliseconds both as the expand and collapse animation length and as the Handler
     * delay that clears isSortingViewCollapsing.
     */
    public static final int ANIMATION_DURATION = 200;
    @Inject
    ClosetMvp.ClosetPresenter presenter;

    @Inject
    AnswearMessagesProvider messagesProvider;

    @Inject
    SessionProvider sessionProvider;

    @Inject
    AnalyticsExecutor analyticsExecutor;

    @Inject
    CheckoutExecutor checkoutExecutor;

    private ClosetAdapter adapter;
    private ProductSortingListAdapter sortingAdapter;
    private AnswearActivityComponent component;
    /**
     * True while a collapse animation is running, so repeated scroll events do not restart it.
     */
    private boolean isSortingViewCollapsing = false;
    private ProductAvailabilityNotifyPresentationFeature productNotifyFeature;
    private ProductAvailabilityNotificationLoginResponder productNotifyLoginResponder;
    /**
     * On a successful registration, the adapter receives the full list of registered variation ids
     * rather than just the new one, then a confirmation alert is shown. Errors go through the
     * usual error display.
     */
    private final ProductAvailabilityNotifyPresentationResponder productNotifyResponder = new ProductAvailabilityNotifyPresentationResponder() {
        @Override
        public void onProductVariantNotificationRegistered(int variantId, List<Integer> productVariationIds) {
            adapter.setRegisteredNotificationVariantIds(productVariationIds);
            showAlertView(messagesProvider.getActionMessage("PRODUCTAVAILABILITY_SUBMIT_MESSAGE"), true);
        }

        @Override
        public void onProductVariantNotificationError(Throwable error) {
            showError(error);
        }

    };


    public ClosetFragment() {
    }

    @Override
    public FragmentClosetBinding inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return FragmentClosetBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createFeatures reads the injected executors and providers, so injection must already
        // have happened when onCreate runs. It also captures fragmentCommunicationListener as it
        // is at this point.
        createFeatures();
    }

    @Override
    public void onViewCreated(final View rootView, @Nullable final Bundle savedInstanceState) {

        // The adapter and all its actions are set up before the superclass call; showProducts and
        // selectSortType, which the presenter calls, dereference adapter and sortingAdapter.
        adapter = new ClosetAdapter();
        adapter.setAddToBasketAction(product -> presenter.onAddProductToBasket(product));
        // Notification registration skips the presenter and goes directly to the availability
        // feature using the selected variation id.
        adapter.setRegisterNotificationAction(product -> productNotifyFeature.registerForProductAvailability(product.getSelectedVariationId()));
        adapter.setRemoveProductAction(product -> presenter.onDeleteProduct(product));
        adapter.setOpenDetailsAction(product -> presenter.onProductClicked(product));


        viewBinding.productsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.productsRv.setAdapter(adapter);
        setupSortTypesAdapter();
        setupProductsRecyclerScrollListener();

        super.onViewCreated(rootView, savedInstanceState);


    }


    private void setupProductsRecyclerScrollListener() {
        viewBinding.productsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll movement, even one pixel, collapses an open sort list. The
                // viewBinding null check guards callbacks that arrive without a binding.
                if (viewBinding != null &&
                        viewBinding.sortingRecycler.getVisibility() == View.VISIBLE) {
                    collapseSortingList();
                }
            }
        });
    }

    private void setupSortTypesAdapter() {
        sortingAdapter = new ProductSortingListAdapter(getAvailableSortTypes());
        sortingAdapter.setListener(this);
        viewBinding.sortingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.sortingRecycler.setAdapter(sortingAdapter);
        // The sort icon starts in the selected state.
        viewBinding.sortIcon.setSelected(true);
    }

    /**
     * The list order here is the order options appear in the sort list; NEW_FIRST matches the
     * presenter's default.
     */
    private List<ProductSortType> getAvailableSortTypes() {
        List<ProductSortType> types = new ArrayList<>();
        types.add(ProductSortType.NEW_FIRST);
        types.add(ProductSortType.PRICE_ASC);
        types.add(ProductSortType.PRICE_DESC);
        types.add(ProductSortType.SALE_FIRST);
        types.add(ProductSortType.ALPHABETICAL);
        return types;
    }


    @Override
    protected void initInjections() {
        // A component set earlier through setComponent takes precedence; otherwise the app's
        // dashboard component is used.
        if (component == null) {
            component = AnswearApp.get(getActivity()).getDashboardComponent();
        }

        component.inject(this);

    }

    @Override
    protected MvpPresenter createPresenter() {
        return presenter;
    }


    @Override
    protected AnalyticsScreenType getScreenViewType() {
        return AnalyticsScreenType.WISHLIST;
    }


    @Override
    public void setupLoggedInState(boolean logged) {
        // When logged out, the prompt is shown and the login and register buttons are wired; when
        // logged in, the prompt is hidden and their listeners are cleared. The sort icon listener
        // is set in both states.
        viewBinding.notLoggedContainer.setVisibility(logged ? View.GONE : View.VISIBLE);
        viewBinding.logInBtn.setOnClickListener(logged ? null : v -> presenter.onLogInClick());
        viewBinding.registerBtn.setOnClickListener(logged ? null : v -> presenter.onRegisterClick());
        viewBinding.sortIcon.setOnClickListener(v -> presenter.onSortIconClick());
    }


    @Override
    public void showProducts(List<ClosetProduct> products) {
        adapter.setProducts(products);
        // A non-empty list uses the plural resource with the count as both quantity and format
        // argument, for example 3 gives the 3-item form. An empty list shows a fixed text and
        // swaps to the empty container.
        if (products.size() > 0) {
            viewBinding.itemsCountLabel.setText(getResources().getQuantityString(R.plurals.items_count_label_text, products.size(), products.size()));
        } else {
            viewBinding.itemsCountLabel.setText(getResources().getString(R.string.no_items_in_closet_text));
        }
        setupProductsListVisibility(!products.isEmpty());

    }

    @Override
    public void sendEventAddToBasketWithSuccess(ClosetProduct product) {
        // Reports the base product with a null second argument.
        analyticsExecutor.sendProductAddedToCartEvent(product.getBaseProduct(), null);
    }


    @Override
    public void showRegistrationView() {
        // All navigation methods do nothing when no communication listener is set.
        if (fragmentCommunicationListener != null) {
            fragmentCommunicationListener.onFragmentAction(FragmentActions.SHOW_REGISTER, null);
        }
    }

    @Override
    public void showLoginView(String message) {
        if (fragmentCommunicationListener != null) {
            fragmentCommunicationListener.onFragmentAction(FragmentActions.SHOW_LOGIN, createLoginBundle(message));
        }
    }

    @Override
    public void showBasketView() {
        if (fragmentCommunicationListener != null) {
            fragmentCommunicationListener.onFragmentAction(FragmentActions.SHOW_BASKET, null);
        }
    }

    @Override
    public void showProductDetails(int productId, int variantId, List<Integer> productIds, List<Integer> variantIds) {
        if (fragmentCommunicationListener != null) {

            // The id lists are copied into ArrayLists for putIntegerArrayList; the keys are the
            // ones the details screen reads.
            Bundle bundle = new BundleBuilder()
                    .putInt("selected_id", productId)
                    .putInt("selected_variant_id", variantId)
                    .putIntegerArrayList("product_ids", new ArrayList<>(productIds))
                    .putIntegerArrayList("variant_ids", new ArrayList<>(variantIds))
                    .build();
            fragmentCommunicationListener.onFragmentAction(FragmentActions.SHOW_PRODUCT_DETAILS, bundle);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes when the page becomes visible. The null check covers calls that come before
        // injection has filled presenter.
        if (isVisibleToUser && presenter != null) {
            presenter.refreshCloset();
        }
    }

    private void setupProductsListVisibility(boolean productsListContainerShouldBeVisible) {
        viewBinding.closetProductsContainer.setVisibility(productsListContainerShouldBeVisible ? View.VISIBLE : View.GONE);
        viewBinding.emptyClosetContainer.setVisibility(productsListContainerShouldBeVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void selectSortType(ProductSortType sortType) {
        sortingAdapter.setSelectedSortType(sortType);
        sortingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSortMethodChanged(ProductSortType sortType) {
        presenter.onSortTypeChanged(sortType);
    }

    private Bundle createLoginBundle(String message) {
        // A null message yields a null bundle, so login opens without extras.
        if (message == null) {
            return null;
        }
        return new BundleBuilder().putString("message_key", message).build();
    }

    private boolean isViewScrolling() {
        // Counts both dragging and settling as scrolling.
        return viewBinding.productsRv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
    }

    private boolean isSortingRecyclerVisible() {
        return viewBinding.sortingRecycler.getVisibility() == View.VISIBLE;
    }

    private void collapseSortingList() {
        // For example, two scroll events 50 ms apart start only one collapse, because the flag
        // stays set until the delayed reset runs ANIMATION_DURATION ms later on the Handler's
        // looper.
        if (!isSortingViewCollapsing) {
            isSortingViewCollapsing = true;
            AnimationUtils.collapseView(viewBinding.sortingRecycler, ANIMATION_DURATION);
            new Handler().postDelayed(() -> isSortingViewCollapsing = false, ANIMATION_DURATION);
        }
    }

    public void setComponent(AnswearActivityComponent component) {
        this.component = component;
    }

    @Override
    public void changeSortingListVisibility() {
        // Expanding is skipped while the list is moving, since any scroll would immediately
        // collapse the sort list again.
        if (isSortingRecyclerVisible()) {
            collapseSortingList();
        } else {
            if (!isViewScrolling()) {
                AnimationUtils.expandView(viewBinding.sortingRecycler, ANIMATION_DURATION);
            }
        }
    }

    public static ClosetFragment getInstance() {
        return new ClosetFragment();
    }


    private void createFeatures() {
        // The feature is tagged with the WISHLIST analytics source and enabled before any
        // responders are registered.
        productNotifyFeature = new ProductAvailabilityNotifyPresentationFeature(checkoutExecutor,
                sessionProvider,
                analyticsExecutor,
                FirebaseAnalyticsSourceViewType.WISHLIST);
        productNotifyFeature.enable();

        // Uses the listener as it is at onCreate time.
        productNotifyLoginResponder = new ProductAvailabilityNotificationLoginResponder(messagesProvider, fragmentCommunicationListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both responders are registered here and unregistered in onStop in matching pairs, so
        // callbacks only arrive while the fragment is started.
        productNotifyFeature.registerResponder(productNotifyLoginResponder);
        productNotifyFeature.registerResponder(productNotifyResponder);
    }

    @Override
    public void onStop() {
        productNotifyFeature.unregisterResponder(productNotifyLoginResponder);
        productNotifyFeature.unregisterResponder(productNotifyResponder);
        super.onStop();
    }
}
