/*
 * Holds typed references to the views of the search input screen, so callers read fields instead
 * of looking views up. Either inflate overload inflates R.layout.fragment_search_input and passes
 * the root to bind. bind looks up twelve child views by id and takes a thirteenth, container, from
 * the root itself, then hands all of them to the private constructor. bind can also be called on a
 * root inflated elsewhere. The object keeps no state beyond these final references, which are set
 * once at construction.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearSearchView;
import pl.cysator.answer.ui.customviews.MainCategorySelectionView;

public final class FragmentSearchInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier brandsTopBarrier;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final MainCategorySelectionView mainCategorySelectionView;

  @NonNull
  public final TextView noRecommendationsTv;

  @NonNull
  public final RecyclerView recommendedBrandsRv;

  @NonNull
  public final RecyclerView recommendedCategoriesRv;

  @NonNull
  public final RecyclerView recommendedProductsRv;

  @NonNull
  public final TextView searchHistoryClearTv;

  @NonNull
  public final RecyclerView searchHistoryRv;

  @NonNull
  public final AnswearSearchView searchInputView;

  @NonNull
  public final LinearLayout toolbarContainer;

  private FragmentSearchInputBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier brandsTopBarrier, @NonNull ImageView cameraIcon,
      @NonNull RelativeLayout container, @NonNull NestedScrollView contentScrollView,
      @NonNull MainCategorySelectionView mainCategorySelectionView,
      @NonNull TextView noRecommendationsTv, @NonNull RecyclerView recommendedBrandsRv,
      @NonNull RecyclerView recommendedCategoriesRv, @NonNull RecyclerView recommendedProductsRv,
      @NonNull TextView searchHistoryClearTv, @NonNull RecyclerView searchHistoryRv,
      @NonNull AnswearSearchView searchInputView, @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.brandsTopBarrier = brandsTopBarrier;
    this.cameraIcon = cameraIcon;
    this.container = container;
    this.contentScrollView = contentScrollView;
    this.mainCategorySelectionView = mainCategorySelectionView;
    this.noRecommendationsTv = noRecommendationsTv;
    this.recommendedBrandsRv = recommendedBrandsRv;
    this.recommendedCategoriesRv = recommendedCategoriesRv;
    this.recommendedProductsRv = recommendedProductsRv;
    this.searchHistoryClearTv = searchHistoryClearTv;
    this.searchHistoryRv = searchHistoryRv;
    this.searchInputView = searchInputView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent instead of the
    // layout root. The parent is still used to build the root's LayoutParams, and attaching
    // happens in the addView below.
    View root = inflater.inflate(R.layout.fragment_search_input, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView, so callers
    // that pass true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    // A break leaves this labeled block as soon as a lookup returns null. That skips the return
    // and falls through to the throw below.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if camera_icon is absent, id equals R.id.camera_icon and the message names
      // that resource.
      id = R.id.brandsTopBarrier;
      Barrier brandsTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (brandsTopBarrier == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be missing. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.main_category_selection_view;
      MainCategorySelectionView mainCategorySelectionView = ViewBindings.findChildViewById(rootView, id);
      if (mainCategorySelectionView == null) {
        break missingId;
      }

      id = R.id.no_recommendations_tv;
      TextView noRecommendationsTv = ViewBindings.findChildViewById(rootView, id);
      if (noRecommendationsTv == null) {
        break missingId;
      }

      id = R.id.recommended_brands_rv;
      RecyclerView recommendedBrandsRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedBrandsRv == null) {
        break missingId;
      }

      id = R.id.recommended_categories_rv;
      RecyclerView recommendedCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCategoriesRv == null) {
        break missingId;
      }

      id = R.id.recommended_products_rv;
      RecyclerView recommendedProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsRv == null) {
        break missingId;
      }

      id = R.id.search_history_clear_tv;
      TextView searchHistoryClearTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryClearTv == null) {
        break missingId;
      }

      id = R.id.search_history_rv;
      RecyclerView searchHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRv == null) {
        break missingId;
      }

      id = R.id.searchInputView;
      AnswearSearchView searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new FragmentSearchInputBinding((RelativeLayout) rootView, brandsTopBarrier, cameraIcon,
          container, contentScrollView, mainCategorySelectionView, noRecommendationsTv,
          recommendedBrandsRv, recommendedCategoriesRv, recommendedProductsRv, searchHistoryClearTv,
          searchHistoryRv, searchInputView, toolbarContainer);
    }
    // Turns the failed id into its resource name in package:type/entry form, for use in the
    // message only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
