/*
 * Drives the search input screen. It keeps the typed query, the chosen gender category, the search
 * history and the recommendation results, and tells the view what to show or how to close.
 * onViewReady first gets the HOME top items, cached in topItemsByCategory, and reloadAllViewData
 * then loads history, top items or autocomplete for the current category, and trending hints. Each
 * asynchronous result stores its data in fields and calls showRecommendations, which uses
 * selectRecommendationItems to choose between cached top items and the latest recommendations.
 * Click handlers send analytics and close the view with a product, filter model, query or image
 * search result.
 */
package pl.cysator.answer.ui.screens.dashboard.search;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.internal.model.Brand;
import pl.cysator.answer.communication.internal.model.Product;
import pl.cysator.answer.communication.internal.model.SearchByImageResponse;
import pl.cysator.answer.communication.internal.model.SearchInputModel;
import pl.cysator.answer.communication.internal.model.SearchRecommendationCategory;
import pl.cysator.answer.communication.internal.model.SearchRecommendationTopItems;
import pl.cysator.answer.communication.internal.model.SearchRecommendationTrendingQuery;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel;

public class SearchInputPresenterImp extends MvpPresenterImp<SearchInputView> implements SearchInputPresenter {

    private CoreExecutor coreExecutor;
    private AnalyticsExecutor analyticsExecutor;
    private MarketManager marketManager;
    private String query;
    private SearchRecommendationTopItems recommendations;
    private List<SearchInputModel> searchHistory = new ArrayList<>();
    private MainCategoryType category;
    /**
     * Per-category cache of top items. For the chosen category only non-empty answers are stored,
     * while the HOME entry is stored whatever it holds.
     */
    private Map<MainCategoryType, SearchRecommendationTopItems> topItemsByCategory = new HashMap<>();

    public SearchInputPresenterImp(CoreExecutor coreExecutor,
                                   AnalyticsExecutor analyticsExecutor,
                                   MarketManager marketManager,
                                   AnswearPreferences answearPreferences) {

        this.coreExecutor = coreExecutor;
        this.analyticsExecutor = analyticsExecutor;
        this.marketManager = marketManager;
        // Starts from the saved category, and onGenderFilterSelected changes it afterwards.
        this.category = answearPreferences.getSavedProductsCategory();
    }

    @Override
    public void onQueryChanged(String query) {
        // The query is trimmed before the comparison, so "bag " arriving after "bag" starts no new
        // load.
        query = query.trim();
        if (query.equals(this.query)) {
            return;
        }
        this.query = query;
        refreshRecommendations();
    }

    @Override
    public void onViewReady() {
        // Once the HOME entry is filled, a view that becomes ready again reuses it without a
        // request.
        SearchRecommendationTopItems recommendationTopItems = topItemsByCategory.get(MainCategoryType.HOME);
        if (recommendationTopItems == null) {
            loadHomeTopItems();
        } else {
            onHomeItemsReady(recommendationTopItems);
        }
    }

    @Override
    public void setSearchQuery(String query) {
        // Stores the query untrimmed and starts no load. A later onQueryChanged with the same text
        // then returns early.
        this.query = query;
    }

    @Override
    public void onSearchButtonClick(String query) {
        applyQuery(query);
    }

    @Override
    public void onImageSelectedForSearch(Uri imageUri) {
        showLoadingDialog();
        execute(coreExecutor.searchByImageDetect(imageUri),
                this::onImageSearchResult, this::onImageSearchError);
    }

    @Override
    public void onHistorySearchItemClick(int position) {
        // The position indexes searchHistory as last loaded, which is the list handed to the view.
        applyHistoryItem(searchHistory.get(position));
    }

    @Override
    public void onClearSearchHistoryClick() {
        // The local list is emptied at once rather than reloaded, so the redraw right after shows
        // no history.
        coreExecutor.clearSearchInputHistory(category);
        searchHistory = new ArrayList<>();
        showRecommendations();
    }

