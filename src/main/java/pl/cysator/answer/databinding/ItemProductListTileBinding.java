/*
 * Wraps the item_product_list_tile layout, whose top view is a ProductTileView, so the binding
 * exposes only that root. The inflate overloads create the view and pass it to bind, which rejects
 * null and casts.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.products.list.view.ProductTileView;

public final class ItemProductListTileBinding implements ViewBinding {
  @NonNull
  private final ProductTileView root;

  private ItemProductListTileBinding(@NonNull ProductTileView root) {
    this.root = root;
  }

  @NonNull
  @Override
  public ProductTileView getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductListTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false sets the root's layout parameters from it; addView
    // below attaches only on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_product_list_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListTileBinding bind(@NonNull View rootView) {
    // A null rootView fails here, naming the argument, instead of in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a ProductTileView root; another type throws ClassCastException.
    return new ItemProductListTileBinding((ProductTileView) rootView);
  }
}
