/*
 * Gives typed access to the views of the product-details item layout: an available, a deactivated
 * and an unavailable product view, plus a loading FrameLayout. inflate attaches the layout's views
 * directly to the caller's parent and then passes that parent to bind, so the parent itself
 * becomes the root. bind looks up each child by id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.available.ProductDetailsItemAvailableView;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.deactivated.ProductDetailsItemDeactivatedView;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.unavailable.ProductDetailsItemUnavailableView;

public final class ViewProductDetailsItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, not a newly created
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProductDetailsItemAvailableView availableProductView;

  @NonNull
  public final ProductDetailsItemDeactivatedView deactivatedProductView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ProductDetailsItemUnavailableView unavailableProductView;

  private ViewProductDetailsItemBinding(@NonNull View rootView,
      @NonNull ProductDetailsItemAvailableView availableProductView,
      @NonNull ProductDetailsItemDeactivatedView deactivatedProductView,
      @NonNull FrameLayout loadingView,
      @NonNull ProductDetailsItemUnavailableView unavailableProductView) {
    this.rootView = rootView;
    this.availableProductView = availableProductView;
    this.deactivatedProductView = deactivatedProductView;
    this.loadingView = loadingView;
    this.unavailableProductView = unavailableProductView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here, before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the new views to parent; that is why
    // parent, not the returned view, is handed to bind.
    inflater.inflate(R.layout.view_product_details_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup being tried, so a break leaves it naming the first missing view;
    // e.g. if deactivatedProductView is absent, loadingView and unavailableProductView are never
    // searched and the error names deactivatedProductView.
    missingId: {
      id = R.id.availableProductView;
      ProductDetailsItemAvailableView availableProductView = ViewBindings.findChildViewById(rootView, id);
      if (availableProductView == null) {
        break missingId;
      }

      id = R.id.deactivatedProductView;
      ProductDetailsItemDeactivatedView deactivatedProductView = ViewBindings.findChildViewById(rootView, id);
      if (deactivatedProductView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.unavailableProductView;
      ProductDetailsItemUnavailableView unavailableProductView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableProductView == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null, so every public field of a
      // binding is set.
      return new ViewProductDetailsItemBinding(rootView, availableProductView,
          deactivatedProductView, loadingView, unavailableProductView);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
