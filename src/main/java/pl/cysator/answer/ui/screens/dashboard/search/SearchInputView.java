/*
 * Lists the calls the search presenter makes on its screen. It refreshes the recommendation lists
 * and search history, query hints, the gender filter and the image-search icon, and toggles a
 * product's favourite state. It leaves the screen in one of three ways: with a filter model and
 * optional query, with a chosen product and an id list, or with an image-detection result.
 */
package pl.cysator.answer.ui.screens.dashboard.search;

import java.util.List;

import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.communication.internal.model.Brand;
import pl.cysator.answer.communication.internal.model.Product;
import pl.cysator.answer.communication.internal.model.SearchByImageResponse;
import pl.cysator.answer.communication.internal.model.SearchInputModel;
import pl.cysator.answer.communication.internal.model.SearchRecommendationCategory;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel;

/**
 * The search screen as its presenter sees it.
 */
public interface SearchInputView extends MvpView {

    /**
     * showHistory and noSearchResults decide which of the lists are shown.
     */
    void updateRecommendationsView(List<Product> products,
                                   List<SearchRecommendationCategory> categories,
                                   List<Brand> brands,
                                   List<SearchInputModel> searchHistory,
                                   boolean showHistory,
                                   boolean noSearchResults);

    void setRecommendationsWidgetActive(boolean active);

    void setSearchText(String query);

    /**
     * The filter is a MainCategoryType, the same type that onGenderFilterSelected passes back to
     * the presenter.
     */
    void setSelectedGenderFilter(MainCategoryType genderFilterType);

    void showHomeTab();

    void showQueryHints(List<String> queryHints);

    void showSearchByImageIcon(boolean visible);

    void toggleProductFavoriteState(Product product);

    /**
     * searchQuery is null when the filter alone says what to show.
     */
    void closeWithFilterModel(SelectedFilterModel filterModel, String searchQuery);

    void closeWithProductDetails(int productId, List<Integer> productIds);

    void closeWithImageDetectionResult(SearchByImageResponse response);
}
