/*
 * Binds the checkout data layout, a LinearLayout holding an action image and a title text view.
 * Both inflate overloads inflate the layout and hand its root to bind. bind finds both children by
 * id and fails with an exception naming the first one missing.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewCheckoutDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheckoutDataAction;

  @NonNull
  public final TextView textCheckoutDataTitle;

  private ViewCheckoutDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCheckoutDataAction, @NonNull TextView textCheckoutDataTitle) {
    this.rootView = rootView;
    this.imageCheckoutDataAction = imageCheckoutDataAction;
    this.textCheckoutDataTitle = textCheckoutDataTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of the parent. When
    // attachToParent is true the root is added here instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_checkout_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The image is checked before the title, so if both are missing only the image id is reported.
    missingId: {
      id = R.id.imageCheckoutDataAction;
      ImageView imageCheckoutDataAction = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckoutDataAction == null) {
        break missingId;
      }

      id = R.id.textCheckoutDataTitle;
      TextView textCheckoutDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutDataTitle == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout or this cast throws.
      return new ViewCheckoutDataBinding((LinearLayout) rootView, imageCheckoutDataAction,
          textCheckoutDataTitle);
    }
    // This is reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
