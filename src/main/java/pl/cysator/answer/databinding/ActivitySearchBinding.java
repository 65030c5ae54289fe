/*
 * Gives typed access to the search screen's RelativeLayout root and its eighteen named views.
 * These are the toolbar pieces, the search input with its clear and camera controls, the category
 * selector, four RecyclerViews for history and recommendations, and the scroll view and text that
 * hold them. inflate turns the layout resource into a view tree and hands it to bind. bind
 * resolves each view in a fixed order and stops with a NullPointerException that names the first
 * id it cannot find. A returned binding therefore always carries every view, with container being
 * the root itself rather than a looked-up child.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.MainCategorySelectionView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar answearToolbar;

  @NonNull
  public final ImageView backToolbar;

  /**
   * A constraint helper that positions other views and draws nothing. It is still a required view,
   * so a layout without it fails to bind.
   */
  @NonNull
  public final Barrier brandsTopBarrier;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final FrameLayout clearInputIv;

  /**
   * Refers to the same RelativeLayout object as rootView. bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final LinearLayout logoContainer;

  @NonNull
  public final ImageView logoToolbar;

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
  public final EditText searchEt;

  @NonNull
  public final TextView searchHistoryClearTv;

  @NonNull
  public final RecyclerView searchHistoryRv;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * The constructor is private, so inflate and bind are the only ways to get an instance, and each
   * argument has already been checked for null in bind.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar answearToolbar,
      @NonNull ImageView backToolbar, @NonNull Barrier brandsTopBarrier,
      @NonNull ImageView cameraIcon, @NonNull FrameLayout clearInputIv,
      @NonNull RelativeLayout container, @NonNull NestedScrollView contentScrollView,
      @NonNull LinearLayout logoContainer, @NonNull ImageView logoToolbar,
      @NonNull MainCategorySelectionView mainCategorySelectionView,
      @NonNull TextView noRecommendationsTv, @NonNull RecyclerView recommendedBrandsRv,
      @NonNull RecyclerView recommendedCategoriesRv, @NonNull RecyclerView recommendedProductsRv,
      @NonNull EditText searchEt, @NonNull TextView searchHistoryClearTv,
      @NonNull RecyclerView searchHistoryRv, @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.backToolbar = backToolbar;
    this.brandsTopBarrier = brandsTopBarrier;
    this.cameraIcon = cameraIcon;
    this.clearInputIv = clearInputIv;
    this.container = container;
    this.contentScrollView = contentScrollView;
    this.logoContainer = logoContainer;
    this.logoToolbar = logoToolbar;
    this.mainCategorySelectionView = mainCategorySelectionView;
    this.noRecommendationsTv = noRecommendationsTv;
    this.recommendedBrandsRv = recommendedBrandsRv;
    this.recommendedCategoriesRv = recommendedCategoriesRv;
    this.recommendedProductsRv = recommendedProductsRv;
    this.searchEt = searchEt;
    this.searchHistoryClearTv = searchHistoryClearTv;
    this.searchHistoryRv = searchHistoryRv;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes are ignored until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that the inflater returns this layout's root. Attaching here
    // would make it return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView. Resource ids mix camelCase and
      // snake_case, and the field names use the camelCase form, so R.id.back_toolbar becomes
      // backToolbar.
      id = R.id.answearToolbar;
      Toolbar answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.back_toolbar;
      ImageView backToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backToolbar == null) {
        break missingId;
      }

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

      id = R.id.clearInputIv;
      FrameLayout clearInputIv = ViewBindings.findChildViewById(rootView, id);
      if (clearInputIv == null) {
        break missingId;
      }

      // The root is used directly and no lookup happens, so this step cannot report a missing id.
      // The cast runs before the remaining lookups, so a root of another type throws
      // ClassCastException even when later views would also be missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.logo_container;
      LinearLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.logo_toolbar;
      ImageView logoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (logoToolbar == null) {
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

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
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

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and container fields hold the same object.
      return new ActivitySearchBinding((RelativeLayout) rootView, answearToolbar, backToolbar,
          brandsTopBarrier, cameraIcon, clearInputIv, container, contentScrollView, logoContainer,
          logoToolbar, mainCategorySelectionView, noRecommendationsTv, recommendedBrandsRv,
          recommendedCategoriesRv, recommendedProductsRv, searchEt, searchHistoryClearTv,
          searchHistoryRv, toolbarContainer);
    }
    // For example, if every view up to search_et is found but search_history_clear_tv is not, the
    // message ends with package:id/search_history_clear_tv, because id was last set by that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
