/*
 * Gives typed access to the views of the products-list fragment layout. Callers get an instance
 * from either inflate overload, which inflates the layout and passes its root to bind, or by
 * calling bind on a tree that is already inflated. bind looks up every required child by id and
 * stops before construction at the first one that is absent, so each public field of a returned
 * instance refers to a real view. getRoot and the public rootView field expose the same outer
 * FrameLayout.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.infomessages.InfoMessageView;
import pl.cysator.answer.ui.customviews.nestedcoordinator.NestedScrollCoordinatorLayout;
import pl.cysator.answer.ui.screens.dashboard.products.list.brandviewpager.BrandViewPager;
import pl.cysator.answer.ui.screens.dashboard.products.list.view.PseudocategoryHeaderView;

/**
 * Instances are built only through bind and every field is final, so the view references never
 * change after construction.
 */
public final class FragmentProductsListBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout as the public rootView field, because bind passes one object for
   * both; getRoot returns this copy of the reference.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final AppBarLayout additionalAppBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BrandViewPager brandImagesVp;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final TextView countOfProductsLabel;

  @NonNull
  public final RelativeLayout filterContainer;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final InfoMessageView infoMessageView;

  @NonNull
  public final CoordinatorLayout mainCoordinator;

  @NonNull
  public final NestedScrollCoordinatorLayout nestedCoordinator;

  @NonNull
  public final TextView noSearchResultsTv;

  @NonNull
  public final PseudocategoryHeaderView pseudocategoryHeaderView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Points to the same object as rootLayout, so getRoot() and rootView are interchangeable.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout scrollableHeaderContainer;

  @NonNull
  public final ImageView singleColumnIcon;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final RecyclerView sortingRecycler;

  @NonNull
  public final ImageView twoColumnsIcon;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentProductsListBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppBarLayout additionalAppBar, @NonNull AppBarLayout appBarLayout,
      @NonNull BrandViewPager brandImagesVp, @NonNull TextView categoryNameTv,
      @NonNull TextView countOfProductsLabel, @NonNull RelativeLayout filterContainer,
      @NonNull ImageView filterIcon, @NonNull RelativeLayout headerContainer,
      @NonNull InfoMessageView infoMessageView, @NonNull CoordinatorLayout mainCoordinator,
      @NonNull NestedScrollCoordinatorLayout nestedCoordinator,
      @NonNull TextView noSearchResultsTv,
      @NonNull PseudocategoryHeaderView pseudocategoryHeaderView, @NonNull RecyclerView recycler,
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout scrollableHeaderContainer, @NonNull ImageView singleColumnIcon,
      @NonNull ImageView sortIcon, @NonNull RecyclerView sortingRecycler,
      @NonNull ImageView twoColumnsIcon) {
    this.rootLayout = rootLayout;
    this.additionalAppBar = additionalAppBar;
    this.appBarLayout = appBarLayout;
    this.brandImagesVp = brandImagesVp;
    this.categoryNameTv = categoryNameTv;
    this.countOfProductsLabel = countOfProductsLabel;
    this.filterContainer = filterContainer;
    this.filterIcon = filterIcon;
    this.headerContainer = headerContainer;
    this.infoMessageView = infoMessageView;
    this.mainCoordinator = mainCoordinator;
    this.nestedCoordinator = nestedCoordinator;
    this.noSearchResultsTv = noSearchResultsTv;
    this.pseudocategoryHeaderView = pseudocategoryHeaderView;
    this.recycler = recycler;
    this.rootView = rootView;
    this.scrollableHeaderContainer = scrollableHeaderContainer;
    this.singleColumnIcon = singleColumnIcon;
    this.sortIcon = sortIcon;
    this.sortingRecycler = sortingRecycler;
    this.twoColumnsIcon = twoColumnsIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the reference stored by bind, the inflated root itself, so changes made through it
    // affect the live layout.
    return rootLayout;
  }

  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_products_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips construction and leaves id
    // set to the id that missed; only the first missing view, in the order below, is reported.
    missingId: {
      id = R.id.additionalAppBar;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view that has this id but a different class throws ClassCastException instead of reaching
      // the missing-id path.
      AppBarLayout additionalAppBar = ViewBindings.findChildViewById(rootView, id);
      if (additionalAppBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.brandImagesVp;
      BrandViewPager brandImagesVp = ViewBindings.findChildViewById(rootView, id);
      if (brandImagesVp == null) {
        break missingId;
      }

      id = R.id.categoryNameTv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.count_of_products_label;
      TextView countOfProductsLabel = ViewBindings.findChildViewById(rootView, id);
      if (countOfProductsLabel == null) {
        break missingId;
      }

      id = R.id.filter_container;
      RelativeLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.infoMessageView;
      InfoMessageView infoMessageView = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageView == null) {
        break missingId;
      }

      id = R.id.mainCoordinator;
      CoordinatorLayout mainCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinator == null) {
        break missingId;
      }

      id = R.id.nestedCoordinator;
      NestedScrollCoordinatorLayout nestedCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (nestedCoordinator == null) {
        break missingId;
      }

      id = R.id.no_search_results_tv;
      TextView noSearchResultsTv = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultsTv == null) {
        break missingId;
      }

      id = R.id.pseudocategoryHeaderView;
      PseudocategoryHeaderView pseudocategoryHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (pseudocategoryHeaderView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a FrameLayout throws ClassCastException here, after
      // the earlier lookups have succeeded; it does not change id, so a later miss still reports
      // the right name.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.scrollableHeaderContainer;
      FrameLayout scrollableHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollableHeaderContainer == null) {
        break missingId;
      }

      id = R.id.single_column_icon;
      ImageView singleColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleColumnIcon == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.sorting_recycler;
      RecyclerView sortingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sortingRecycler == null) {
        break missingId;
      }

      id = R.id.two_columns_icon;
      ImageView twoColumnsIcon = ViewBindings.findChildViewById(rootView, id);
      if (twoColumnsIcon == null) {
        break missingId;
      }

      // rootFrame is passed twice, once for rootLayout and once for rootView.
      return new FragmentProductsListBinding(rootFrame, additionalAppBar, appBarLayout,
          brandImagesVp, categoryNameTv, countOfProductsLabel, filterContainer, filterIcon,
          headerContainer, infoMessageView, mainCoordinator, nestedCoordinator, noSearchResultsTv,
          pseudocategoryHeaderView, recycler, rootFrame, scrollableHeaderContainer, singleColumnIcon,
          sortIcon, sortingRecycler, twoColumnsIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing sort_icon yields a message that ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException, not a dedicated exception type, so
    // callers catching it cannot tell it apart from other nulls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
