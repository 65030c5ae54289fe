/*
 * Inflates or binds the item_spinner_dropdown layout, exposing its LinearLayout root with an
 * option name TextView, a separator view and a triangle ImageView. The inflate methods route the
 * new view through bind, which resolves the three children in a fixed order and throws naming the
 * first one absent, so a constructed binding always holds non-null children.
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

public final class ItemSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView triangleIcon;

  private ItemSpinnerDropdownBinding(@NonNull LinearLayout rootView, @NonNull TextView optionName,
      @NonNull View separatorView, @NonNull ImageView triangleIcon) {
    this.rootView = rootView;
    this.optionName = optionName;
    this.separatorView = separatorView;
    this.triangleIcon = triangleIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached row whose layout params are not taken from any parent.
   */
  @NonNull
  public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDropdownBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Three lookups run in the order optionName, separatorView, triangleIcon; for example, with
    // optionName found and separatorView missing, id stays R.id.separatorView, triangleIcon is
    // never looked up and the message names separatorView.
    missingId: {
      id = R.id.optionName;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.triangleIcon;
      ImageView triangleIcon = ViewBindings.findChildViewById(rootView, id);
      if (triangleIcon == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemSpinnerDropdownBinding((LinearLayout) rootView, optionName, separatorView,
          triangleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
