/*
 * Keeps typed references to the nine required views of the search-by-image results layout, whose
 * root is a CoordinatorLayout. The inflate overloads inflate
 * R.layout.fragment_search_by_image_results and pass the root to bind. bind can also be called on
 * an existing tree. bind checks each id in a fixed order, throws naming the first one missing, and
 * otherwise builds the instance through the private constructor.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pl.cysator.answer.R;

public final class FragmentSearchByImageResultsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of the other bindings here.
   * getRoot returns that narrower type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout gendersContainer;

  @NonNull
  public final RecyclerView gendersRv;

  /**
   * The placeholder area is itself a ConstraintLayout found by id under the CoordinatorLayout
   * root. It is not the root.
   */
  @NonNull
  public final ConstraintLayout placeholderContainer;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final RecyclerView productsRv;

  @NonNull
  public final Button retryBt;

  @NonNull
  public final TextView searchResultTitleTv;

  @NonNull
  public final RecyclerView thumbnailsRv;

  /**
   * Called only from bind once every lookup has succeeded, so all stored references are non-null.
   */
  private FragmentSearchByImageResultsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout gendersContainer,
      @NonNull RecyclerView gendersRv, @NonNull ConstraintLayout placeholderContainer,
      @NonNull TextView placeholderTitle, @NonNull RecyclerView productsRv, @NonNull Button retryBt,
      @NonNull TextView searchResultTitleTv, @NonNull RecyclerView thumbnailsRv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.gendersContainer = gendersContainer;
    this.gendersRv = gendersRv;
    this.placeholderContainer = placeholderContainer;
    this.placeholderTitle = placeholderTitle;
    this.productsRv = productsRv;
    this.retryBt = retryBt;
    this.searchResultTitleTv = searchResultTitleTv;
    this.thumbnailsRv = thumbnailsRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchByImageResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchByImageResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the returned view is the inflated root and not the
    // parent. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_search_by_image_results, parent, false);
    // addView is called on parent without a check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchByImageResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The layout id is app_bar_layout while the field is appBarLayout, so searching for the
      // field name will not find the id in the layout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.gendersContainer;
      FrameLayout gendersContainer = ViewBindings.findChildViewById(rootView, id);
      if (gendersContainer == null) {
        break missingId;
      }

      id = R.id.gendersRv;
      RecyclerView gendersRv = ViewBindings.findChildViewById(rootView, id);
      if (gendersRv == null) {
        break missingId;
      }

      id = R.id.placeholderContainer;
      ConstraintLayout placeholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      TextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.productsRv;
      RecyclerView productsRv = ViewBindings.findChildViewById(rootView, id);
      if (productsRv == null) {
        break missingId;
      }

      id = R.id.retryBt;
      Button retryBt = ViewBindings.findChildViewById(rootView, id);
      if (retryBt == null) {
        break missingId;
      }

      id = R.id.searchResultTitleTv;
      TextView searchResultTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitleTv == null) {
        break missingId;
      }

      id = R.id.thumbnailsRv;
      RecyclerView thumbnailsRv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsRv == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout. A tree whose root has another type fails here with
      // ClassCastException, even when all nine children exist.
      return new FragmentSearchByImageResultsBinding((CoordinatorLayout) rootView, appBarLayout,
          gendersContainer, gendersRv, placeholderContainer, placeholderTitle, productsRv, retryBt,
          searchResultTitleTv, thumbnailsRv);
    }
    // id holds the id of the first lookup that returned null. For example, with thumbnailsRv
    // missing and every earlier view present, the message names thumbnailsRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
