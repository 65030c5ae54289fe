/*
 * Binds the activity_purchase_remark layout, giving typed access to its close image, form field
 * container, loading view, overlay view and save button. The inflate overloads create the tree and
 * route it through bind, which checks each of the five IDs in turn. A binding is built only once
 * every view is found; otherwise a NullPointerException names the first missing ID. The root
 * LinearLayout stays private and is returned through getRoot.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingView;
import pl.cysator.answer.ui.customviews.forms.FormFieldContainerView;

public final class ActivityPurchaseRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FormFieldContainerView formFieldContainerView;

  @NonNull
  public final LoadingView formLoadingView;

  /**
   * Declared as plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final Button saveBt;

  private ActivityPurchaseRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull FormFieldContainerView formFieldContainerView,
      @NonNull LoadingView formLoadingView, @NonNull View overlayView, @NonNull Button saveBt) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.formFieldContainerView = formFieldContainerView;
    this.formLoadingView = formLoadingView;
    this.overlayView = overlayView;
    this.saveBt = saveBt;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a tree carrying all five IDs, such as an inflated
   * activity_purchase_remark, and must be a LinearLayout for the cast before the constructor.
   */
  @NonNull
  public static ActivityPurchaseRemarkBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a miss reports that view's name.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.formFieldContainerView;
      FormFieldContainerView formFieldContainerView = ViewBindings.findChildViewById(rootView, id);
      if (formFieldContainerView == null) {
        break missingId;
      }

      id = R.id.formLoadingView;
      LoadingView formLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (formLoadingView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.saveBt;
      Button saveBt = ViewBindings.findChildViewById(rootView, id);
      if (saveBt == null) {
        break missingId;
      }

      return new ActivityPurchaseRemarkBinding((LinearLayout) rootView, closeIv,
          formFieldContainerView, formLoadingView, overlayView, saveBt);
    }
    // Reached only through a break, with id still set to the lookup that returned null; if that
    // ID's name cannot be resolved, getResourceName throws its own exception instead of this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
