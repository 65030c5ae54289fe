/*
 * Binds the item_checkout_summary_payment_method layout: a LinearLayout root with an icon
 * ImageView and a name TextView. Both inflate overloads funnel into bind, which resolves the two
 * children by id in a fixed order and stores them in final fields, so a returned binding holds
 * every child the layout requires. When a child is absent, bind throws a NullPointerException
 * rather than returning a partly filled object.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemCheckoutSummaryPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentMethodIconIv;

  @NonNull
  public final TextView paymentMethodNameTv;

  private ItemCheckoutSummaryPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paymentMethodIconIv, @NonNull TextView paymentMethodNameTv) {
    this.rootView = rootView;
    this.paymentMethodIconIv = paymentMethodIconIv;
    this.paymentMethodNameTv = paymentMethodNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutSummaryPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutSummaryPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkout_summary_payment_method, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutSummaryPaymentMethodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found; for example, if the icon is present but the name is
    // absent, id is R.id.paymentMethodNameTv at the throw.
    missingId: {
      id = R.id.paymentMethodIconIv;
      ImageView paymentMethodIconIv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIconIv == null) {
        break missingId;
      }

      id = R.id.paymentMethodNameTv;
      TextView paymentMethodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNameTv == null) {
        break missingId;
      }

      return new ItemCheckoutSummaryPaymentMethodBinding((LinearLayout) rootView,
          paymentMethodIconIv, paymentMethodNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
