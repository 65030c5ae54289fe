/*
 * Wraps the item_section_header layout, whose root is a DeliveryHeaderSectionView, and returns
 * that view typed through getRoot.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.checkout.delivery.selection.DeliveryHeaderSectionView;

public final class ItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final DeliveryHeaderSectionView rootView;

  /**
   * Stores the root as given; bind has already checked it for null and cast it.
   */
  private ItemSectionHeaderBinding(@NonNull DeliveryHeaderSectionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DeliveryHeaderSectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; a true attachToParent with a null parent ends in
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated or passed view is not a
    // DeliveryHeaderSectionView.
    return new ItemSectionHeaderBinding((DeliveryHeaderSectionView) rootView);
  }
}
