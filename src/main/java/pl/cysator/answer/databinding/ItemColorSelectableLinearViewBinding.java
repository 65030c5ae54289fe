/*
 * Wraps the item_color_selectable_linear_view layout, another layout whose root is a
 * ColorSelectableItemView with no bound children. The inflate overloads produce the view and bind
 * null-checks and casts it, so getRoot returns the custom view already typed.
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

public final class ItemColorSelectableLinearViewBinding implements ViewBinding {
  @NonNull
  private final ColorSelectableItemView rootView;

  private ItemColorSelectableLinearViewBinding(@NonNull ColorSelectableItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ColorSelectableItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorSelectableLinearViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorSelectableLinearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_color_selectable_linear_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorSelectableLinearViewBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException named rootView before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemColorSelectableLinearViewBinding((ColorSelectableItemView) rootView);
  }
}