    @Override
    public void onRecommendedProductClick(Integer productId) {
        // Looks the id up in the last shown recommendations. An id that is not there ends the
        // click before any analytics call.
        Product selectedProduct = ListUtils.find(recommendations.getProducts(), product ->
                product.getId() == productId.intValue());

        if (selectedProduct == null) {
            return;
        }

        analyticsExecutor.sendSearchRecommendationProductClick(selectedProduct);

        if (!isViewAttached()) {
            return;
        }

        boolean hasQuery = hasQuery();
        boolean shouldReloadRecommendations = shouldReloadRecommendations();

        // Uses the same selection rule as showRecommendations to build the product id list sent
        // with the details.
        SearchRecommendationTopItems items = selectRecommendationItems(hasQuery, shouldReloadRecommendations);
        List<Integer> productIds = ListUtils.map(items.getProducts(), Product::getId);
        view.closeWithProductDetails(selectedProduct.getId(), productIds);
    }

    @Override
    public void onToggleRecommendedProductFavoriteStateClick(Integer productId) {
        Product product = ListUtils.find(recommendations.getProducts(), recommendedProduct ->
                recommendedProduct.getId() == productId.intValue());
        if (product == null) {
            return;
        }
        if (isViewAttached()) {
            view.toggleProductFavoriteState(product);
        }
    }

    @Override
    public void onRecommendedCategoryClick(SearchRecommendationCategory category) {
        analyticsExecutor.sendSearchRecommendationCategoryClick(category);
        boolean initialClick = false;
        // Only the category slug is set here. Unlike the brand path, no gender is added.
        SelectedFilterModel selectedFilterModel = SelectedFilterModel.forCategory(category.getSlug(), null, null, null, null, initialClick);
        if (isViewAttached()) {
            view.closeWithFilterModel(selectedFilterModel, null);
        }
    }

    @Override
    public void onRecommendedBrandClick(Brand brand) {
        analyticsExecutor.sendSearchRecommendationBrandClick(brand);
        SelectedFilterModel selectedFilterModel = SelectedFilterModel.forBrand(brand.getSlug(), null, null);
        // The brand filter carries the current gender category.
        selectedFilterModel.setGender(category);
        if (isViewAttached()) {
            view.closeWithFilterModel(selectedFilterModel, null);
        }
    }

    @Override
    public void onGenderFilterSelected(MainCategoryType category) {
        // Reselecting the current category is ignored, so it neither reloads history nor
        // recommendations.
        if (category == this.category) {
            return;
        }
        this.category = category;
        loadSearchHistory();
        refreshRecommendations();
    }

    private void refreshRecommendations() {
        // Worked cases: with no cached items and an empty query, only the top items load starts
        // and its callback redraws. With cached items and query "bag", only autocomplete is
        // requested. With cached items and no query, nothing loads and the view redraws at once.
        boolean shouldLoadTopItems = topItemsByCategory.get(category) == null;
        if (shouldLoadTopItems) {
            loadTopItemsForCategory();
        }
        boolean shouldLoadRecommendations = shouldLoadTopItems;

        if (hasQuery()) {
            loadAutocompleteRecommendations();
            shouldLoadRecommendations = true;
        }

        if (!shouldLoadRecommendations) {
            showRecommendations();
        }
    }

    private void showRecommendations() {
        if (!isViewAttached()) {
            return;
        }

        boolean hasQuery = hasQuery();
        boolean shouldReloadRecommendations = shouldReloadRecommendations();

        recommendations = selectRecommendationItems(hasQuery, shouldReloadRecommendations);

        view.updateRecommendationsView(recommendations.getProducts(),
                recommendations.getCategories(),
                recommendations.getBrands(),
                searchHistory,
                shouldShowSearchHistory(),
                shouldReloadRecommendations
        );
    }

