/*
 * Binds the seven child views of an outfit product entry: a button, a badges container, divider
 * and favorite images, a name text, a price view and a loading image. inflate adds the layout's
 * views into the caller's parent and binds that parent as the root; bind looks them all up under
 * whatever root it gets and throws on the first one missing. The root is kept as a plain View, so
 * bind needs no cast.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.BadgesContainerView;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public final class ViewOutfitDetailsProductBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button addToBasketBt;

  /**
   * BadgesContainerView, ProductPriceView and LoadingImageView are app views; a view of another
   * class under their ids makes bind's typed assignment throw ClassCastException.
   */
  @NonNull
  public final BadgesContainerView badgesContainerView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView favoriteIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final LoadingImageView productImage;

  private ViewOutfitDetailsProductBinding(@NonNull View rootView, @NonNull Button addToBasketBt,
      @NonNull BadgesContainerView badgesContainerView, @NonNull ImageView divider,
      @NonNull ImageView favoriteIv, @NonNull TextView nameTv,
      @NonNull ProductPriceView priceView, @NonNull LoadingImageView productImage) {
    this.rootView = rootView;
    this.addToBasketBt = addToBasketBt;
    this.badgesContainerView = badgesContainerView;
    this.divider = divider;
    this.favoriteIv = favoriteIv;
    this.nameTv = nameTv;
    this.priceView = priceView;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutfitDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added into it and it is then bound as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the views to parent, so they
    // become its children.
    inflater.inflate(R.layout.view_outfit_details_product, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOutfitDetailsProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the missing view's id.
    int id;
    // Any failed lookup breaks to the error path below; the return is reached only when all seven
    // succeed.
    missingId: {
      id = R.id.addToBasketBt;
      Button addToBasketBt = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketBt == null) {
        break missingId;
      }

      id = R.id.badgesContainerView;
      BadgesContainerView badgesContainerView = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainerView == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favoriteIv;
      ImageView favoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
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

      return new ViewOutfitDetailsProductBinding(rootView, addToBasketBt, badgesContainerView,
          divider, favoriteIv, nameTv, priceView, productImage);
    }
    // Names only the first missing id; with divider and productImage both absent, divider is
    // reported because it is checked third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
