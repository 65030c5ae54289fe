/*
 * Binds a CheckBox and a TextView that a layout places into an existing parent. inflate attaches
 * them and binds against parent, so the returned binding's root is that parent. bind alone works
 * on any tree already holding both IDs.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewCheckboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView textCheckbox;

  private ViewCheckboxBinding(@NonNull View rootView, @NonNull CheckBox checkbox,
      @NonNull TextView textCheckbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textCheckbox = textCheckbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop null at runtime, so a null parent fails here with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckboxBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.textCheckbox;
      TextView textCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (textCheckbox == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; rootView is kept as given with no cast, so any
      // View type is accepted as the root.
      return new ViewCheckboxBinding(rootView, checkbox, textCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
