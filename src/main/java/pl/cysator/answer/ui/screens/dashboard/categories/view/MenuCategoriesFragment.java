/*
 * Hosts the categories menu screen: a main category selector above a RecyclerView of expandable
 * categories, both driven by an injected presenter. The selector and item clicks report to the
 * presenter. The presenter calls back into the view methods, which either refill the adapter or
 * forward a navigation action and Bundle to fragmentCommunicationListener. Listeners are attached
 * in onViewCreated and removed in onDestroyView. The adapter lives as long as the fragment
 * instance, not its view.
 */
package pl.cysator.answer.ui.screens.dashboard.categories.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.BundleBuilder;
import pl.cysator.answer.common.FragmentActions;
import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpFragment;
import pl.cysator.answer.communication.analytics.AnalyticsScreenType;
import pl.cysator.answer.communication.internal.model.MenuCategory;
import pl.cysator.answer.communication.internal.model.enums.BrandType;
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductDetailsItem;
import pl.cysator.answer.databinding.FragmentCategoriesBinding;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.customviews.unlimitedexpandablerv.ExpandableItem;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;
import pl.cysator.answer.ui.screens.dashboard.categories.mvp.MenuCategoriesMvp;
import pl.cysator.answer.ui.screens.dashboard.categories.mvp.MenuCategoriesPresenter;
import pl.cysator.answer.ui.screens.dashboard.di.component.AnswearActivityComponent;
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel;

public class MenuCategoriesFragment extends MvpFragment<FragmentCategoriesBinding> implements MenuCategoriesMvp.MenuCategoriesView {

    /**
     * This bundle key is used both for the factory argument and for the main category sent with
     * SHOW_BRANDS.
     */
    private static final String KEY_SELECTED_MAIN_CATEGORY = "selected_main_category";

    @Inject
    AnalyticsExecutor analyticsExecutor;
    @Inject
    AnswearPreferences preferences;
    @Inject
    MenuCategoriesPresenter presenter;

    /**
     * It is created once per fragment, so it keeps its items and mainCategoryType across view
     * recreation.
     */
    private MenuCategoriesAdapter categoriesAdapter = new MenuCategoriesAdapter();
    private AnswearActivityComponent component;

    /**
     * Puts the requested main category into the fragment arguments as a Serializable.
     */
    public static MenuCategoriesFragment getInstance(MainCategoryType type) {
        MenuCategoriesFragment fragment = new MenuCategoriesFragment();
        fragment.setArguments(new BundleBuilder()
                .putSerializable(KEY_SELECTED_MAIN_CATEGORY, type)
                .build());
        return fragment;
    }

    @Override
    public FragmentCategoriesBinding inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return FragmentCategoriesBinding.inflate(inflater, container, false);
    }

    @Override
    protected AnalyticsScreenType getScreenViewType() {
        return AnalyticsScreenType.CATEGORIES_MENU;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void initInjections() {
        if (component == null) {
            // The component is looked up once and reused, so later calls only inject again. The
            // fragment must be attached, because getActivity is used.
            component = AnswearApp.get(getActivity()).getDashboardComponent();
        }
        component.inject(this);
    }

    @Override
    public void onDestroyView() {
        // This runs before super, while viewBinding is still in use. It detaches the adapter and
        // drops the lambdas that capture this fragment.
        clearViewsListeners();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is notified only when the page is visible. This keeps hidden pages in a
        // pager from reporting.
        if (presenter != null && getUserVisibleHint()) {
            presenter.onViewVisibleToUser();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListener();
        setupRecycler();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before injection, so presenter may still be null.
        if (isVisibleToUser && presenter != null) {
            presenter.onViewVisibleToUser();
        }
    }

    @Override
    public void addHomeCategoryTab(String title) {
        viewBinding.mainCategorySelectionView.addHomeTab(title);
    }

    @Override
    public void showBrands(BrandType brandType) {
        // Without a listener the request is silently dropped. The same holds for the other
        // navigation methods.
        if (fragmentCommunicationListener != null) {
            fragmentCommunicationListener.onFragmentAction(
                    FragmentActions.SHOW_BRANDS,
                    new BundleBuilder()
                            .putSerializable("selected_brand_type", brandType)
                            .build());
        }
    }

    @Override
    public void showBrands(MainCategoryType mainCategoryType, int selectedId) {
        if (fragmentCommunicationListener != null) {
            fragmentCommunicationListener.onFragmentAction(
                    FragmentActions.SHOW_BRANDS,
                    new BundleBuilder()
                            .putSerializable(KEY_SELECTED_MAIN_CATEGORY, mainCategoryType)
                            .build());
        }
    }

    @Override
    public void showCategories(MainCategoryType mainCategoryType, List<MenuCategory> categories) {
        // The selector is updated on every call, even when the list is left alone.
        viewBinding.mainCategorySelectionView.setSelectedGender(mainCategoryType);
        // The items are rebuilt only when the type changes. For example, the first call replaces a
        // null type and fills the list. A repeated call with the same type keeps the current items
        // and their expanded state.
        if (categoriesAdapter.mainCategoryType != mainCategoryType) {
            categoriesAdapter.mainCategoryType = mainCategoryType;
            categoriesAdapter.setItems(createExpandableItems(categories));
        }
    }

    @Override
    public void showProductDetails(AppNavigationProductDetailsItem item) {
        if (fragmentCommunicationListener != null) {

            ArrayList<Integer> ids = new ArrayList<>();
            // The product ids list holds just the one product, the same id sent as selected_id.
            ids.add(item.getProductId());

            fragmentCommunicationListener.onFragmentAction(FragmentActions.
                    SHOW_PRODUCT_DETAILS, new BundleBuilder()
                    .putInt("selected_id", item.getProductId())
                    .putIntegerArrayList("product_ids", ids)
                    .build());
        }
    }

    @Override
    public void showProductList(SelectedFilterModel selectedFilterModel) {
        if (fragmentCommunicationListener != null) {
            fragmentCommunicationListener.onFragmentAction(FragmentActions.
                    SHOW_PRODUCTS_FROM_CATEGORIES, new BundleBuilder()
                    .putParcelable("filter_model", Parcels.wrap(selectedFilterModel))
                    .build());
        }
    }

    private void onMenuItemClick(ExpandableItem item) {
        // The cast throws ClassCastException for any ExpandableItem that is not a
        // MenuCategoriesExpandableItem.
        MenuCategory menuCategory = ((MenuCategoriesExpandableItem) item).getCategoryItem();
        presenter.onMenuCategorySelected(menuCategory);
    }

    private void clearViewsListeners() {
        viewBinding.categoriesRv.setAdapter(null);
        viewBinding.mainCategorySelectionView.setCategoryChangedListener(null);
        categoriesAdapter.setItemClickListener(null);
    }

    private void setupListener() {
        viewBinding.mainCategorySelectionView.setCategoryChangedListener(mainCategoryType -> {
            presenter.onMainCategoryTypeChanged(mainCategoryType);
            // The listener expects a return value; null is returned since nothing is needed.
            return null;
        });
    }

    private void setupRecycler() {
        categoriesAdapter.setItemClickListener(item -> {
            onMenuItemClick(item);
            return null;
        });

        // The layout manager is set before the adapter so the RecyclerView can lay out items as
        // soon as they exist.
        viewBinding.categoriesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.categoriesRv.setAdapter(categoriesAdapter);
    }

    private List<MenuCategoriesExpandableItem> createExpandableItems(List<MenuCategory> categories) {
        // Each category is turned into one expandable item by fromMenuCategory.
        return ListUtils.map(categories, MenuCategoriesExpandableItem::fromMenuCategory);
    }
}
