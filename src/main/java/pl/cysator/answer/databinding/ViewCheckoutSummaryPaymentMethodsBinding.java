/*
 * Binds the checkout summary payment-methods layout, a LinearLayout with an edit image and a
 * RecyclerView. Both inflate overloads inflate the layout and then call bind. bind finds both
 * children by id and throws with the name of the first missing id.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewCheckoutSummaryPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageEdit;

  /**
   * Nothing here sets an adapter or a layout manager on this RecyclerView. The binding only holds
   * the view.
   */
  @NonNull
  public final RecyclerView paymentMethodsRv;

  private ViewCheckoutSummaryPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageEdit, @NonNull RecyclerView paymentMethodsRv) {
    this.rootView = rootView;
    this.imageEdit = imageEdit;
    this.paymentMethodsRv = paymentMethodsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutSummaryPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutSummaryPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root itself. The manual attach that follows requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_checkout_summary_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutSummaryPaymentMethodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The edit image is checked first, so if it is missing the RecyclerView is never looked up.
    missingId: {
      id = R.id.imageEdit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.paymentMethodsRv;
      RecyclerView paymentMethodsRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRv == null) {
        break missingId;
      }

      // This cast fails if the root is not a LinearLayout.
      return new ViewCheckoutSummaryPaymentMethodsBinding((LinearLayout) rootView, imageEdit,
          paymentMethodsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
