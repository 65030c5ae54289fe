/*
 * Collects the ten required views of a refund product row, including two app-specific view
 * classes, into final typed fields. A binding comes from bind, which looks up each id under the
 * given root in a fixed order. It can also come from inflate, which first adds the layout's views
 * into the given parent and then binds to that parent. A missing id stops bind at that point with
 * a NullPointerException whose message carries the id's resource name, so a partly filled binding
 * is never returned.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public final class ViewRefundProductBinding implements ViewBinding {
  /**
   * This is set from bind's argument. When the binding comes from inflate it is the caller's
   * parent, so getRoot returns that container.
   */
  private final View rootView;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView packageOversizeInfoTv;

  @NonNull
  public final TextView productCodeTv;

  @NonNull
  public final TextView productDetailsTv;

  @NonNull
  public final LoadingImageView productImageLiv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final ProductPriceView productPricePv;

  @NonNull
  public final TextView refundDateTv;

  @NonNull
  public final ImageView removeProductIv;

  @NonNull
  public final CheckBox selectionCheckbox;

  /**
   * Only bind calls this, once all ten lookups are non-null. The parameters are positional and
   * several share the TextView type, so their order must follow the call in bind.
   */
  private ViewRefundProductBinding(@NonNull View rootView, @NonNull TextView orderNumberTv,
      @NonNull TextView packageOversizeInfoTv, @NonNull TextView productCodeTv,
      @NonNull TextView productDetailsTv, @NonNull LoadingImageView productImageLiv,
      @NonNull TextView productNameTv, @NonNull ProductPriceView productPricePv,
      @NonNull TextView refundDateTv, @NonNull ImageView removeProductIv,
      @NonNull CheckBox selectionCheckbox) {
    this.rootView = rootView;
    this.orderNumberTv = orderNumberTv;
    this.packageOversizeInfoTv = packageOversizeInfoTv;
    this.productCodeTv = productCodeTv;
    this.productDetailsTv = productDetailsTv;
    this.productImageLiv = productImageLiv;
    this.productNameTv = productNameTv;
    this.productPricePv = productPricePv;
    this.refundDateTv = refundDateTv;
    this.removeProductIv = removeProductIv;
    this.selectionCheckbox = selectionCheckbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Accepts either an inflated row root or a container already holding the row's views, and
   * returns a new binding on each call.
   */
  @NonNull
  public static ViewRefundProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for all ten failures: each null lookup breaks out with
    // id naming that view. For example, if productPricePv is missing, the six lookups before it
    // succeeded and the message names productPricePv.
    missingId: {
      id = R.id.orderNumberTv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.packageOversizeInfoTv;
      TextView packageOversizeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (packageOversizeInfoTv == null) {
        break missingId;
      }

      id = R.id.productCodeTv;
      TextView productCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (productCodeTv == null) {
        break missingId;
      }

      id = R.id.productDetailsTv;
      TextView productDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTv == null) {
        break missingId;
      }

      id = R.id.productImageLiv;
      // The generic lookup is cast to LoadingImageView at this assignment, so a view of another
      // class under this id would fail here with ClassCastException.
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

      id = R.id.refundDateTv;
      TextView refundDateTv = ViewBindings.findChildViewById(rootView, id);
      if (refundDateTv == null) {
        break missingId;
      }

      id = R.id.removeProductIv;
      ImageView removeProductIv = ViewBindings.findChildViewById(rootView, id);
      if (removeProductIv == null) {
        break missingId;
      }

      id = R.id.selectionCheckbox;
      CheckBox selectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectionCheckbox == null) {
        break missingId;
      }

      // This is reachable only when no lookup broke out of the block.
      return new ViewRefundProductBinding(rootView, orderNumberTv, packageOversizeInfoTv,
          productCodeTv, productDetailsTv, productImageLiv, productNameTv, productPricePv,
          refundDateTv, removeProductIv, selectionCheckbox);
    }
    // Converts the numeric id to its resource name so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * This overload always attaches: the row's views go into parent, and the binding wraps parent
   * itself.
   */
  @NonNull
  public static ViewRefundProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at run time despite the @NonNull annotation, failing before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored. LayoutInflater attaches to a non-null root by default, and
    // bind then searches parent for the row's ids.
    inflater.inflate(R.layout.view_refund_product, parent);
    return ViewRefundProductBinding.bind(parent);
  }
}
