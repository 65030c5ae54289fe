/*
 * Binds the five child views of an unavailable outfit product entry: a divider image, a name text,
 * a notification bell view, a price view and a loading image. Unlike the outfit product binding,
 * it has no button, badges or favorite image. inflate adds the layout's views into the caller's
 * parent and binds that parent as root; bind finds each child under the root it gets and throws on
 * the first missing one.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.notificationbell.NotificationBellLargeView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public final class ViewOutfitDetailsUnavailableProductBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView nameTv;

  /**
   * Typed as the app's NotificationBellLargeView; a view of another class under this id makes
   * bind's assignment throw ClassCastException.
   */
  @NonNull
  public final NotificationBellLargeView notificationBellView;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final LoadingImageView productImage;

  private ViewOutfitDetailsUnavailableProductBinding(@NonNull View rootView,
      @NonNull ImageView divider, @NonNull TextView nameTv,
      @NonNull NotificationBellLargeView notificationBellView,
      @NonNull ProductPriceView priceView, @NonNull LoadingImageView productImage) {
    this.rootView = rootView;
    this.divider = divider;
    this.nameTv = nameTv;
    this.notificationBellView = notificationBellView;
    this.priceView = priceView;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutfitDetailsUnavailableProductBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The views are added into parent and parent becomes the root, so a null parent is rejected
    // here explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_outfit_details_unavailable_product, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOutfitDetailsUnavailableProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the missing view's id.
    int id;
    // Lookups stop at the first failure and break to the error path; only five successes reach the
    // return.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.notificationBellView;
      NotificationBellLargeView notificationBellView = ViewBindings.findChildViewById(rootView, id);
      if (notificationBellView == null) {
        break missingId;
      }

      id = R.id.priceView;
      ProductPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.productImage;
      LoadingImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      return new ViewOutfitDetailsUnavailableProductBinding(rootView, divider, nameTv,
          notificationBellView, priceView, productImage);
    }
    // With notificationBellView and productImage both absent, notificationBellView is named
    // because it is third in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
