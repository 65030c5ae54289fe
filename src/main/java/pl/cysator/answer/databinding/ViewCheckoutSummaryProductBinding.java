/*
 * Binds the checkout summary product layout, whose ConstraintLayout root holds these views: label
 * and value text views for colour, count and size; a product name and a delayed-delivery note; a
 * percent-sized image frame with a LoadingImageView; a ProductPriceView; an item container; and a
 * separator. Callers either use an inflate overload, which inflates the layout and passes its root
 * to bind, or call bind directly on an existing tree. bind looks up all thirteen children in
 * alphabetical id order and builds the binding only when none is null. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public final class ViewCheckoutSummaryProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView colorLabelTv;

  @NonNull
  public final TextView colorValueTv;

  @NonNull
  public final TextView countLabelTv;

  @NonNull
  public final TextView countValueTv;

  @NonNull
  public final TextView delayedDeliveryInfoTv;

  /**
   * A PercentRelativeLayout sizes its children as percentages of its own size.
   */
  @NonNull
  public final PercentRelativeLayout imagePercentLayout;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ProductPriceView priceView;

  /**
   * This is a custom view type. As with the other custom types here, a view with this id but
   * another class makes bind throw a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final LoadingImageView productImage;

  @NonNull
  public final TextView productNameTv;

  /**
   * This field is typed as a plain View, so any view with this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView sizeValueTv;

  private ViewCheckoutSummaryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView colorLabelTv, @NonNull TextView colorValueTv,
      @NonNull TextView countLabelTv, @NonNull TextView countValueTv,
      @NonNull TextView delayedDeliveryInfoTv, @NonNull PercentRelativeLayout imagePercentLayout,
      @NonNull LinearLayout itemContainer, @NonNull ProductPriceView priceView,
      @NonNull LoadingImageView productImage, @NonNull TextView productNameTv,
      @NonNull View separator, @NonNull TextView sizeTv, @NonNull TextView sizeValueTv) {
    this.rootView = rootView;
    this.colorLabelTv = colorLabelTv;
    this.colorValueTv = colorValueTv;
    this.countLabelTv = countLabelTv;
    this.countValueTv = countValueTv;
    this.delayedDeliveryInfoTv = delayedDeliveryInfoTv;
    this.imagePercentLayout = imagePercentLayout;
    this.itemContainer = itemContainer;
    this.priceView = priceView;
    this.productImage = productImage;
    this.productNameTv = productNameTv;
    this.separator = separator;
    this.sizeTv = sizeTv;
    this.sizeValueTv = sizeValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutSummaryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutSummaryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the root itself comes back. It is attached by hand
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_checkout_summary_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutSummaryProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step overwrites id before searching, so at a break id names exactly the view that
    // failed. For example, a tree without priceView and sizeTv reports priceView, because
    // priceView is looked up earlier.
    missingId: {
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

      id = R.id.countLabelTv;
      TextView countLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (countLabelTv == null) {
        break missingId;
      }

      id = R.id.countValueTv;
      TextView countValueTv = ViewBindings.findChildViewById(rootView, id);
      if (countValueTv == null) {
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
      // The lookup stays within this root, so only this layout's separator is found, even though
      // another binding uses the same id name.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.sizeValueTv;
      TextView sizeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeValueTv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. Any other root type throws a ClassCastException
      // here, after all the lookups have succeeded.
      return new ViewCheckoutSummaryProductBinding((ConstraintLayout) rootView, colorLabelTv,
          colorValueTv, countLabelTv, countValueTv, delayedDeliveryInfoTv, imagePercentLayout,
          itemContainer, priceView, productImage, productNameTv, separator, sizeTv, sizeValueTv);
    }
    // This is reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
