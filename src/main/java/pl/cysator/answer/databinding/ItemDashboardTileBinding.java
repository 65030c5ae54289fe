/*
 * Holds the views of one inflated item_dashboard_tile layout under a FrameLayout root: a
 * DiscountCodeView, a LoadingImageView and a TimerView. Both inflate overloads end in bind, which
 * looks up the three children in turn and calls the private constructor only once all are found. A
 * returned binding therefore has no null field. An absent view instead produces a
 * NullPointerException naming its resource.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.DiscountCodeView;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.TimerView;

public final class ItemDashboardTileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DiscountCodeView discountCodeView;

  @NonNull
  public final LoadingImageView imageTileLiv;

  @NonNull
  public final TimerView timerView;

  private ItemDashboardTileBinding(@NonNull FrameLayout rootView,
      @NonNull DiscountCodeView discountCodeView, @NonNull LoadingImageView imageTileLiv,
      @NonNull TimerView timerView) {
    this.rootView = rootView;
    this.discountCodeView = discountCodeView;
    this.imageTileLiv = imageTileLiv;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params but is not attached by the inflater; addView
    // below does that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dashboard_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTileBinding bind(@NonNull View rootView) {
    int id;
    // Checks go discountCodeView, imageTileLiv, timerView, and id keeps the ID being checked when
    // the block is left. For example, with imageTileLiv and timerView both absent, id equals the
    // imageTileLiv ID at the break, so only that view is named in the error.
    missingId: {
      id = R.id.discountCodeView;
      DiscountCodeView discountCodeView = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeView == null) {
        break missingId;
      }

      id = R.id.imageTileLiv;
      LoadingImageView imageTileLiv = ViewBindings.findChildViewById(rootView, id);
      if (imageTileLiv == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // The root of this layout has to be a FrameLayout; another type throws ClassCastException
      // here.
      return new ItemDashboardTileBinding((FrameLayout) rootView, discountCodeView, imageTileLiv,
          timerView);
    }
    // Turns the numeric ID left in id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
