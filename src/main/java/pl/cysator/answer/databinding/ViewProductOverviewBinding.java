/*
 * Gives typed access to the product overview layout: a product image, a name, a price view, and
 * label/value TextView pairs for color, count, EAN and size. inflate attaches the layout's views
 * to the caller's parent and binds that parent, so the parent is the root. bind finds each of the
 * eleven children by id in a fixed order and returns a binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id. Callers fill the value
 * views; the label views are exposed too.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public final class ViewProductOverviewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or any view passed straight to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView colorLabelTv;

  @NonNull
  public final TextView colorValueTv;

  @NonNull
  public final TextView countLabelTv;

  @NonNull
  public final TextView countValueTv;

  @NonNull
  public final TextView eanLabelTv;

  @NonNull
  public final TextView eanValueTv;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final LoadingImageView productImage;

  @NonNull
  public final TextView productNameTv;

  /**
   * Paired with sizeValueTv, like the other label/value pairs, even though its name has no Label
   * suffix.
   */
  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView sizeValueTv;

  /**
   * Ten of the eleven child parameters are views of TextView type, so reordering arguments at the
   * call in bind would compile and silently mix up the labels and values.
   */
  private ViewProductOverviewBinding(@NonNull View rootView, @NonNull TextView colorLabelTv,
      @NonNull TextView colorValueTv, @NonNull TextView countLabelTv,
      @NonNull TextView countValueTv, @NonNull TextView eanLabelTv, @NonNull TextView eanValueTv,
      @NonNull ProductPriceView priceView, @NonNull LoadingImageView productImage,
      @NonNull TextView productNameTv, @NonNull TextView sizeTv, @NonNull TextView sizeValueTv) {
    this.rootView = rootView;
    this.colorLabelTv = colorLabelTv;
    this.colorValueTv = colorValueTv;
    this.countLabelTv = countLabelTv;
    this.countValueTv = countValueTv;
    this.eanLabelTv = eanLabelTv;
    this.eanValueTv = eanValueTv;
    this.priceView = priceView;
    this.productImage = productImage;
    this.productNameTv = productNameTv;
    this.sizeTv = sizeTv;
    this.sizeValueTv = sizeValueTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because the annotation is not checked at runtime and
    // inflating into null would leave nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the layout's top-level views become parent's children, so bind
    // must search from parent.
    inflater.inflate(R.layout.view_product_overview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductOverviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves the id of the first view not
    // found; e.g. if eanLabelTv is missing, the first four lookups succeeded and the error names
    // eanLabelTv.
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

      id = R.id.eanLabelTv;
      TextView eanLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (eanLabelTv == null) {
        break missingId;
      }

      id = R.id.eanValueTv;
      TextView eanValueTv = ViewBindings.findChildViewById(rootView, id);
      if (eanValueTv == null) {
        break missingId;
      }

      id = R.id.priceView;
      ProductPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.productImage;
      // productImage must be a LoadingImageView, because the found view is returned as that type.
      LoadingImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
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

      // Reached only after all eleven lookups returned non-null views.
      return new ViewProductOverviewBinding(rootView, colorLabelTv, colorValueTv, countLabelTv,
          countValueTv, eanLabelTv, eanValueTv, priceView, productImage, productNameTv, sizeTv,
          sizeValueTv);
    }
    // getResourceName resolves the numeric id to its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
