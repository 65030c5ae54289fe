/*
 * Wraps a date-selection form field that holds one SelectDateView. inflate adds the layout into
 * the given parent and binds that parent as root. bind throws, naming the id, if the date view is
 * absent.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.SelectDateView;

public final class ViewFormFieldDateSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SelectDateView selectDateView;

  private ViewFormFieldDateSelectionBinding(@NonNull View rootView,
      @NonNull SelectDateView selectDateView) {
    this.rootView = rootView;
    this.selectDateView = selectDateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormFieldDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would otherwise reach the inflater, because @NonNull is not checked at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_form_field_date_selection, parent);
    // bind receives parent, so getRoot returns the parent that the content was attached to.
    return bind(parent);
  }

  @NonNull
  public static ViewFormFieldDateSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.selectDateView;
      SelectDateView selectDateView = ViewBindings.findChildViewById(rootView, id);
      if (selectDateView == null) {
        break missingId;
      }

      return new ViewFormFieldDateSelectionBinding(rootView, selectDateView);
    }
    // Only one lookup exists here, so id is always R.id.selectDateView when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
