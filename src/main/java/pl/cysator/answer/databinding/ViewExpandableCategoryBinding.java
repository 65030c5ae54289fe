/*
 * Binds the view_expandable_category layout, inflated into a caller's parent that then acts as the
 * root, and exposes its icon and title label. bind checks the two IDs in order and builds the
 * binding only when both resolve; otherwise it throws with the resource name of the missing one.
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

public final class ViewExpandableCategoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView expandableIcon;

  @NonNull
  public final TextView titleLabel;

  private ViewExpandableCategoryBinding(@NonNull View rootView, @NonNull ImageView expandableIcon,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.expandableIcon = expandableIcon;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is only an annotation; a null parent fails here with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_expandable_category, parent);
    // bind gets parent, not the inflated views, so getRoot returns the same object the caller
    // passed in.
    return bind(parent);
  }

  @NonNull
  public static ViewExpandableCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.expandableIcon;
      ImageView expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ViewExpandableCategoryBinding(rootView, expandableIcon, titleLabel);
    }
    // If expandableIcon is found but titleLabel is not, id still equals R.id.titleLabel here, so
    // the message names titleLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
