/*
 * Holds direct references to the child views of the view_delivery_address layout, whose root is a
 * ConstraintLayout, so callers avoid repeated ID lookups. Either inflate overload inflates the
 * layout and hands the new root to bind, which looks up seven children by ID, casts the root and
 * builds the binding. bind can also be called on a root inflated elsewhere. All fields are set
 * once in the private constructor, and a missing child makes bind throw instead of returning a
 * partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerDeliveryAddressTop;

  @NonNull
  public final LinearLayout editRemoveButtons;

  @NonNull
  public final ImageView imageCheckbox;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final TextView textDeliveryAddress;

  @NonNull
  public final TextView textItemTitle;

  private ViewDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerDeliveryAddressTop,
      @NonNull LinearLayout editRemoveButtons, @NonNull ImageView imageCheckbox,
      @NonNull ImageView imageEdit, @NonNull ImageView imageRemove,
      @NonNull TextView textDeliveryAddress, @NonNull TextView textItemTitle) {
    this.rootView = rootView;
    this.containerDeliveryAddressTop = containerDeliveryAddressTop;
    this.editRemoveButtons = editRemoveButtons;
    this.imageCheckbox = imageCheckbox;
    this.imageEdit = imageEdit;
    this.imageRemove = imageRemove;
    this.textDeliveryAddress = textDeliveryAddress;
    this.textItemTitle = textItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is used
    // only for the root's layout params. Attaching is done by hand below so the returned binding
    // wraps the layout root rather than the parent, which is what an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.view_delivery_address, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.containerDeliveryAddressTop;
      LinearLayout containerDeliveryAddressTop = ViewBindings.findChildViewById(rootView, id);
      if (containerDeliveryAddressTop == null) {
        break missingId;
      }

      id = R.id.edit_remove_buttons;
      LinearLayout editRemoveButtons = ViewBindings.findChildViewById(rootView, id);
      if (editRemoveButtons == null) {
        break missingId;
      }

      id = R.id.imageCheckbox;
      ImageView imageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckbox == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.imageRemove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.textDeliveryAddress;
      TextView textDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.textItemTitle;
      TextView textItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // for example a view taken from a different layout.
      return new ViewDeliveryAddressBinding((ConstraintLayout) rootView,
          containerDeliveryAddressTop, editRemoveButtons, imageCheckbox, imageEdit, imageRemove,
          textDeliveryAddress, textItemTitle);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null. For
    // example, if imageEdit is absent, the first three lookups succeed, id equals R.id.imageEdit,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