    private boolean shouldReloadRecommendations() {
        // True only while a query is typed and the current recommendations are missing or lack
        // categories or products, for example an autocomplete answer with products but no
        // categories. The view also receives this flag.
        return hasQuery() && (recommendations == null ||
                recommendations.getCategories().isEmpty() ||
                recommendations.getProducts().isEmpty());
    }

    private SearchRecommendationTopItems selectRecommendationItems(boolean hasQuery, boolean shouldReloadRecommendations) {
        SearchRecommendationTopItems topItems = topItemsByCategory.get(category);
        // Examples: no query with cached top items returns those top items. Query "bag" with an
        // autocomplete answer lacking categories, plus cached top items, returns the top items.
        // Query "bag" with full autocomplete results returns those results. Otherwise, such as no
        // query and nothing cached, a new empty SearchRecommendationTopItems is returned, so
        // callers never get null.
        if (!hasQuery && topItems != null || hasQuery && shouldReloadRecommendations && topItems != null) {
            return topItems;
        } else if (hasQuery && recommendations != null) {
            return recommendations;
        } else {
            return new SearchRecommendationTopItems();
        }
    }

    private boolean shouldShowSearchHistory() {
        // History shows only with at least two entries and a null or empty query. A single entry,
        // or any typed text, hides it.
        return searchHistory.size() >= 2 && (query == null || query.isEmpty());
    }

    private void loadHomeTopItems() {
        // All three top-items requests pass the same limits. HOME is requested without a query.
        execute(coreExecutor.getSearchRecommendationTopItems(MainCategoryType.HOME, null, 7, 10, 15),
                this::onHomeTopItemsLoaded, this::onHomeLoadError);
    }

    private void loadSearchHistory() {
        // History is kept per category, which is why onGenderFilterSelected calls this again.
        execute(coreExecutor.getSearchInputHistory(category, 10), this::onSearchHistoryLoaded,
                throwable -> forwardError(this, throwable));
    }

    private void loadAutocompleteRecommendations() {
        // Autocomplete failures are dropped, so whatever was last shown stays on screen.
        execute(coreExecutor.getSearchRecommendationTopItems(category, query, 7, 10, 15),
                forCurrentCategory(this::onAutocompleteLoaded), SearchInputPresenterImp::ignoreAutocompleteError);
    }

    private void loadTopItemsForCategory() {
        execute(coreExecutor.getSearchRecommendationTopItems(category, null, 7, 10, 15),
                forCurrentCategory(this::onTopItemsLoaded), this::onTopItemsLoadError);
    }

    /**
     * Hands a result on only while the category it was asked for is still the chosen one, so a late
     * answer for the previous gender is dropped.
     */
    private Consumer<SearchRecommendationTopItems> forCurrentCategory(Consumer<SearchRecommendationTopItems> onLoaded) {
        final MainCategoryType requestedCategory = category;
        return recommendationTopItems -> {
            if (requestedCategory == category) {
                onLoaded.accept(recommendationTopItems);
            }
        };
    }

    private void loadTrendingQueries() {
        execute(coreExecutor.getSearchRecommendationTrendingQueries(),
                this::onTrendingQueriesLoaded, SearchInputPresenterImp::ignoreTrendingError);
    }

    private void onTrendingQueriesLoaded(List<SearchRecommendationTrendingQuery> trendingQueries) {
        if (isViewAttached()) {
            // Only the titles of trending queries reach the view as hints, and failures are
            // ignored.
            view.showQueryHints(ListUtils.map(trendingQueries, SearchRecommendationTrendingQuery::getTitle));
        }
    }

    private static void ignoreTrendingError(Throwable throwable) {
        // noop
    }

    private void onHomeLoadError(Throwable throwable) {
        // A failed HOME load still fills the rest of the screen, but showHomeTab is never called.
        reloadAllViewData();
    }

    private static void forwardError(SearchInputPresenterImp targetPresenter, Throwable throwable) {
        targetPresenter.onError(throwable);
    }

