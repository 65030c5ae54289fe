/*
 * Binds the activity_products_filters layout, exposing five views: a filters toolbar, a scroll
 * view, a filters container, a show-products button and a FiltersListView popup, under a
 * FrameLayout root. The inflate overloads inflate that layout and delegate to bind. bind resolves
 * each view by ID in a fixed order. It either returns a binding holding all five or throws a
 * NullPointerException naming the first ID it could not find. Callers keep the binding to reach
 * these views without further lookups.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.FiltersListView;
import pl.cysator.answer.ui.customviews.FiltersToolbarView;

public final class ActivityProductsFiltersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every view field is final and set once in the constructor, so it points at a view of the tree
   * bind received for the binding's whole life.
   */
  @NonNull
  public final FiltersListView filterItemsPopup;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final NestedScrollView filtersScroll;

  @NonNull
  public final Button showProductsButton;

  @NonNull
  public final FiltersToolbarView toolbarView;

  private ActivityProductsFiltersBinding(@NonNull FrameLayout rootView,
      @NonNull FiltersListView filterItemsPopup, @NonNull LinearLayout filtersContainer,
      @NonNull NestedScrollView filtersScroll, @NonNull Button showProductsButton,
      @NonNull FiltersToolbarView toolbarView) {
    this.rootView = rootView;
    this.filterItemsPopup = filterItemsPopup;
    this.filtersContainer = filtersContainer;
    this.filtersScroll = filtersScroll;
    this.showProductsButton = showProductsButton;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets parent lend its layout params without attaching; when
   * attachToParent is true the root is then added with addView, which makes it the parent's last
   * child.
   */
  @NonNull
  public static ActivityProductsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_products_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsFiltersBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a miss reports that view's name.
    int id;
    // Lookup order decides which ID is reported when several are missing: with both filtersScroll
    // and toolbarView absent, the break after filtersScroll fires first and the message names
    // filtersScroll.
    missingId: {
      id = R.id.filterItemsPopup;
      FiltersListView filterItemsPopup = ViewBindings.findChildViewById(rootView, id);
      if (filterItemsPopup == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.filtersScroll;
      NestedScrollView filtersScroll = ViewBindings.findChildViewById(rootView, id);
      if (filtersScroll == null) {
        break missingId;
      }

      id = R.id.showProductsButton;
      Button showProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (showProductsButton == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      FiltersToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityProductsFiltersBinding((FrameLayout) rootView, filterItemsPopup,
          filtersContainer, filtersScroll, showProductsButton, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
