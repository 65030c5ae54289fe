/*
 * Wraps the dialog_product_availability_notify layout, whose root is itself the notify popup view.
 * Because of this, bind performs no child lookups and has no missing-id path; it only checks and
 * casts the root.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.variantnotifypopup.ProductAvailabilityNotifyPopupView;

public final class DialogProductAvailabilityNotifyBinding implements ViewBinding {
  @NonNull
  private final ProductAvailabilityNotifyPopupView rootView;

  /**
   * The same object as rootView, because the popup view is the layout root.
   */
  @NonNull
  public final ProductAvailabilityNotifyPopupView notifyPopupView;

  private DialogProductAvailabilityNotifyBinding(
      @NonNull ProductAvailabilityNotifyPopupView rootView,
      @NonNull ProductAvailabilityNotifyPopupView notifyPopupView) {
    this.rootView = rootView;
    this.notifyPopupView = notifyPopupView;
  }

  @Override
  @NonNull
  public ProductAvailabilityNotifyPopupView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductAvailabilityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductAvailabilityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can supply layout params; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_product_availability_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductAvailabilityNotifyBinding bind(@NonNull View rootView) {
    // Explicit check, because the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException here.
    ProductAvailabilityNotifyPopupView notifyPopupView = (ProductAvailabilityNotifyPopupView) rootView;

    return new DialogProductAvailabilityNotifyBinding((ProductAvailabilityNotifyPopupView) rootView, notifyPopupView);
  }
}
