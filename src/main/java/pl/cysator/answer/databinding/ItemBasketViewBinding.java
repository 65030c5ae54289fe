/*
 * Wraps a layout whose root is a BasketProductView and exposes it only through getRoot. No child
 * references are kept, so bind does no lookups, only a null check and a cast.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.view.BasketProductView;

public final class ItemBasketViewBinding implements ViewBinding {
  /**
   * The only state the binding has; it is typed to the layout's root class.
   */
  @NonNull
  private final BasketProductView rootView;

  private ItemBasketViewBinding(@NonNull BasketProductView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BasketProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast ties this binding to the layout's root class. Any other root type fails here with
    // ClassCastException.
    return new ItemBasketViewBinding((BasketProductView) rootView);
  }
}
