/*
 * Wraps the item_closet_view layout, whose root is a ClosetProductView with no child fields. The
 * inflate overloads create the view and pass it to bind, which rejects null and casts it, and
 * getRoot then returns that same instance.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.ClosetProductView;

public final class ItemClosetViewBinding implements ViewBinding {
  @NonNull
  private final ClosetProductView rootView;

  private ItemClosetViewBinding(@NonNull ClosetProductView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ClosetProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClosetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClosetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_closet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClosetViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemClosetViewBinding((ClosetProductView) rootView);
  }
}
