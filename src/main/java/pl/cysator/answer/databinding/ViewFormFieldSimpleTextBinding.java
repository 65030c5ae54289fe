/*
 * Wraps a plain text form field: a description text and one input. inflate adds the layout's
 * content into the given parent and binds the parent as root. bind throws with the resource name
 * of the first view it cannot find.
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
import pl.cysator.answer.ui.customviews.AnswearEditTextNew;

public final class ViewFormFieldSimpleTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final AnswearEditTextNew inputAet;

  private ViewFormFieldSimpleTextBinding(@NonNull View rootView, @NonNull TextView descriptionTv,
      @NonNull AnswearEditTextNew inputAet) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.inputAet = inputAet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormFieldSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent fails here with a named message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens here, so the parent passed to bind is already the container of both views.
    inflater.inflate(R.layout.view_form_field_simple_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormFieldSimpleTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // descriptionTv is checked before inputAet, so it is reported first when both are missing.
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.inputAet;
      AnswearEditTextNew inputAet = ViewBindings.findChildViewById(rootView, id);
      if (inputAet == null) {
        break missingId;
      }

      return new ViewFormFieldSimpleTextBinding(rootView, descriptionTv, inputAet);
    }
    // id still holds the value set just before the failing break, and it is converted to a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
