/*
 * Gives typed access to the twelve required children of the item_my_order layout under a
 * ConstraintLayout root: label and value views for cost, date, order number, status and product
 * count, plus a plain image and a LoadingImageView. The inflate overloads create the layout and
 * pass it to bind, which looks the children up by id one at a time in a fixed order and throws at
 * the first one it cannot find. A binding is therefore either complete, with every field non-null,
 * or not created at all.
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

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView costLabelTv;

  /**
   * The only child typed as ProductPriceView; bind fails if the view under this id cannot be cast
   * to it.
   */
  @NonNull
  public final ProductPriceView costValuePv;

  @NonNull
  public final TextView dateLabelTv;

  @NonNull
  public final TextView dateValueTv;

  @NonNull
  public final ImageView nextIv;

  /**
   * Typed as LoadingImageView, whereas nextIv is a plain ImageView; swapping these view types in
   * the layout breaks the casts in bind.
   */
  @NonNull
  public final LoadingImageView orderImageLiv;

  @NonNull
  public final TextView orderNumberLabelTv;

  @NonNull
  public final TextView orderNumberValueTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderStatusValueTv;

  @NonNull
  public final TextView productsCountLabelTv;

  @NonNull
  public final TextView productsCountValueTv;

  private ItemMyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView costLabelTv,
      @NonNull ProductPriceView costValuePv, @NonNull TextView dateLabelTv,
      @NonNull TextView dateValueTv, @NonNull ImageView nextIv,
      @NonNull LoadingImageView orderImageLiv, @NonNull TextView orderNumberLabelTv,
      @NonNull TextView orderNumberValueTv, @NonNull TextView orderStatusTv,
      @NonNull TextView orderStatusValueTv, @NonNull TextView productsCountLabelTv,
      @NonNull TextView productsCountValueTv) {
    this.rootView = rootView;
    this.costLabelTv = costLabelTv;
    this.costValuePv = costValuePv;
    this.dateLabelTv = dateLabelTv;
    this.dateValueTv = dateValueTv;
    this.nextIv = nextIv;
    this.orderImageLiv = orderImageLiv;
    this.orderNumberLabelTv = orderNumberLabelTv;
    this.orderNumberValueTv = orderNumberValueTv;
    this.orderStatusTv = orderStatusTv;
    this.orderStatusValueTv = orderStatusValueTv;
    this.productsCountLabelTv = productsCountLabelTv;
    this.productsCountValueTv = productsCountValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.costLabelTv;
      // Lookups run in field order, costLabelTv first and productsCountValueTv last; that order
      // decides which id the exception names when several views are missing.
      TextView costLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (costLabelTv == null) {
        break missingId;
      }

      id = R.id.costValuePv;
      // The result is cast to ProductPriceView on assignment, so a view of another type under this
      // id throws ClassCastException rather than reaching the null check.
      ProductPriceView costValuePv = ViewBindings.findChildViewById(rootView, id);
      if (costValuePv == null) {
        break missingId;
      }

      id = R.id.dateLabelTv;
      TextView dateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelTv == null) {
        break missingId;
      }

      id = R.id.dateValueTv;
      TextView dateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dateValueTv == null) {
        break missingId;
      }

      id = R.id.nextIv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.orderImageLiv;
      LoadingImageView orderImageLiv = ViewBindings.findChildViewById(rootView, id);
      if (orderImageLiv == null) {
        break missingId;
      }

      id = R.id.orderNumberLabelTv;
      TextView orderNumberLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabelTv == null) {
        break missingId;
      }

      id = R.id.orderNumberValueTv;
      TextView orderNumberValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberValueTv == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.orderStatusValueTv;
      TextView orderStatusValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusValueTv == null) {
        break missingId;
      }

      id = R.id.productsCountLabelTv;
      TextView productsCountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (productsCountLabelTv == null) {
        break missingId;
      }

      id = R.id.productsCountValueTv;
      TextView productsCountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (productsCountValueTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemMyOrderBinding((ConstraintLayout) rootView, costLabelTv, costValuePv,
          dateLabelTv, dateValueTv, nextIv, orderImageLiv, orderNumberLabelTv, orderNumberValueTv,
          orderStatusTv, orderStatusValueTv, productsCountLabelTv, productsCountValueTv);
    }
    // For example, if both dateValueTv and nextIv are missing, the block breaks at dateValueTv, so
    // the message names only that id; nextIv is reported only once dateValueTv is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
