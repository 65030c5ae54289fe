/*
 * Holds the views of one inflated item_dashboard_slider layout: a RecyclerView and a header
 * TextView, under a ConstraintLayout root. Both inflate overloads end in bind, which finds both
 * children once and builds the instance only when both exist, so its fields are never null. An
 * absent view makes bind throw with that view's resource name.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemDashboardSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productsRv;

  @NonNull
  public final TextView sliderHeaderTv;

  private ItemDashboardSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productsRv, @NonNull TextView sliderHeaderTv) {
    this.rootView = rootView;
    this.productsRv = productsRv;
    this.sliderHeaderTv = sliderHeaderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params; attachment happens separately through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dashboard_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardSliderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure, with id left on that view's ID.
    // For example, if both productsRv and sliderHeaderTv are absent, the break happens at the
    // first check, so the message names productsRv only.
    missingId: {
      id = R.id.productsRv;
      RecyclerView productsRv = ViewBindings.findChildViewById(rootView, id);
      if (productsRv == null) {
        break missingId;
      }

      id = R.id.sliderHeaderTv;
      TextView sliderHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (sliderHeaderTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemDashboardSliderBinding((ConstraintLayout) rootView, productsRv,
          sliderHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
