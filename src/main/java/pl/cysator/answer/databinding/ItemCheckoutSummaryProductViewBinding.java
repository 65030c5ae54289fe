/*
 * Wraps the item_checkout_summary_product_view layout, whose root is a CheckoutSummaryProductView
 * and which has no separately bound children. inflate inflates without attaching, optionally adds
 * the root to the parent, then calls bind, which null-checks and casts the root.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.checkout.summary.CheckoutSummaryProductView;

public final class ItemCheckoutSummaryProductViewBinding implements ViewBinding {
  @NonNull
  private final CheckoutSummaryProductView rootView;

  private ItemCheckoutSummaryProductViewBinding(@NonNull CheckoutSummaryProductView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckoutSummaryProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutSummaryProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutSummaryProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the three-argument inflate with false keeps attaching under this method's control, so
    // the parent receives the view only through addView.
    View root = inflater.inflate(R.layout.item_checkout_summary_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutSummaryProductViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ItemCheckoutSummaryProductViewBinding((CheckoutSummaryProductView) rootView);
  }
}
