/*
 * Holds the views of one inflated item_dashboard_brands_slider_tile layout: its header TextView
 * and its RecyclerView, kept as final fields so callers skip repeated lookups. Both inflate
 * overloads end in bind. bind looks each view up once and reaches the private constructor only
 * after both are found, so a returned instance never has a null field. If either view is absent
 * from the layout, bind throws instead of returning a partial object.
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

public final class ItemDashboardBrandsSliderTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandSliderHeaderTv;

  @NonNull
  public final RecyclerView brandsRv;

  private ItemDashboardBrandsSliderTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandSliderHeaderTv, @NonNull RecyclerView brandsRv) {
    this.rootView = rootView;
    this.brandSliderHeaderTv = brandSliderHeaderTv;
    this.brandsRv = brandsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardBrandsSliderTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardBrandsSliderTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params fitting that parent, but attaching is
    // done by the addView below; with attachToParent true a null parent makes that call throw.
    View root = inflater.inflate(R.layout.item_dashboard_brands_slider_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardBrandsSliderTileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error code while id still holds the ID
    // being searched, so the message names the first absent view, here checked header first.
    missingId: {
      id = R.id.brandSliderHeaderTv;
      TextView brandSliderHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (brandSliderHeaderTv == null) {
        break missingId;
      }

      id = R.id.brandsRv;
      RecyclerView brandsRv = ViewBindings.findChildViewById(rootView, id);
      if (brandsRv == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemDashboardBrandsSliderTileBinding((ConstraintLayout) rootView,
          brandSliderHeaderTv, brandsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
