/*
 * Holds direct references to the four views of a checkbox form field: a description text, the
 * checkbox, an info text and an obligatory-information text. inflate adds the layout's content
 * into the given parent and then binds that parent, so getRoot returns the parent itself. bind can
 * also wrap any existing view tree that holds these ids. It looks the views up in a fixed order
 * and throws on the first one it cannot find.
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
import pl.cysator.answer.ui.customviews.CustomCheckbox;

public final class ViewFormFieldCheckboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final CustomCheckbox fieldCheckbox;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView obligatoryInformationTv;

  /**
   * Private, so an instance comes only from bind, after each of the four views has been found
   * non-null.
   */
  private ViewFormFieldCheckboxBinding(@NonNull View rootView, @NonNull TextView descriptionTv,
      @NonNull CustomCheckbox fieldCheckbox, @NonNull TextView infoTv,
      @NonNull TextView obligatoryInformationTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.fieldCheckbox = fieldCheckbox;
    this.infoTv = infoTv;
    this.obligatoryInformationTv = obligatoryInformationTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here before the inflater
    // tries to attach to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the content to parent. Its
    // return value is not needed, because parent is the root handed to bind.
    inflater.inflate(R.layout.view_form_field_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormFieldCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.fieldCheckbox;
      CustomCheckbox fieldCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fieldCheckbox == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.obligatoryInformationTv;
      TextView obligatoryInformationTv = ViewBindings.findChildViewById(rootView, id);
      if (obligatoryInformationTv == null) {
        break missingId;
      }

      return new ViewFormFieldCheckboxBinding(rootView, descriptionTv, fieldCheckbox, infoTv,
          obligatoryInformationTv);
    }
    // Example: if descriptionTv is found but fieldCheckbox is not, id still holds
    // R.id.fieldCheckbox. That resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
