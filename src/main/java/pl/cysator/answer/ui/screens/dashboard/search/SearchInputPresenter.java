/*
 * Declares the user actions the search screen passes to its presenter: typing and submitting a
 * query, picking a history entry or a recommended product, category or brand, choosing a gender
 * filter and picking an image to search by. The presenter answers through SearchInputView.
 */
package pl.cysator.answer.ui.screens.dashboard.search;

import android.net.Uri;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.communication.internal.model.Brand;
import pl.cysator.answer.communication.internal.model.SearchRecommendationCategory;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;

/**
 * Actions of the search screen.
 */
public interface SearchInputPresenter extends MvpPresenter<SearchInputView> {

    void onViewReady();

    /**
     * Stores the query without refreshing the recommendations.
     */
    void setSearchQuery(String query);

    void onQueryChanged(String query);

    void onSearchButtonClick(String query);

    void onHistorySearchItemClick(int position);

    void onClearSearchHistoryClick();

    /**
     * productId is a boxed Integer, so an implementation can receive null here.
     */
    void onRecommendedProductClick(Integer productId);

    void onToggleRecommendedProductFavoriteStateClick(Integer productId);

    void onRecommendedCategoryClick(SearchRecommendationCategory category);

    void onRecommendedBrandClick(Brand brand);

    void onGenderFilterSelected(MainCategoryType category);

    void onImageSelectedForSearch(Uri imageUri);
}
