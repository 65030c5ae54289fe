/*
 * Binds the arrow icon, options list and title of the view_product_selectable_filter layout, which
 * inflate parses straight into the given parent before passing that parent to bind. bind looks the
 * three children up in order and builds the binding only if all of them exist; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewProductSelectableFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowIconIv;

  @NonNull
  public final RecyclerView optionsRv;

  @NonNull
  public final TextView titleTv;

  private ViewProductSelectableFilterBinding(@NonNull View rootView, @NonNull ImageView arrowIconIv,
      @NonNull RecyclerView optionsRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowIconIv = arrowIconIv;
    this.optionsRv = optionsRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductSelectableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected here because the layout is attached into parent, and parent then serves as the root
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_product_selectable_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductSelectableFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowIconIv;
      ImageView arrowIconIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconIv == null) {
        break missingId;
      }

      id = R.id.optionsRv;
      RecyclerView optionsRv = ViewBindings.findChildViewById(rootView, id);
      if (optionsRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewProductSelectableFilterBinding(rootView, arrowIconIv, optionsRv, titleTv);
    }
    // id still holds the id of the lookup that failed; for example, a missing optionsRv leaves
    // R.id.optionsRv here, so the message names optionsRv and not titleTv, which was never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
