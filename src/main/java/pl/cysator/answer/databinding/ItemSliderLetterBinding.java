/*
 * Wraps the item_slider_letter layout, whose root is an AlphabetLetterView, and exposes it typed
 * via getRoot.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.alphabetslider.AlphabetLetterView;

public final class ItemSliderLetterBinding implements ViewBinding {
  @NonNull
  private final AlphabetLetterView rootView;

  private ItemSliderLetterBinding(@NonNull AlphabetLetterView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AlphabetLetterView getRoot() {
    return rootView;
  }

  /**
   * Leaves the view detached and without parent layout params, since no parent is passed.
   */
  @NonNull
  public static ItemSliderLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not the parent; the flag
    // below decides attachment.
    View root = inflater.inflate(R.layout.item_slider_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderLetterBinding bind(@NonNull View rootView) {
    // A null view is rejected by name before the cast, which would otherwise let null through into
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSliderLetterBinding((AlphabetLetterView) rootView);
  }
}
