/*
 * Binds a single TextView that a layout adds into a given parent; inflate attaches it and binds
 * against parent, which then serves as the binding's root.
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

public final class ViewCheckoutAdditionalInvoiceInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView infoTv;

  private ViewCheckoutAdditionalInvoiceInfoBinding(@NonNull View rootView,
      @NonNull TextView infoTv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutAdditionalInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is only an annotation; a null parent is rejected before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_checkout_additional_invoice_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckoutAdditionalInvoiceInfoBinding bind(@NonNull View rootView) {
    // The child view is required; if it is not found it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      // rootView is stored as passed, so the root may be any View whose descendants include
      // infoTv.
      return new ViewCheckoutAdditionalInvoiceInfoBinding(rootView, infoTv);
    }
    // Only reached through the break; getResourceName gives the package:type/name form of the ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
