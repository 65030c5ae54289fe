/*
 * Gives typed access to the product-info layout, whose root must be a LinearLayout holding a title
 * TextView and a description TextView. Unlike an inflate that adds views straight into a parent,
 * inflate here creates a new root, optionally adds it to a parent, and then binds that root.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView textDescription;

  private ViewProductInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView infoTitle,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.infoTitle = infoTitle;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout parameters are generated for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root unattached while still letting a non-null parent supply layout
    // parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_product_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // The resource id is text_description, while the field is named textDescription.
      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ViewProductInfoBinding((LinearLayout) rootView, infoTitle, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
