/*
 * Drives the product detail page: it loads a DetailedProduct through coreExecutor and handles
 * cart, closet and favourite actions through checkoutExecutor, pushing results to the view.
 * Clipboard item ids are loaded on each view attach and compared with the product to decide
 * favourite state. selectedVariantId carries the size choice, made by the user or set
 * automatically for single-size products, into onAddToCartClick. productShown records whether
 * onItemShown ran before the product arrived, so onProductLoaded can send the availability update
 * late.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.mvp;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.errors.BaseCommunicationException;
import pl.cysator.answer.communication.internal.model.DetailedProduct;
import pl.cysator.answer.communication.internal.model.Product;
import pl.cysator.answer.communication.internal.model.ProductSize;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.screens.dashboard.products.filters.model.FilterModel;
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel;

public class ProductDetailsPresenter extends MvpPresenterImp<ProductDetailsMvp.ProductDetailsView>
        implements ProductDetailsMvp.ProductDetailsPresenter {

    public static final String TAG = ProductDetailsPresenter.class.getSimpleName();

    private ResourceProvider resourceProvider;

    private AnswearMessagesProvider messagesProvider;

    private CoreExecutor coreExecutor;

    private CheckoutExecutor checkoutExecutor;

    /**
     * Null until the first product load succeeds; replaced on every load, including colour
     * changes.
     */
    private DetailedProduct detailedProduct;

    /**
     * Kept so that addToCart can drop a second request while one is still running.
     */
    private Disposable addToCartSubscription;

    /**
     * Clipboard item ids that decide favourite state; null until the first clipboard result
     * arrives, and passed as is to isFavourite.
     */
    private List<Integer> productIds;

    /**
     * -1 means no size chosen; onAddToCartClick treats any value of zero or more as a chosen
     * variant.
     */
    private int selectedVariantId = -1;

    /**
     * Starts true; only onItemShown, when it finds no view or no product, sets it false, which
     * makes onProductLoaded send the availability update itself.
     */
    private boolean productShown = true;

    @Inject
    public ProductDetailsPresenter(ResourceProvider resourceProvider,
                                   AnswearMessagesProvider messagesProvider,
                                   CoreExecutor coreExecutor,
                                   CheckoutExecutor checkoutExecutor) {
        this.resourceProvider = resourceProvider;
        this.messagesProvider = messagesProvider;
        this.coreExecutor = coreExecutor;
        this.checkoutExecutor = checkoutExecutor;
    }

    @Override
    public void onAddToCartClick() {
        // After sending, the selection is cleared, so the next click asks for a size again, even
        // for a single-size product, until the product is reloaded.
        if (selectedVariantId >= 0) {
            addToCart(selectedVariantId);
            view.clearProductSizeSelection();
            selectedVariantId = -1;
        } else {
            view.showSelectSizeView();
            view.showAlertView(messagesProvider.getActionMessage("FORM_MISSING_SIZE_MESSAGE"), true);
        }
    }

    @Override
    public void onColorChanged(int productId) {
        loadProduct(productId);
    }

    @Override
    public void onBrandProductsClick() {
        if (isViewAttached()) {
            // Needs a loaded product; builds a brand filter from the brand slug and name with the
            // remaining arguments null.
            view.showProductsList(SelectedFilterModel.forBrand(detailedProduct.getProductBrand().getSlug(),
                    detailedProduct.getProductBrand().getName(),
                    null,
                    null));
        }
    }

    @Override
    public void onCategoriesProductClick() {
        if (isViewAttached()) {
            view.showProductsList(SelectedFilterModel.forCategory(detailedProduct.getCategory().getSlug(),
                    detailedProduct.getCategory().getName(),
                    null,
                    null,
                    null,
                    null,
                    null));
        }
    }

    @Override
    public void onFavoriteClick() {
        if (detailedProduct == null) {
            return;
        }

        // Toggles: a product already in the closet has its variations removed; otherwise a
        // single-size product is added straight away and a multi-size one opens the size popup.
        if (detailedProduct.isFavourite(productIds)) {
            removeFromCloset(detailedProduct);
        } else {
            if (detailedProduct.isSingleSize()) {
                addToClosetWithSizes(Collections.singletonList(detailedProduct.getFirstVariationId()));
            } else {
                showSizePopup(detailedProduct);
            }
        }
    }

    @Override
    public void onItemShown() {
        // If the page is shown before the product arrives, productShown becomes false and
        // onProductLoaded sends the availability once the product is there.
        if (isViewAttached() && detailedProduct != null) {
            view.sendProductShownInfo(detailedProduct);
            view.sendScreenViewEvent();
            view.updateProductAvailability(detailedProduct.isProductAvailable());
            productShown = true;
        } else {
            productShown = false;
        }
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Clipboard ids are reloaded on each attach, so the favourite state is checked against the
        // current closet contents.
        loadClipboardIds();
    }

    @Override
    public void onViewReadyWithProductId(int productId, boolean shouldOpenClosetPopup) {
        // Negative ids are ignored, leaving any earlier product in place.
        if (productId < 0) {
            return;
        }
        loadProduct(productId);
    }

    @Override
    public void onSelectedSizeVariantChanged(int variantId) {
        selectedVariantId = variantId;
    }

    @Override
    public void onShowSizeTableClick() {
        if (isViewAttached()) {
        }
    }

    @Override
    public void onShareClick() {
        view.shareContent(buildShareUrl());
    }

    @Override
    public void onCancelPopupClick() {
        view.hideSizeFiltersPopup();
    }

    @Override
    public void onAddToClosetSizesSelected(List<FilterModel> selectedSizes) {
        // Keeps only the ticked sizes and maps them to variation ids; nothing ticked ends in the
        // missing-size alert.
        List<Integer> variationIds = ListUtils.map(ListUtils.filter(selectedSizes, FilterModel::isSelected), FilterModel::getId);
        addToClosetWithSizes(variationIds);
    }

    @Override
    public void onCloseClick() {
        view.closeImageFullScreen();
    }

    private void loadProduct(int productId) {
        // Runs the request through the base presenter's execute, sending the product to
        // onProductLoaded and failures to onError.
        execute(coreExecutor.getProduct(productId), this::onProductLoaded, this::onError);
    }

    private void onProductLoaded(DetailedProduct product) {
        detailedProduct = product;
        // The selection is recomputed before showing, so a size picked for an earlier colour is
        // dropped and showProductDetails gets the single size's id or -1.
        selectSingleSizeVariant(detailedProduct);
        if (isViewAttached()) {
            if (product.isProductAvailable()) {
                view.showProductDetails(product, selectedVariantId);
            } else {
                view.showUnavailableProductView(product);
            }
            if (!productShown) {
                view.updateProductAvailability(product.isProductAvailable());
                productShown = true;
            }
            // Uses whatever clipboard ids are loaded now; onClipboardIdsLoaded refreshes this
            // state if they arrive later.
            view.updateProductFavouriteState(product.isFavourite(productIds));
        }
    }

    private void selectSingleSizeVariant(Product detailedProduct) {
        // Example: a single-size product whose first variation is 42 sets selectedVariantId to 42;
        // a multi-size product resets it to -1.
        if (detailedProduct.isSingleSize()) {
            selectedVariantId = detailedProduct.getFirstVariationId();
        } else {
            selectedVariantId = -1;
        }
    }

    private void loadClipboardIds() {
        // A failed load leaves productIds as it was.
        execute(checkoutExecutor.getClipboardItemIdsObservable(), this::onClipboardIdsLoaded, error -> {
            // Errors while loading clipboard ids are ignored
        });
    }

    private void onClipboardIdsLoaded(List<Integer> productIds) {
        this.productIds = productIds;

        if (isViewAttached() && detailedProduct != null) {
            view.updateProductFavouriteState(detailedProduct.isFavourite(productIds));
        }
    }

    private void removeFromCloset(Product product) {
        // Example: sizes with variation ids 11, 12 and 13 and clipboard ids [12, 40] give
        // idsToRemove [12], so only this product's entries are removed.
        List<Integer> sizeIds = ListUtils.map(product.getAllSizes(), ProductSize::getVariationId);
        List<Integer> idsToRemove = ListUtils.filter(productIds, sizeIds::contains);
        execute(checkoutExecutor.removeProductsFromClipboard(idsToRemove), this::onRemoveFromClosetSuccess, this::onError);
    }

    private void onRemoveFromClosetSuccess() {
        if (isViewAttached()) {
            view.hideLoading();
        }
    }

    private void addToCart(int variantId) {
        // A click while a request is pending sends nothing, though onAddToCartClick still clears
        // the chosen size.
        if (addToCartSubscription == null || addToCartSubscription.isDisposed()) {
            addToCartSubscription = execute(checkoutExecutor.addProductToCart(variantId), this::onAddToCartSuccess, this::onAddToCartError);
        }
    }

    private void onAddToCartSuccess() {
        if (isViewAttached()) {
            view.showAlertView(messagesProvider.getActionMessage("ADDED_TO_CART_MESSAGE"), true);
            view.hideSizeBottomView();
            view.sendEventAddToBasketWithSuccess(detailedProduct);
        }
    }

    private void onAddToCartError(Throwable throwable) {
        if (isViewAttached()) {
            // Communication failures take the shared error path; any other failure shows the
            // cart-specific error.
            if (throwable instanceof BaseCommunicationException) {
                onError(throwable);
            } else {
                view.showErrorAddingProductToCart();
            }
        }
    }

    private void showSizePopup(Product product) {
        if (isViewAttached()) {
            // Each size becomes an unselected filter entry keyed by its variation id; the user's
            // ticks come back through onAddToClosetSizesSelected.
            List<FilterModel> sizes = ListUtils.map(product.getAllSizes(), size -> new FilterModel(size.getVariationId(),
                    size.getName(),
                    size.getVariationQuantity(),
                    false));
            view.showPopupWithSizes(sizes);
        }
    }

    private void addToClosetWithSizes(List<Integer> sizeIds) {
        // With no sizes, no request is made and the popup stays open.
        if (sizeIds.isEmpty()) {
            view.showAlertView(messagesProvider.getActionMessage("FORM_MISSING_SIZE_MESSAGE"), true);
        } else {
            view.hideSizeFiltersPopup();
            // The loading shown here is hidden in onAddToClosetSuccess; detailedProduct must
            // already be loaded.
            view.showLoading();
            execute(checkoutExecutor.addProductToClipboard(detailedProduct.getId(), sizeIds), this::onAddToClosetSuccess, this::onError);
        }
    }

    private String buildShareUrl() {
        // Joins the site address string resource with the product URL value, or gives null when no
        // product has loaded; onShareClick passes that null to the view as is.
        return detailedProduct != null ? resourceProvider.getString(R.string.site_url) + detailedProduct.getProductUrl() : null;
    }

    private void onAddToClosetSuccess() {
        if (isViewAttached()) {
            showAddedToClosetMessage();
            view.sendEventAddToClosetWithSuccess(detailedProduct);
            view.hideLoading();
        }
    }

    private void showAddedToClosetMessage() {
        view.showAlertView(messagesProvider.getActionMessage("ADDED_TO_SAFE_MESSAGE"), true);
    }

}
