/*
 * Wraps a container whose single required child is a FlexboxLayout for form fields. inflate adds
 * the layout's content into the given parent and binds the parent. bind throws, naming the id,
 * when the FlexboxLayout is absent.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import pl.cysator.answer.R;

public final class ViewFormFieldsContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout formFieldsContainerLayout;

  private ViewFormFieldsContainerBinding(@NonNull View rootView,
      @NonNull FlexboxLayout formFieldsContainerLayout) {
    this.rootView = rootView;
    this.formFieldsContainerLayout = formFieldsContainerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormFieldsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at runtime, because the annotation does not enforce it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_form_fields_container, parent);
    // The root is the parent, so the FlexboxLayout is a descendant of the view passed in, not the
    // root itself.
    return bind(parent);
  }

  @NonNull
  public static ViewFormFieldsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.formFieldsContainerLayout;
      FlexboxLayout formFieldsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (formFieldsContainerLayout == null) {
        break missingId;
      }

      return new ViewFormFieldsContainerBinding(rootView, formFieldsContainerLayout);
    }
    // The only possible missing id here is R.id.formFieldsContainerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
