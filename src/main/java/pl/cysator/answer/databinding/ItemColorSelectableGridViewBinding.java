/*
 * Wraps the item_color_selectable_grid_view layout, whose root is a ColorSelectableItemView and
 * which binds no children. inflate creates the view, optionally adds it to the parent, and calls
 * bind, which null-checks and casts it for getRoot.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.colorselectablepopup.item.ColorSelectableItemView;

public final class ItemColorSelectableGridViewBinding implements ViewBinding {
  @NonNull
  private final ColorSelectableItemView rootView;

  private ItemColorSelectableGridViewBinding(@NonNull ColorSelectableItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ColorSelectableItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorSelectableGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorSelectableGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it while attach stays
    // false, leaving attaching to addView below.
    View root = inflater.inflate(R.layout.item_color_selectable_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorSelectableGridViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException here.
    return new ItemColorSelectableGridViewBinding((ColorSelectableItemView) rootView);
  }
}
