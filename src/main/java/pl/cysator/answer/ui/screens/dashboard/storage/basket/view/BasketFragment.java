/*
 * Drives the shopping basket screen: a product list backed by BasketAdapter, an empty-basket
 * state, a login prompt and a bottom panel for discounts, gift sending and checkout. The injected
 * presenter makes the decisions and calls back the BasketView methods here, while taps from the
 * adapter and the bottom panel are forwarded straight to presenter methods. The lambdas wired in
 * onViewCreated read presenter and analyticsExecutor only when a click happens. The cart is loaded
 * on every onResume and refreshed when the page becomes visible. Navigation to login, checkout,
 * product details and the blocked-user screen goes through fragmentCommunicationListener and is
 * skipped when no listener is attached.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.BundleBuilder;
import pl.cysator.answer.common.FragmentActions;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpFragment;
import pl.cysator.answer.communication.analytics.AnalyticsScreenType;
import pl.cysator.answer.communication.internal.model.AppInfoMessage;
import pl.cysator.answer.communication.internal.model.Cart;
import pl.cysator.answer.communication.internal.model.CartProduct;
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;
import pl.cysator.answer.databinding.FragmentBasketBinding;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;
import pl.cysator.answer.ui.screens.dashboard.di.component.AnswearActivityComponent;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.mvp.BasketMvp;
import pl.cysator.answer.ui.screens.deeplinking.webview.AnswearWebviewActivity;

public class BasketFragment extends MvpFragment<FragmentBasketBinding> implements BasketMvp.BasketView {
    public static final String TAG = "BasketFragment";
    @Inject
    AnswearPreferences answearPreferences;
    @Inject
    BasketMvp.BasketPresenter presenter;
    @Inject
    AnalyticsExecutor analyticsExecutor;
    @Inject
    DeepLinkingPresentationFeature deepLinkingFeature;
    @Inject
    NetworkPriceMapper priceMapper;
    @Inject
    ResourceProvider resourceProvider;
    /**
     * Cached so that repeated initInjections calls reuse the same dashboard component.
     */
    private AnswearActivityComponent component;
    /**
     * Created in onViewCreated. showBasketProducts dereferences it, so presenter calls to
     * showBasket must come after the view exists.
     */
    private BasketAdapter basketAdapter;

    @Override
    public FragmentBasketBinding inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentBasketBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Takes no arguments, and the fragment reads no Bundle.
     */
    public static BasketFragment getInstance() {
        return new BasketFragment();
    }

    private void openLink(String urlString) {
        deepLinkingFeature.processDeepLink(urlString, null);
    }

    /**
     * Each control in the bottom panel forwards to one presenter call. The discount code is read
     * from the panel when the button is clicked, not when the listener is set.
     */
    private void setBottomDiscountsViewListeners(BottomDiscountsView bottomDiscountsView) {
        bottomDiscountsView.setToCheckoutListener(v -> presenter.onButtonGoToCheckoutClick());
        bottomDiscountsView.setOnApproveAcListener(v -> presenter.useAcPoints());
        bottomDiscountsView.setOnCancelAcPointsListener(v -> presenter.deleteAcPoints());
        bottomDiscountsView.setOnApproveCodeDiscountListener(v -> presenter.useDiscountCode(bottomDiscountsView.getProvidedCode()));
        bottomDiscountsView.setOnCancelCodeDiscountListener(v -> presenter.deleteDiscountCode());
        bottomDiscountsView.setSendAsGiftInfoClickListener(v -> presenter.onSendAsGiftInfoClick());
        // The gift toggle passes its new checked state through to the presenter unchanged.
        bottomDiscountsView.setupSendAsGiftAction(b -> presenter.onSendAsGiftClick(b));

    }

    /**
     * Exactly one of the list container and the empty-basket container is visible at a time.
     */
    private void setupViewAccordingToBasketContent(boolean hasProducts) {
        viewBinding.containerBasket.setVisibility(hasProducts ? View.VISIBLE : View.GONE);
        viewBinding.emptyBasketContainer.setVisibility(hasProducts ? View.GONE : View.VISIBLE);
    }

    @Override
    protected MvpPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected AnalyticsScreenType getScreenViewType() {
        return AnalyticsScreenType.CART;
    }

    @Override
    public void hideAcDiscount() {
        viewBinding.bottomDiscountsContainer.hideAcDiscountOption();
    }

    @Override
    protected void initInjections() {
        // Looks the component up from the application once and reuses it afterwards. Its inject
        // call fills the @Inject fields above.
        if (component == null) {
            component = AnswearApp.get(getActivity()).getDashboardComponent();
        }
        component.inject(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume and passes false, unlike the true passed to refreshBasket when
        // the page becomes visible.
        presenter.loadCart(false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        basketAdapter = new BasketAdapter();
        // The removal event carries the product's quantity at click time and is sent before the
        // presenter handles the delete.
        basketAdapter.setRemoveAction(product -> {
            analyticsExecutor.sendProductRemovedFromCartEvent(product.getBaseProduct(), product.getQuantity());
            presenter.onDeleteAction(product);
        });
        basketAdapter.setFavoriteAction(product -> presenter.onFavoriteAction(product));
        basketAdapter.setOpenDetailsAction(product -> presenter.onProductClicked(product));
        basketAdapter.setInfoMessageAction(infoMessage -> {
            // Taps on a header whose URL is null or empty are ignored.
            if (infoMessage.getUrl() != null && !infoMessage.getUrl().isEmpty()) {
                openLink(infoMessage.getUrl());
            }
        });
        basketAdapter.setIncreaseQuantityAction(product -> presenter.onIncreaseProductQuantityClick(product));
        basketAdapter.setReduceQuantityAction(product -> presenter.onReduceProductQuantityClick(product));
        setBottomDiscountsViewListeners(viewBinding.bottomDiscountsContainer);
        viewBinding.productsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.productsRv.setAdapter(basketAdapter);
    }

    @Override
    public void sendEventAddToClosetWithSuccess(CartProduct cartProduct) {
        analyticsExecutor.sendProductAddedToFavouriteEvent(cartProduct.getBaseProduct(), "Basket");
    }

    @Override
    public void sendEventSendAsGiftCheckedChange(boolean checked) {
        analyticsExecutor.sendCartSendAsGiftCheckedChangeEvent(checked);
    }

    @Override
    public void sendShownScreenAnalytics(Cart cartBasket) {
        analyticsExecutor.sendCartViewedEvent(cartBasket);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Guarded because this hook can run before injection has set presenter.
            if (presenter != null) {
                presenter.refreshBasket(true);
            }
        }
    }

    @Override
    public void setupLoggedInState(boolean isLogged) {
        viewBinding.notLoggedContainer.setVisibility(isLogged ? View.GONE : View.VISIBLE);
        // Sets the login button listener on every call, whatever the login state, replacing any
        // earlier listener.
        viewBinding.logInBtn.setOnClickListener((v) -> presenter.onLogInClick());
    }

    @Override
    public void showAcAvailableDiscount(int points) {
        // Passes both the raw points count and its money equivalent, formatted by priceMapper.
        viewBinding.bottomDiscountsContainer.displayAcDiscountOptionWithPoints(
                points,
                priceMapper.mapToPrice(points, false).getAmountFormatted()
        );
    }

    @Override
    public void showAcDiscountNotActivatedState() {
        viewBinding.bottomDiscountsContainer.displayNotActivatedAcView();
    }

    @Override
    public void showAcPointsUsedView() {
        viewBinding.bottomDiscountsContainer.displayAcPointsActivatedState();
    }

    @Override
    public void showBasket(Cart cartBasket) {
        // Updates the list first, then the totals: amount to pay, customs duties, item value and
        // the amount in the additional currency.
        showBasketProducts(cartBasket.getItems(), cartBasket.getInfoMessages());
        viewBinding.bottomDiscountsContainer.setAmountToPay(cartBasket.getAmountToPay().getAmountFormatted());
        viewBinding.bottomDiscountsContainer.showCustomDutiesAmount(cartBasket.getCustomDuties());
        viewBinding.bottomDiscountsContainer.setItemsTotalValue(cartBasket.getItemsValue().getAmountFormatted());
        viewBinding.bottomDiscountsContainer.setAmountToPayInAdditionalCurrency(cartBasket.getAmountToPay().getAmountAdditionalCurrencyFormatted());
    }

    public void showBasketProducts(List<CartProduct> products, List<AppInfoMessage> infoMessages) {
        basketAdapter.setBasketContent(products, infoMessages);
        // Visibility depends on products only, so a basket with an info message but no products
        // still shows the empty state.
        setupViewAccordingToBasketContent(!products.isEmpty());
    }

    @Override
    public void showBlockedUserView() {
        if (fragmentCommunicationListener != null) {
            fragmentCommunicationListener.onFragmentAction(FragmentActions.SHOW_BLOCKED_USER, null);
        }
    }

    @Override
    public void showCheckoutView() {
        if (fragmentCommunicationListener != null) {
            fragmentCommunicationListener.onFragmentAction(FragmentActions.SHOW_CHECKOUT, null);
        }
    }

    @Override
    public void showDiscountCodeError() {
        viewBinding.bottomDiscountsContainer.setDiscountCodeErrorView();
    }

    @Override
    public void showDiscountCodeNotActivatedState() {
        viewBinding.bottomDiscountsContainer.displayNotActivatedCodeView();
    }

    @Override
    public void showDiscountCodeUsedView(String code) {
        viewBinding.bottomDiscountsContainer.displayCodeActivatedState(code);
    }

    @Override
    public void showLoginView() {
        if (fragmentCommunicationListener != null) {
            fragmentCommunicationListener.onFragmentAction(FragmentActions.SHOW_LOGIN, null);
        }
    }

    @Override
    public void showProductDetails(int productId, int variantId, List<Integer> recommendedProductIds, List<Integer> mayInterestingIds) {
        if (fragmentCommunicationListener != null) {
            // The integer lists are copied into ArrayList because putIntegerArrayList takes that
            // type. recommendedProductIds goes under product_ids and mayInterestingIds under
            // variant_ids.
            Bundle bundle = new BundleBuilder()
                    .putInt("selected_id", productId)
                    .putInt("selected_variant_id", variantId)
                    .putIntegerArrayList("product_ids", new ArrayList<>(recommendedProductIds))
                    .putIntegerArrayList("variant_ids", new ArrayList<>(mayInterestingIds))
                    .build();
            fragmentCommunicationListener.onFragmentAction(FragmentActions.SHOW_PRODUCT_DETAILS, bundle);
        }
    }

    @Override
    public void showSendAsGiftInfoView() {
        // Opens the gift info page in the web view activity, using a URL from string resources,
        // and then logs the click.
        Intent intent = AnswearWebviewActivity.Companion.getStartingIntent(requireContext(),
                resourceProvider.getString(R.string.cart_send_as_gift_info_web_url));
        requireContext().startActivity(intent);
        analyticsExecutor.sendCartSendAsGiftInfoClickEvent();
    }

    @Override
    public void showSendAsGiftService(boolean isAvailable, boolean checked, String title, String description) {
        viewBinding.bottomDiscountsContainer.showSendAsGiftOption(isAvailable, checked, title, description);
    }
}
