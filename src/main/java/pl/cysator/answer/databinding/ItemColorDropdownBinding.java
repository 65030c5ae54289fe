/*
 * Binds the item_color_dropdown layout: a RelativeLayout root with a colour swatch frame and
 * image, a label container, an option name, a separator and a triangle icon. The inflate overloads
 * build the tree and hand it to bind, which looks up the six children by id in a fixed order and
 * keeps them in final public fields. Because bind stops at the first failed lookup and throws with
 * that id's resource name, a returned binding has every field set.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemColorDropdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameColorBackground;

  @NonNull
  public final LinearLayout itemLabel;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView triangleIcon;

  @NonNull
  public final ImageView viewColor;

  private ItemColorDropdownBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameColorBackground, @NonNull LinearLayout itemLabel,
      @NonNull TextView optionName, @NonNull View separator, @NonNull ImageView triangleIcon,
      @NonNull ImageView viewColor) {
    this.rootView = rootView;
    this.frameColorBackground = frameColorBackground;
    this.itemLabel = itemLabel;
    this.optionName = optionName;
    this.separator = separator;
    this.triangleIcon = triangleIcon;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorDropdownBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, so the error names only the earliest missing child; if both
    // optionName and triangleIcon were absent, the message reports optionName alone.
    missingId: {
      id = R.id.frameColorBackground;
      FrameLayout frameColorBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameColorBackground == null) {
        break missingId;
      }

      // The field is named itemLabel but the layout id is item_label, and the error message would
      // show the latter.
      id = R.id.item_label;
      LinearLayout itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.optionName;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.triangleIcon;
      ImageView triangleIcon = ViewBindings.findChildViewById(rootView, id);
      if (triangleIcon == null) {
        break missingId;
      }

      id = R.id.viewColor;
      ImageView viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemColorDropdownBinding((RelativeLayout) rootView, frameColorBackground,
          itemLabel, optionName, separator, triangleIcon, viewColor);
    }
    // getResourceName yields a readable package:type/name string for the id that failed, used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
