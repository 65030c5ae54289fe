/*
 * Binds the six required views of one refund delivery method item to typed fields. inflate adds
 * the layout's views straight into a non-null parent and then binds to that parent, while bind can
 * also be called on an existing tree. Either way, bind checks ids in a fixed order and throws a
 * NullPointerException naming the first missing one.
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

public final class ViewRefundDeliveryMethodItemBinding implements ViewBinding {
  /**
   * This is whatever view bind was given. After inflate it is the parent container, not a view
   * created from the layout.
   */
  private final View rootView;

  @NonNull
  public final ImageView additionalInfoIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView selectionIv;

  private ViewRefundDeliveryMethodItemBinding(@NonNull View rootView,
      @NonNull ImageView additionalInfoIv, @NonNull TextView descriptionTv,
      @NonNull ImageView logoIv, @NonNull TextView nameTv, @NonNull TextView priceTv,
      @NonNull ImageView selectionIv) {
    this.rootView = rootView;
    this.additionalInfoIv = additionalInfoIv;
    this.descriptionTv = descriptionTv;
    this.logoIv = logoIv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.selectionIv = selectionIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundDeliveryMethodItemBinding bind(@NonNull View rootView) {
    int id;
    // There are six lookups, each guarded by a break on null. For example, if nameTv is missing,
    // additionalInfoIv, descriptionTv and logoIv were found and the error names nameTv.
    missingId: {
      id = R.id.additionalInfoIv;
      ImageView additionalInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoIv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.selectionIv;
      ImageView selectionIv = ViewBindings.findChildViewById(rootView, id);
      if (selectionIv == null) {
        break missingId;
      }

      return new ViewRefundDeliveryMethodItemBinding(rootView, additionalInfoIv, descriptionTv,
          logoIv, nameTv, priceTv, selectionIv);
    }
    // This is reached only through a break, so id holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRefundDeliveryMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation on the parameter is not enforced at run time, so this explicit check
    // fails before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind is then given parent.
    inflater.inflate(R.layout.view_refund_delivery_method_item, parent);
    return ViewRefundDeliveryMethodItemBinding.bind(parent);
  }
}