    private void onHomeTopItemsLoaded(SearchRecommendationTopItems recommendationTopItems) {
        recommendations = recommendationTopItems;
        // Stored even when empty, so onViewReady will not request HOME again. The tab is shown
        // only for a non-empty answer.
        topItemsByCategory.put(MainCategoryType.HOME, recommendationTopItems);
        onHomeItemsReady(recommendationTopItems);
    }

    private void onHomeItemsReady(SearchRecommendationTopItems recommendationTopItems) {
        if (isViewAttached() && !recommendationTopItems.isEmpty()) {
            view.showHomeTab();
        }
        reloadAllViewData();
    }

    private void reloadAllViewData() {
        // View settings are applied first. History, recommendations and trending hints then each
        // redraw on their own when their answers arrive.
        updateGenderFilter();
        updateSearchByImageIcon();
        loadSearchHistory();
        refreshRecommendations();
        loadTrendingQueries();
    }

    private void updateGenderFilter() {
        if (isViewAttached()) {
            view.setSelectedGenderFilter(category);
        }
    }

    private void updateSearchByImageIcon() {
        if (isViewAttached()) {
            view.showSearchByImageIcon(marketManager.isCurrentMarketSupportingSearchByImage());
        }
    }

    private void onSearchHistoryLoaded(List<SearchInputModel> searchHistory) {
        // Replaces the whole list and then redraws, so the history section matches it.
        this.searchHistory = searchHistory;
        showRecommendations();
    }

    private void onImageSearchError(Throwable throwable) {
        onError(throwable);
    }

    private void onImageSearchResult(SearchByImageResponse response) {
        // Hides the dialog that was shown when the image search started, then closes with the
        // response.
        hideLoadingDialog();
        if (isViewAttached()) {
            view.closeWithImageDetectionResult(response);
        }
    }

    private void onTopItemsLoaded(SearchRecommendationTopItems recommendationTopItems) {
        // recommendations is replaced even by an empty answer, but only non-empty answers reach
        // the cache and analytics. An empty answer leaves the cache slot null, so the next refresh
        // for this category requests again.
        recommendations = recommendationTopItems;
        if (isViewAttached()) {
            view.setRecommendationsWidgetActive(!recommendationTopItems.isEmpty());
        }
        if (!recommendationTopItems.isEmpty()) {
            topItemsByCategory.put(category, recommendationTopItems);
            analyticsExecutor.sendSearchRecommendationTopItems(recommendationTopItems);
            showRecommendations();
        }
    }

    private void onAutocompleteLoaded(SearchRecommendationTopItems recommendationTopItems) {
        recommendations = recommendationTopItems;
        // Sends the query as it stands when the answer arrives, together with the results.
        analyticsExecutor.sendSearchRecommendationAutocomplete(query, recommendationTopItems);
        showRecommendations();
    }

    private static void ignoreAutocompleteError(Throwable throwable) {
        // NOOP
    }

    private void onTopItemsLoadError(Throwable throwable) {
        if (isViewAttached()) {
            view.setRecommendationsWidgetActive(false);
        }
    }

    private boolean hasQuery() {
        // Null or empty counts as no query. onQueryChanged trims its input, so blank typing counts
        // as none too.
        return query != null && query.length() > 0;
    }

    private void applyQuery(String query) {
        // Stores the query so closeWithSearchQuery can pass it to the view.
        this.query = query;
        closeWithSearchQuery();
    }

    private void applyHistoryItem(SearchInputModel item) {
        String query = item.getQuery();
        // Puts the history text into the search field before closing with it.
        view.setSearchText(query);
        applyQuery(query);
    }

    private void closeWithSearchQuery() {
        // A text search closes with no filters except the current gender category.
        SelectedFilterModel noFiltersModel = SelectedFilterModel.none();
        noFiltersModel.setGender(this.category);

        if (isViewAttached()) {
            view.closeWithFilterModel(noFiltersModel, query);
        }
    }
}
