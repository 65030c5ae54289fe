/*
 * Binds a basket product row whose root is a ConstraintLayout, exposing sixteen of its children as
 * typed final fields. inflate builds the row detached, optionally adds it to a parent, and hands
 * the row to bind. bind looks up each child by ID in a fixed order and constructs the binding only
 * when every lookup succeeds, so a returned binding never holds a null view. A missing child
 * aborts with an exception naming its resource, so the layout and this class must keep the same
 * IDs.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.ProductsCountEditionView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

/**
 * View binding for the view_basket_product.xml layout
 */
@SuppressWarnings("all")
public final class ViewBasketProductBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without callers casting; bind performs the
   * cast once when building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group colorGroup;

  @NonNull
  public final TextView colorLabelTv;

  @NonNull
  public final TextView colorValueTv;

  @NonNull
  public final ProductsCountEditionView countEditionView;

  @NonNull
  public final TextView countLabelTv;

  @NonNull
  public final TextView delayedDeliveryInfoTv;

  @NonNull
  public final PercentRelativeLayout imagePercentLayout;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView packageOversizeInfoTv;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final LoadingImageView productImage;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView settingsIv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView sizeValueTv;

  private ViewBasketProductBinding(@NonNull ConstraintLayout rootView, @NonNull Group colorGroup,
      @NonNull TextView colorLabelTv, @NonNull TextView colorValueTv,
      @NonNull ProductsCountEditionView countEditionView, @NonNull TextView countLabelTv,
      @NonNull TextView delayedDeliveryInfoTv, @NonNull PercentRelativeLayout imagePercentLayout,
      @NonNull LinearLayout itemContainer, @NonNull TextView packageOversizeInfoTv,
      @NonNull ProductPriceView priceView, @NonNull LoadingImageView productImage,
      @NonNull TextView productNameTv, @NonNull View separator, @NonNull ImageView settingsIv,
      @NonNull TextView sizeTv, @NonNull TextView sizeValueTv) {
    this.rootView = rootView;
    this.colorGroup = colorGroup;
    this.colorLabelTv = colorLabelTv;
    this.colorValueTv = colorValueTv;
    this.countEditionView = countEditionView;
    this.countLabelTv = countLabelTv;
    this.delayedDeliveryInfoTv = delayedDeliveryInfoTv;
    this.imagePercentLayout = imagePercentLayout;
    this.itemContainer = itemContainer;
    this.packageOversizeInfoTv = packageOversizeInfoTv;
    this.priceView = priceView;
    this.productImage = productImage;
    this.productNameTv = productNameTv;
    this.separator = separator;
    this.settingsIv = settingsIv;
    this.sizeTv = sizeTv;
    this.sizeValueTv = sizeValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a row with no parent, so the root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so that parent, when given, only supplies layout
    // parameters; attaching is done separately below, which keeps the row's own root, not parent,
    // as the view handed to bind.
    View root = inflater.inflate(R.layout.view_basket_product, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketProductBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order, and each break leaves id at the ID that just failed; for
    // example, a row lacking priceView stops with id equal to R.id.priceView, and productImage and
    // later IDs are never searched.
    missingId: {
      id = R.id.colorGroup;
      Group colorGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorGroup == null) {
        break missingId;
      }

      id = R.id.colorLabelTv;
      TextView colorLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (colorLabelTv == null) {
        break missingId;
      }

      id = R.id.colorValueTv;
      TextView colorValueTv = ViewBindings.findChildViewById(rootView, id);
      if (colorValueTv == null) {
        break missingId;
      }

      id = R.id.countEditionView;
      ProductsCountEditionView countEditionView = ViewBindings.findChildViewById(rootView, id);
      if (countEditionView == null) {
        break missingId;
      }

      id = R.id.countLabelTv;
      TextView countLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (countLabelTv == null) {
        break missingId;
      }

      id = R.id.delayedDeliveryInfoTv;
      TextView delayedDeliveryInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (delayedDeliveryInfoTv == null) {
        break missingId;
      }

      id = R.id.imagePercentLayout;
      PercentRelativeLayout imagePercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagePercentLayout == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.packageOversizeInfoTv;
      TextView packageOversizeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (packageOversizeInfoTv == null) {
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

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.separator;
      // Looked up as a plain View, so any view type carrying this ID satisfies the binding.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.settingsIv;
      ImageView settingsIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsIv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.sizeValueTv;
      // Last lookup; only after it succeeds does control reach the constructor below.
      TextView sizeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeValueTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException even when every child was found.
      return new ViewBasketProductBinding((ConstraintLayout) rootView, colorGroup, colorLabelTv,
          colorValueTv, countEditionView, countLabelTv, delayedDeliveryInfoTv, imagePercentLayout,
          itemContainer, packageOversizeInfoTv, priceView, productImage, productNameTv, separator,
          settingsIv, sizeTv, sizeValueTv);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message names
    // the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
