/*
 * Wraps a product card for a homepage slider, rooted in a ConstraintLayout. It holds a favourite
 * icon, a loading product image, a name text and a price view. inflate creates the layout as its
 * own root and adds it to a parent only when asked. bind checks the four children in order, then
 * casts the root, so it needs a ConstraintLayout root that contains every id.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public final class ViewHomepageSliderProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favouriteIv;

  @NonNull
  public final LoadingImageView productImageLiv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final ProductPriceView productPricePv;

  private ViewHomepageSliderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favouriteIv, @NonNull LoadingImageView productImageLiv,
      @NonNull TextView productNameTv, @NonNull ProductPriceView productPricePv) {
    this.rootView = rootView;
    this.favouriteIv = favouriteIv;
    this.productImageLiv = productImageLiv;
    this.productNameTv = productNameTv;
    this.productPricePv = productPricePv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageSliderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the card is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomepageSliderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The flag is applied by hand below, so root is always the
    // inflated card and never parent.
    View root = inflater.inflate(R.layout.view_homepage_slider_product, parent, false);
    // addView is reached only when attachToParent is true, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageSliderProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order favouriteIv, productImageLiv, productNameTv, productPricePv decides which id is
      // reported when several are missing.
      id = R.id.favouriteIv;
      ImageView favouriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIv == null) {
        break missingId;
      }

      id = R.id.productImageLiv;
      LoadingImageView productImageLiv = ViewBindings.findChildViewById(rootView, id);
      if (productImageLiv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.productPricePv;
      ProductPriceView productPricePv = ViewBindings.findChildViewById(rootView, id);
      if (productPricePv == null) {
        break missingId;
      }

      // The cast happens after every child is found. A root of another class throws
      // ClassCastException rather than the missing-view exception.
      return new ViewHomepageSliderProductBinding((ConstraintLayout) rootView, favouriteIv,
          productImageLiv, productNameTv, productPricePv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only productPricePv is missing, id holds R.id.productPricePv, and its resource
    // name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
