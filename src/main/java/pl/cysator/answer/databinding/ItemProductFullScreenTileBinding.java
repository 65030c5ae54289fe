/*
 * Wraps the item_product_full_screen_tile layout, whose top view is a ProductTileFullScreenView,
 * so the binding holds only that root. Both inflate overloads build the view and hand it to bind,
 * which checks for null and casts.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.products.list.view.ProductTileFullScreenView;

public final class ItemProductFullScreenTileBinding implements ViewBinding {
  @NonNull
  private final ProductTileFullScreenView root;

  private ItemProductFullScreenTileBinding(@NonNull ProductTileFullScreenView root) {
    this.root = root;
  }

  @NonNull
  @Override
  public ProductTileFullScreenView getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductFullScreenTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFullScreenTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the layout parameters without attaching the view; addView attaches only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_product_full_screen_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFullScreenTileBinding bind(@NonNull View rootView) {
    // A null argument produces a NullPointerException naming rootView, since @NonNull has no
    // run-time effect.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ItemProductFullScreenTileBinding((ProductTileFullScreenView) rootView);
  }
}
