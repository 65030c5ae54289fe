/*
 * Holds typed references to the views of the activity_checkout layout, so callers reach them
 * without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind finds the five child views by id and hands them to the private constructor, and it
 * can also wrap a root that was inflated elsewhere. Every field is final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingView;
import pl.cysator.answer.ui.customviews.stepprogresview.ProgressInteractiveIndicator;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; its declared type is why bind casts the root
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final View blockView;

  @NonNull
  public final ProgressInteractiveIndicator checkoutProgressInteractiveIndicator;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LoadingView loadingView;

  private ActivityCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull View blockView,
      @NonNull ProgressInteractiveIndicator checkoutProgressInteractiveIndicator,
      @NonNull FrameLayout fragmentContainer, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.blockView = blockView;
    this.checkoutProgressInteractiveIndicator = checkoutProgressInteractiveIndicator;
    this.fragmentContainer = fragmentContainer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // adding the view; it is added next only on request, so attachToParent true needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order, so when several views are absent only the first one, for example
    // blockView before loadingView, is named in the exception.
    missingId: {
      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.blockView;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.checkoutProgressInteractiveIndicator;
      ProgressInteractiveIndicator checkoutProgressInteractiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProgressInteractiveIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; rootView must itself be a RelativeLayout,
      // otherwise this cast throws ClassCastException.
      return new ActivityCheckoutBinding((RelativeLayout) rootView, answearToolbar, blockView,
          checkoutProgressInteractiveIndicator, fragmentContainer, loadingView);
    }
    // Turns the numeric id left by the break into its resource name, so the message shows which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
