/*
 * Wraps item_dashboard_extended_slider, whose root view is itself an
 * ExtendedSliderHomepageTileView, so there is no child lookup at all. Both inflate overloads end
 * in bind, which casts the root; sliderTileView and getRoot() then return the very same object.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.homepage.ExtendedSliderHomepageTileView;

public final class ItemDashboardExtendedSliderBinding implements ViewBinding {
  @NonNull
  private final ExtendedSliderHomepageTileView rootView;

  @NonNull
  public final ExtendedSliderHomepageTileView sliderTileView;

  private ItemDashboardExtendedSliderBinding(@NonNull ExtendedSliderHomepageTileView rootView,
      @NonNull ExtendedSliderHomepageTileView sliderTileView) {
    this.rootView = rootView;
    this.sliderTileView = sliderTileView;
  }

  @Override
  @NonNull
  public ExtendedSliderHomepageTileView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardExtendedSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardExtendedSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dashboard_extended_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardExtendedSliderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this check throws a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException; since no ID is looked up, the root's ID plays
    // no part.
    ExtendedSliderHomepageTileView sliderTileView = (ExtendedSliderHomepageTileView) rootView;

    return new ItemDashboardExtendedSliderBinding((ExtendedSliderHomepageTileView) rootView,
        sliderTileView);
  }
}
