/*
 * Declares both sides of the product list screen. The presenter drives the view with products,
 * favourites, the category name and count, sorting and filter options, promotion, brand image,
 * pseudocategory header and info message content, and list analytics events. The view reports
 * readiness, scrolling, clicks and filter or sorting choices back. The ProductQueryModel travels
 * both ways: out to the filters screen and to product details, and back in through setQueryModel
 * and onInstanceStateRestored.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.mvp;

import java.util.HashMap;
import java.util.List;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.communication.internal.model.AppInfoMessage;
import pl.cysator.answer.communication.internal.model.BrandSliderImage;
import pl.cysator.answer.communication.internal.model.Product;
import pl.cysator.answer.communication.internal.model.ProductFilter;
import pl.cysator.answer.communication.internal.model.ProductsPseudocategoryHeaderConfig;
import pl.cysator.answer.communication.internal.model.ProductsSortingMethod;
import pl.cysator.answer.communication.internal.model.PromotionInfo;
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel;

/**
 * Contract between the product list screen and its presenter.
 */
public interface ProductsListMvp {

    interface ProductListView extends MvpView {

        /**
         * page is the page the products end with; sortTypeChanged tells a new sorting from a next
         * page.
         */
        void showProducts(List<Product> products, List<Integer> favouritesProductsIds, int page, boolean sortTypeChanged);

        void updateFavouriteProducts(List<Integer> favouriteProductIds);

        void showNoProductsLabel(String categoryName);

        void setupCategoryName(String categoryName);

        void setupCountOfDisplayedProducts(int numberOfProducts);

        /**
         * Hands the filters screen the current query and the sorting methods to start from.
         */
        void showFiltersView(ProductQueryModel productQueryModel, List<ProductsSortingMethod> productSortingMethods);

        void showAvailableSortingOptions(List<ProductsSortingMethod> availableSortingTypes);

        void setSelectedSortType(ProductsSortingMethod sortType);

        /**
         * Takes no argument, so the view keeps the sorting list's shown or hidden state and flips
         * it.
         */
        void changeSortingListVisibility();

        void showPromotionBar(PromotionInfo promotionInfo);

        void showProductBrandImages(List<BrandSliderImage> brandImages);

        void showPseudocategoryHeader(ProductsPseudocategoryHeaderConfig config);

        void showInfoMessage(AppInfoMessage appInfoMessage);

        /**
         * Carries the same three values the details pager presenter is built from: the selected
         * id, the id list and the query to go on paging.
         */
        void showProductDetails(int productId, List<Integer> productIds, ProductQueryModel queryModel);

        void openUrlAsDeeplink(String deeplinkUrl);

        void sendViewItemListNextProductsEvent(ProductQueryModel model, HashMap<Integer, Product> products);

        void sendSelectProductEvent(ProductQueryModel model, Product product);

        void sendViewItemListNotPaginatedAnalyticsEvent(ProductQueryModel model);
    }

    /**
     * The query lives with the presenter. getProductQueryModel lets the view read it back, and
     * setQueryModel or onInstanceStateRestored put one in.
     */
    interface ProductsListPresenter extends MvpPresenter<ProductListView> {

        void setQueryModel(ProductQueryModel queryModel);

        ProductQueryModel getProductQueryModel();

        void onInstanceStateRestored(ProductQueryModel queryModel);

        void onViewReady();

        /**
         * The two scroll signals: the end of the list being reached, and a product at a given
         * position coming into view.
         */
        void onEndOfListAchieved();

        void onNextProductVisible(int position);

        void onProductClicked(int productId);

        void onFilterIconClick();

        void onSortIconClick();

        void onSortingMethodSelected(ProductsSortingMethod sortingMethod);

        /**
         * Receives the same filters-and-sorting pair that
         * ProductFiltersView.closeViewWithSelectedFilters hands over.
         */
        void onFiltersChanged(List<ProductFilter> filters, ProductsSortingMethod sortingMethod);

        void onClosePromotionBarClick();

        void onPromotionBarClick();

        /**
         * The message text is passed back rather than an id.
         */
        void onInfoMessageClick(String message);
    }
}
