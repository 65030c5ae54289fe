/*
 * Looks up the search screen's views under a root view and stores each one in a field of the
 * activity, then clears those fields again in unbind. The one-argument constructor uses the
 * activity window's decor view as the root, so the content view must already be set when it runs;
 * the two-argument constructor does every lookup. Each binding instance can be unbound only once:
 * unbind drops the held activity, nulls every field the constructor filled, and throws if called
 * again.
 */
package pl.cysator.answer.ui.screens.dashboard.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.MainCategorySelectionView;

public class SearchInputActivity_ViewBinding implements Unbinder {
  private SearchInputActivity target;

  @UiThread
  public SearchInputActivity_ViewBinding(SearchInputActivity target) {
    // Passes the window's decor view as the lookup root, since it contains the whole inflated
    // layout; if this runs before the layout is set, the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchInputActivity_ViewBinding(SearchInputActivity target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class; a missing
    // view or a view of another type stops binding with an exception whose message names the
    // quoted field.
    target.searchHistoryRv = Utils.findRequiredViewAsType(source, R.id.search_history_rv, "field 'searchHistoryRv'", RecyclerView.class);
    target.recommendedBrandsRv = Utils.findRequiredViewAsType(source, R.id.recommended_brands_rv, "field 'recommendedBrandsRv'", RecyclerView.class);
    target.recommendedProductsRv = Utils.findRequiredViewAsType(source, R.id.recommended_products_rv, "field 'recommendedProductsRv'", RecyclerView.class);
    target.recommendedCategoriesRv = Utils.findRequiredViewAsType(source, R.id.recommended_categories_rv, "field 'recommendedCategoriesRv'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'toolbarSearchEt'", EditText.class);
    // Bound as a plain View, so this lookup does no type check.
    target.clearSearchInputIv = Utils.findRequiredView(source, R.id.clearInputIv, "field 'clearSearchInputIv'");
    target.cameraIv = Utils.findRequiredViewAsType(source, R.id.camera_icon, "field 'cameraIv'", ImageView.class);
    target.mainCategorySelectionView = Utils.findRequiredViewAsType(source, R.id.main_category_selection_view, "field 'mainCategorySelectionView'", MainCategorySelectionView.class);
    target.searchHistoryClearTv = Utils.findRequiredViewAsType(source, R.id.search_history_clear_tv, "field 'searchHistoryClearTv'", TextView.class);
    target.noRecommendationsTv = Utils.findRequiredViewAsType(source, R.id.no_recommendations_tv, "field 'noRecommendationsTv'", TextView.class);
    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.contentScrollView, "field 'contentScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchInputActivity target = this.target;
    // Copying target to a local first lets the method clear the views after the binding has
    // dropped its own reference; a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once every bound field is nulled, the activity holds no references to these views after
    // unbind.
    target.searchHistoryRv = null;
    target.recommendedBrandsRv = null;
    target.recommendedProductsRv = null;
    target.recommendedCategoriesRv = null;
    target.container = null;
    target.toolbar = null;
    target.toolbarSearchEt = null;
    target.clearSearchInputIv = null;
    target.cameraIv = null;
    target.mainCategorySelectionView = null;
    target.searchHistoryClearTv = null;
    target.noRecommendationsTv = null;
    target.contentScrollView = null;
  }
}
