/*
 * Wraps a choice form field made of a description text and a spinner. inflate places the layout's
 * content into the given parent and binds the parent as root. bind finds both views under a root
 * or throws, naming the first id it could not find.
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
import pl.cysator.answer.ui.customviews.AnswearSpinner;

public final class ViewFormFieldChoiceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final AnswearSpinner fieldSpinner;

  private ViewFormFieldChoiceBinding(@NonNull View rootView, @NonNull TextView descriptionTv,
      @NonNull AnswearSpinner fieldSpinner) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.fieldSpinner = fieldSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormFieldChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check fails early with a clear
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent, and parent, not the inflated layout, becomes the
    // binding's root.
    inflater.inflate(R.layout.view_form_field_choice, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormFieldChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // descriptionTv is checked before fieldSpinner. If both are missing, the exception names
      // descriptionTv.
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.fieldSpinner;
      AnswearSpinner fieldSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fieldSpinner == null) {
        break missingId;
      }

      return new ViewFormFieldChoiceBinding(rootView, descriptionTv, fieldSpinner);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
