/*
 * Wraps the item_refund_delivery_method_view layout, whose root element is a
 * RefundDeliveryMethodSelectionView, giving typed access to it through getRoot.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.RefundDeliveryMethodSelectionView;

public final class ItemRefundDeliveryMethodViewBinding implements ViewBinding {
  @NonNull
  private final RefundDeliveryMethodSelectionView rootView;

  private ItemRefundDeliveryMethodViewBinding(
      @NonNull RefundDeliveryMethodSelectionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RefundDeliveryMethodSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundDeliveryMethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundDeliveryMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes the root's layout params, and
    // adding the view to it is left to the next step.
    View root = inflater.inflate(R.layout.item_refund_delivery_method_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with NullPointerException on a null view and with ClassCastException when the view
   * is not a RefundDeliveryMethodSelectionView; no child lookups are done because this binding
   * exposes only its root.
   */
  @NonNull
  public static ItemRefundDeliveryMethodViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRefundDeliveryMethodViewBinding((RefundDeliveryMethodSelectionView) rootView);
  }
}
