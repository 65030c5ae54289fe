/*
 * Wraps the item_refund_product layout, whose root is a RefundProductView, so callers can inflate
 * it and reach that view typed through getRoot.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.RefundProductView;

public final class ItemRefundProductBinding implements ViewBinding {
  @NonNull
  private final RefundProductView rootView;

  private ItemRefundProductBinding(@NonNull RefundProductView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RefundProductView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToParent false, so the
   * returned view has no parent and no parent-derived layout params.
   */
  @NonNull
  public static ItemRefundProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_product, parent, false);
    // Attaching is done by hand after inflation rather than by the inflater; a true flag with a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRefundProductBinding((RefundProductView) rootView);
  }
}
