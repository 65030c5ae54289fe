/*
 * Drives a paged product list screen: it keeps the query model, every product loaded so far and
 * the metadata from the latest response, and pushes them to the attached view. Product pages come
 * from coreExecutor.getProducts through loadProducts, which starts a request only when none is
 * running. onProductsLoaded then appends the page, advances pageToLoad and copies the filters and
 * sort order back from the response. A filter or sort change cancels any running request and
 * restarts from the first page. Favourites, info messages and the menu banner are fetched on each
 * view attach with their errors ignored, and scroll positions feed batched view-list analytics
 * events.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.mvp;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.internal.model.AppInfoMessages;
import pl.cysator.answer.communication.internal.model.BrandImageSliderConfig;
import pl.cysator.answer.communication.internal.model.MenuBanners;
import pl.cysator.answer.communication.internal.model.Product;
import pl.cysator.answer.communication.internal.model.ProductCategory;
import pl.cysator.answer.communication.internal.model.ProductFilter;
import pl.cysator.answer.communication.internal.model.ProductsListResponse;
import pl.cysator.answer.communication.internal.model.ProductsPseudocategoryHeaderConfig;
import pl.cysator.answer.communication.internal.model.ProductsSortingMethod;
import pl.cysator.answer.communication.internal.model.PromotionBanner;
import pl.cysator.answer.communication.internal.model.PromotionInfo;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel;

public class ProductsListPresenter extends MvpPresenterImp<ProductsListMvp.ProductListView>
        implements ProductsListMvp.ProductsListPresenter {

    /**
     * Number of products reported in one view-list analytics event, and also how many positions
     * scrolling must move past lastAnalyticsPosition before the next event is sent.
     */
    public static final int ANALYTICS_PRODUCTS_DISPLAY_INFO_COUNT = 4;

    private CoreExecutor coreExecutor;
    private CheckoutExecutor checkoutExecutor;
    private ResourceProvider resourceProvider;
    private AnswearPreferences preferences;

    /**
     * Holds products from every loaded page and is cleared when a first page arrives;
     * handleNextProductVisible and buildProductsMap index into it with view positions.
     */
    private List<Product> products;
    /**
     * Ids from the clipboard observable, passed with each showProducts call so the view can mark
     * favourites.
     */
    private List<Integer> favouriteProducts;
    private List<ProductsSortingMethod> sortingMethods;
    private BrandImageSliderConfig brandImageSliderConfig;
    private ProductsPseudocategoryHeaderConfig pseudocategoryHeader;
    private ProductCategory category;
    private ProductQueryModel queryModel;

    private PromotionBanner promotionBanner;
    private AppInfoMessages infoMessages;
    /**
     * Once true, getCategoryName returns the generic filter-results title instead of a category
     * name; only the first setQueryModel call sets it back to false.
     */
    private boolean filtersApplied;
    /**
     * Total count from the latest response, used for pagesCount and for the count label.
     */
    private int productsCount;
    /**
     * Handle of the latest products request; isRequestIdle treats null or disposed as no request
     * running.
     */
    private Disposable productsRequest;

    /**
     * Index of the last product included in an analytics event; onFiltersChanged resets it to 0.
     */
    private int lastAnalyticsPosition = 0;

    public ProductsListPresenter(ResourceProvider resourceProvider, CoreExecutor coreExecutor, CheckoutExecutor checkoutExecutor,
                                 AnswearPreferences preferences) {
        this.resourceProvider = resourceProvider;
        this.coreExecutor = coreExecutor;
        this.checkoutExecutor = checkoutExecutor;
        this.preferences = preferences;
        products = new ArrayList<>();
        favouriteProducts = new ArrayList<>();
    }

    @Override
    public ProductQueryModel getProductQueryModel() {
        return queryModel;
    }

    @Override
    public void onClosePromotionBarClick() {
        // Storing the promotion title marks this banner as closed; handleMenuBanners compares
        // against it and won't show a banner with the same title again.
        if (promotionBanner.getPromotion() != null) {
            preferences.setLastClosedMenuBanner(promotionBanner.getPromotion().getTitle());
        }
    }

    @Override
    public void onEndOfListAchieved() {
        // The end-of-list signal is ignored while a page is still loading, so scrolling can't
        // queue duplicate requests for the same page.
        if (isRequestIdle()) {
            loadNextPageIfNeeded();
        }
    }

    @Override
    public void onFilterIconClick() {
        // sortingMethods is set only by onProductsLoaded, so the filter screen can't open before
        // the first response.
        if (isViewAttached() && queryModel != null && sortingMethods != null) {
            view.showFiltersView(queryModel, sortingMethods);
        }
    }

    @Override
    public void onFiltersChanged(List<ProductFilter> filters, ProductsSortingMethod sortingMethod) {
        queryModel.setCurrentFilters(filters);
        queryModel.setSortingMethod(sortingMethod);
        queryModel.resetPagination();

        // Switches the header title to the filter-results string (see getCategoryName) and
        // restarts analytics batching from the top of the new list.
        filtersApplied = true;
        lastAnalyticsPosition = 0;

        // loadProducts does nothing while an earlier request is still running, so that one is
        // cancelled first.
        if (productsRequest != null) {
            productsRequest.dispose();
        }
        loadProducts();

        if (isViewAttached()) {
            // The loading indicator appears once the request has started; onProductsLoaded hides
            // it.
            view.showLoadingImmediately();
            view.sendViewItemListNotPaginatedAnalyticsEvent(queryModel);
        }
    }

    @Override
    public void onInfoMessageClick(String message) {
        if (isViewAttached()) {
            view.openUrlAsDeeplink(message);
        }
    }

    @Override
    public void onInstanceStateRestored(ProductQueryModel queryModel) {
        // Unlike setQueryModel, this replaces any existing model unconditionally, so a restored
        // state overrides the one set at creation.
        this.queryModel = queryModel;
    }

    @Override
    public void onNextProductVisible(int position) {
        handleNextProductVisible(position);
    }

    @Override
    public void onProductClicked(int productId) {
        // Clicks on ids that are not in the loaded list are ignored.
        int productIndex = indexOfProduct(productId);
        if (productIndex > -1 && isViewAttached()) {
            view.sendSelectProductEvent(queryModel, products.get(productIndex));
            // Passes the ids of every loaded product, in list order, together with the clicked id.
            view.showProductDetails(productId, mapToProductIds(products), queryModel);
        }
    }

    @Override
    public void onPromotionBarClick() {
        // Opening the banner also counts as closing it, so it won't appear again after the user
        // has followed it.
        if (promotionBanner.getPromotion() != null) {
            preferences.setLastClosedMenuBanner(promotionBanner.getPromotion().getTitle());
        }
        if (isViewAttached()) {
            view.openUrlAsDeeplink(promotionBanner.getPromotionUrl());
        }
    }

    @Override
    public void onSortIconClick() {
        // The toggle is ignored until a response has supplied sorting methods.
        if (isViewAttached() && sortingMethods != null) {
            view.changeSortingListVisibility();
        }
    }

    @Override
    public void onSortingMethodSelected(ProductsSortingMethod sortingMethod) {
        // Compared by reference, so picking the current method object only toggles the list. A new
        // choice sets page 1 and, as in onFiltersChanged, cancels the running request so
        // loadProducts is not blocked by it.
        if (sortingMethod != queryModel.getSortingMethod()) {
            queryModel.setSortingMethod(sortingMethod);
            queryModel.setPageToLoad(1);
            if (productsRequest != null) {
                productsRequest.dispose();
            }
            loadProducts();
        }
        if (isViewAttached()) {
            view.changeSortingListVisibility();
        }
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();

        // These three run on every attach, so favourites, info messages and the banner are
        // refreshed whenever the view returns.
        loadFavouriteProducts();
        loadInfoMessages();
        loadMenuBanner();
    }

    @Override
    public void onViewReady() {
        // Assumes queryModel was already set through setQueryModel or onInstanceStateRestored.
        view.sendViewItemListNotPaginatedAnalyticsEvent(queryModel);
        view.setSelectedSortType(queryModel.getSortingMethod());
        // Products kept from an earlier view are redrawn without animation instead of being
        // fetched again; an empty list triggers a first load.
        if (products != null && products.size() != 0) {
            view.showAvailableSortingOptions(sortingMethods);
            displayProducts(false);
            view.setupCategoryName(getCategoryName());
            view.setupCountOfDisplayedProducts(productsCount);
            showInfoMessage();
        } else {
            loadProducts();
        }
    }

    @Override
    public void setQueryModel(ProductQueryModel queryModel) {
        if (this.queryModel == null) {
            // Only the first call takes effect; later calls keep the existing model and its
            // pagination.
            this.queryModel = queryModel.copy();
            this.filtersApplied = false;
        }
    }

    private void onProductsLoaded(ProductsListResponse productsListResponse) {
        // Checked before pageToLoad is advanced below; a first page replaces the list, and any
        // later page is appended.
        if (queryModel.isFirstPage()) {
            products.clear();
        }
        products.addAll(productsListResponse.getProducts());
        productsCount = productsListResponse.getCount();
        sortingMethods = productsListResponse.getSortingMethods();
        pseudocategoryHeader = productsListResponse.getPseudocategory();
        brandImageSliderConfig = productsListResponse.getProductBrand();
        category = productsListResponse.getCategory();

        // Advancing pageToLoad after each response makes pageToLoad - 1 the page just shown.
        // Example: a count of 45 with page size 20 gives ceil(2.25) = 3 pages.
        queryModel.setPageToLoad(queryModel.getPageToLoad() + 1);
        queryModel.setPagesCount((int) Math.ceil((double) productsCount / queryModel.getPageSize()));
        // The originals are captured from the first response only, while the current filters and
        // sort always take the server's latest values.
        if (queryModel.getOriginalSortingMethod() == null) {
            queryModel.setOriginalSortingMethod(productsListResponse.getSelectedSortOption());
        }
        if (queryModel.getOriginalFilters() == null) {
            queryModel.setOriginalFilters(productsListResponse.getFilters());
        }
        queryModel.setCurrentFilters(productsListResponse.getFilters());
        queryModel.setSortingMethod(productsListResponse.getSelectedSortOption());
        queryModel.setUrlParams(null);

        if (isViewAttached()) {
            showInfoMessage();
            view.hideLoading();
            view.setupCountOfDisplayedProducts(productsCount);
            view.setupCategoryName(getCategoryName());
            view.showAvailableSortingOptions(sortingMethods);
            view.setSelectedSortType(queryModel.getSortingMethod());
            // An empty result, such as filters that match nothing, shows a label carrying the same
            // title as the header.
            if (products.isEmpty()) {
                view.showNoProductsLabel(getCategoryName());
            } else {
                displayProducts(true);
            }
        }
    }

    private void applyFavouriteProducts(List<Integer> productIds) {
        favouriteProducts = productIds;
        if (isViewAttached()) {
            view.updateFavouriteProducts(favouriteProducts);
        }
    }

    /**
     * The three ignore handlers swallow errors so a failed favourites, info or banner fetch leaves
     * the list untouched; only product errors reach onError through handleProductsError.
     */
    private static void ignoreClipboardError(Throwable throwable) {
    }

    private static void ignoreInfoMessagesError(Throwable throwable) {
    }

    private static void ignoreMenuBannerError(Throwable throwable) {
    }

    private String getCategoryName() {
        // Without filters, the title comes from the first non-null source in this order:
        // pseudocategory header, brand, category, search query, and otherwise an empty string.
        if (!filtersApplied) {
            if (pseudocategoryHeader != null) {
                return pseudocategoryHeader.getName();
            }
            if (brandImageSliderConfig != null) {
                return brandImageSliderConfig.getName();
            }
            if (category != null) {
                return category.getName();
            }
            if (queryModel.getSearchQuery() != null) {
                return queryModel.getSearchQuery();
            }
            return "";
        } else {
            return resourceProvider.getString(R.string.filters_results);
        }
    }

    private boolean isRequestIdle() {
        return productsRequest == null || productsRequest.isDisposed();
    }

    private void loadNextPageIfNeeded() {
        // Stops once pagination reports all pages loaded; pagesCount is set in onProductsLoaded.
        if (queryModel.getPagination().allPagesLoaded()) {
            return;
        }
        loadProducts();
    }

    private void loadProducts() {
        if (isRequestIdle()) {
            // The disposable is kept so callers can cancel the request and isRequestIdle can tell
            // whether one is running.
            productsRequest = execute(coreExecutor.getProducts(queryModel), this::onProductsLoaded, this::handleProductsError);
        }
    }

    private void loadInfoMessages() {
        execute(coreExecutor.getInfoMessages(), this::setInfoMessages, ProductsListPresenter::ignoreInfoMessagesError);
    }

    private void loadMenuBanner() {
        execute(coreExecutor.getMenuBanner(), this::handleMenuBanners, ProductsListPresenter::ignoreMenuBannerError);
    }

    private void loadFavouriteProducts() {
        execute(checkoutExecutor.getClipboardItemIdsObservable(), this::applyFavouriteProducts, ProductsListPresenter::ignoreClipboardError);
    }

    private void setInfoMessages(AppInfoMessages infoMessages) {
        this.infoMessages = infoMessages;
    }

    private void handleMenuBanners(MenuBanners menuBanners) {
        promotionBanner = menuBanners.getBanner();
        if (promotionBanner != null) {
            PromotionInfo menuBannerInfo = promotionBanner.getPromotion();
            // Shown only when a view is attached, the banner has promotion info whose title
            // differs from the last closed one stored in preferences, and the banner reports
            // itself available.
            if (isViewAttached() && menuBannerInfo != null
                    && (preferences.getLastClosedMenuBanner() == null
                    || !preferences.getLastClosedMenuBanner().equals(menuBannerInfo.getTitle()))
                    && promotionBanner.isMenuBannerAvailable()) {
                view.showPromotionBar(menuBannerInfo);
            }
        }
    }

    private void displayProducts(boolean animate) {
        // Brand images take precedence over the pseudocategory header, but only when the page just
        // loaded (pageToLoad - 1) is page 1.
        if (brandImageSliderConfig != null && !brandImageSliderConfig.getSliderImages().isEmpty()
                && queryModel.getPageToLoad() - 1 == 1) {
            view.showProductBrandImages(brandImageSliderConfig.getSliderImages());
        } else if (pseudocategoryHeader != null && pseudocategoryHeader.shouldBeVisible()) {
            view.showPseudocategoryHeader(pseudocategoryHeader);
        }
        // Example: after onSortingMethodSelected sets page 1 and the response arrives, pageToLoad
        // is 2, so page 1 is passed.
        view.showProducts(products, favouriteProducts, queryModel.getPageToLoad() - 1, animate);
    }

    private void handleNextProductVisible(int productIndex) {
        // Sends a batch when the view reaches four positions past the last reported one, or
        // reaches the last loaded product. Example: with lastAnalyticsPosition 3, position 7
        // reports positions 4 to 7 and becomes the new mark. At index 0 the first four products
        // are reported, but only if at least four are loaded.
        if (isPositionAhead(productIndex) || isLastIndex(productIndex)) {
            sendNextProductsEvent(productIndex);
            lastAnalyticsPosition = productIndex;
        } else if (isFirstIndex(productIndex)) {
            if (products.size() >= ANALYTICS_PRODUCTS_DISPLAY_INFO_COUNT) {
                sendNextProductsEvent(ANALYTICS_PRODUCTS_DISPLAY_INFO_COUNT - 1);
                lastAnalyticsPosition = ANALYTICS_PRODUCTS_DISPLAY_INFO_COUNT - 1;
            }
        }
    }

    private void sendNextProductsEvent(int productIndex) {
        if (isViewAttached()) {
            HashMap<Integer, Product> products = buildProductsMap(productIndex);
            view.sendViewItemListNextProductsEvent(queryModel, products);
        }
    }

    private boolean isLastIndex(int productIndex) {
        return productIndex == products.size() - 1;
    }

    private boolean isFirstIndex(int productIndex) {
        return productIndex == 0;
    }

    private boolean isPositionAhead(int productIndex) {
        return productIndex >= lastAnalyticsPosition + ANALYTICS_PRODUCTS_DISPLAY_INFO_COUNT;
    }

    // Maps 1-based list positions to the products of the batch ending at productIndex
    private HashMap<Integer, Product> buildProductsMap(int productIndex) {
        HashMap<Integer, Product> products = new HashMap<>();
        int batchSize = getBatchSize(productIndex);
        // Walks from the oldest product in the batch up to productIndex. Example: index 5 with ten
        // products gives a batch of 4, so keys 3 to 6 hold the products at indexes 2 to 5.
        for (int i = batchSize - 1; i >= 0; i--) {
            products.put(productIndex - i + 1, this.products.get(productIndex - i));
        }
        return products;
    }

    private int getBatchSize(int productIndex) {
        // A full batch of four, except at the last loaded product, where only the remainder is
        // taken. Example: with ten products, index 9 gives 10 % 4 = 2, so keys 9 and 10.
        return products.size() == (productIndex + 1) ?
                products.size() % ANALYTICS_PRODUCTS_DISPLAY_INFO_COUNT : ANALYTICS_PRODUCTS_DISPLAY_INFO_COUNT;
    }

    private void showInfoMessage() {
        // Only the first product-list message is shown, and nothing is shown until
        // loadInfoMessages has stored the messages.
        if (isViewAttached() && infoMessages != null && !infoMessages.getProductList().isEmpty()) {
            view.showInfoMessage(infoMessages.getProductList().get(0));
        }
    }

    private int indexOfProduct(int productId) {
        // Linear search that returns the first match, or -1 when the id isn't loaded.
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getId() == productId) {
                return i;
            }
        }
        return -1;
    }

    private List<Integer> mapToProductIds(List<Product> products) {
        return ListUtils.map(products, Product::getId);
    }

    private void handleProductsError(Throwable throwable) {
        onError(throwable);
    }
}
