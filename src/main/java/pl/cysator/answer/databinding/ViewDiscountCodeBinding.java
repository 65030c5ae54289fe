/*
 * Binds the view_discount_code layout after inflating it into a given parent, which serves as the
 * binding's root. inflate adds the layout's views under parent and passes parent to bind. bind
 * resolves the copy icon and the two text views by ID inside it, in a fixed order, and throws
 * NullPointerException naming the first ID it cannot find. The three children are final and are
 * set once by the private constructor.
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

public final class ViewDiscountCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView copyIconIv;

  @NonNull
  public final TextView discountCodeLabelTv;

  @NonNull
  public final TextView discountCodeTv;

  private ViewDiscountCodeBinding(@NonNull View rootView, @NonNull ImageView copyIconIv,
      @NonNull TextView discountCodeLabelTv, @NonNull TextView discountCodeTv) {
    this.rootView = rootView;
    this.copyIconIv = copyIconIv;
    this.discountCodeLabelTv = discountCodeLabelTv;
    this.discountCodeTv = discountCodeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. Calling inflate twice on one parent adds a second
    // copy, and bind then takes the first matching child for each ID.
    inflater.inflate(R.layout.view_discount_code, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDiscountCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.copyIconIv;
      ImageView copyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIconIv == null) {
        break missingId;
      }

      id = R.id.discountCodeLabelTv;
      TextView discountCodeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeLabelTv == null) {
        break missingId;
      }

      id = R.id.discountCodeTv;
      TextView discountCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeTv == null) {
        break missingId;
      }

      return new ViewDiscountCodeBinding(rootView, copyIconIv, discountCodeLabelTv, discountCodeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
