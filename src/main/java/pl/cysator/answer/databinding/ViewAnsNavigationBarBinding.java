/*
 * Binds the navigation bar layout, giving typed access to the back button area, six
 * AnsNavigationBarItemView entries and a selection indicator. inflate requires a parent, inflates
 * the layout into it and binds against that parent, so the parent becomes the root. bind looks up
 * nine children in a fixed order and builds the binding only when all of them exist. The first
 * missing child ends the lookup and is reported by resource name in a NullPointerException.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.navigationbar.AnsNavigationBarItemView;

public final class ViewAnsNavigationBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout backButtonContainer;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final AnsNavigationBarItemView cartBarItemView;

  @NonNull
  public final AnsNavigationBarItemView categoriesBarItemView;

  @NonNull
  public final AnsNavigationBarItemView favouritesBarItemView;

  @NonNull
  public final AnsNavigationBarItemView homepageBarItemView;

  @NonNull
  public final AnsNavigationBarItemView profileBarItemView;

  @NonNull
  public final AnsNavigationBarItemView searchBarItemView;

  /**
   * Declared as a plain View, so a view of any type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View selectionIndicatorView;

  private ViewAnsNavigationBarBinding(@NonNull View rootView,
      @NonNull FrameLayout backButtonContainer, @NonNull ImageView backIv,
      @NonNull AnsNavigationBarItemView cartBarItemView,
      @NonNull AnsNavigationBarItemView categoriesBarItemView,
      @NonNull AnsNavigationBarItemView favouritesBarItemView,
      @NonNull AnsNavigationBarItemView homepageBarItemView,
      @NonNull AnsNavigationBarItemView profileBarItemView,
      @NonNull AnsNavigationBarItemView searchBarItemView,
      @NonNull View selectionIndicatorView) {
    this.rootView = rootView;
    this.backButtonContainer = backButtonContainer;
    this.backIv = backIv;
    this.cartBarItemView = cartBarItemView;
    this.categoriesBarItemView = categoriesBarItemView;
    this.favouritesBarItemView = favouritesBarItemView;
    this.homepageBarItemView = homepageBarItemView;
    this.profileBarItemView = profileBarItemView;
    this.searchBarItemView = searchBarItemView;
    this.selectionIndicatorView = selectionIndicatorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnsNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here, before inflating,
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_ans_navigation_bar, parent);
    // The layout's views were added to parent, so parent is the view that gets searched and stored
    // as the root.
    return bind(parent);
  }

  @NonNull
  public static ViewAnsNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null ends them. If several IDs are missing,
    // only the earliest is reported. For example, with both cartBarItemView and searchBarItemView
    // absent, the message names cartBarItemView.
    missingId: {
      id = R.id.backButtonContainer;
      FrameLayout backButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (backButtonContainer == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cartBarItemView;
      // findChildViewById is generic over its return type, so this assignment casts the result. A
      // view with this ID but of another class fails with a ClassCastException, not with the
      // missing-view error.
      AnsNavigationBarItemView cartBarItemView = ViewBindings.findChildViewById(rootView, id);
      if (cartBarItemView == null) {
        break missingId;
      }

      id = R.id.categoriesBarItemView;
      AnsNavigationBarItemView categoriesBarItemView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesBarItemView == null) {
        break missingId;
      }

      id = R.id.favouritesBarItemView;
      AnsNavigationBarItemView favouritesBarItemView = ViewBindings.findChildViewById(rootView, id);
      if (favouritesBarItemView == null) {
        break missingId;
      }

      id = R.id.homepageBarItemView;
      AnsNavigationBarItemView homepageBarItemView = ViewBindings.findChildViewById(rootView, id);
      if (homepageBarItemView == null) {
        break missingId;
      }

      id = R.id.profileBarItemView;
      AnsNavigationBarItemView profileBarItemView = ViewBindings.findChildViewById(rootView, id);
      if (profileBarItemView == null) {
        break missingId;
      }

      id = R.id.searchBarItemView;
      AnsNavigationBarItemView searchBarItemView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarItemView == null) {
        break missingId;
      }

      id = R.id.selectionIndicatorView;
      View selectionIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicatorView == null) {
        break missingId;
      }

      // Six of these arguments share the type AnsNavigationBarItemView. Their order must match the
      // constructor parameters exactly, because swapping two of them would still compile.
      return new ViewAnsNavigationBarBinding(rootView, backButtonContainer, backIv, cartBarItemView,
          categoriesBarItemView, favouritesBarItemView, homepageBarItemView, profileBarItemView,
          searchBarItemView, selectionIndicatorView);
    }
    // The message combines a fixed prefix with the full resource name of the ID left in id by the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
