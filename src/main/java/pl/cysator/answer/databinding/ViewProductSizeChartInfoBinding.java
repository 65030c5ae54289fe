/*
 * Binds the measured-product text, size-table button and tick icon of the
 * view_product_size_chart_info layout, which inflate places directly into the supplied parent and
 * then binds through that parent. bind looks the three children up in order and throws a
 * NullPointerException naming the first one that is not found.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewProductSizeChartInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView productMeasuredTv;

  @NonNull
  public final Button sizeTableBtn;

  @NonNull
  public final ImageView tickIv;

  private ViewProductSizeChartInfoBinding(@NonNull View rootView,
      @NonNull TextView productMeasuredTv, @NonNull Button sizeTableBtn, @NonNull ImageView tickIv) {
    this.rootView = rootView;
    this.productMeasuredTv = productMeasuredTv;
    this.sizeTableBtn = sizeTableBtn;
    this.tickIv = tickIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductSizeChartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked here because the annotation does not stop a null at run time, and this form of
    // inflate needs a parent both to receive the views and to act as the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_product_size_chart_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductSizeChartInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productMeasuredTv;
      TextView productMeasuredTv = ViewBindings.findChildViewById(rootView, id);
      if (productMeasuredTv == null) {
        break missingId;
      }

      id = R.id.sizeTableBtn;
      // Cast to Button on assignment, so a view with this id but of another class fails with a
      // ClassCastException instead of the missing-id error.
      Button sizeTableBtn = ViewBindings.findChildViewById(rootView, id);
      if (sizeTableBtn == null) {
        break missingId;
      }

      id = R.id.tickIv;
      ImageView tickIv = ViewBindings.findChildViewById(rootView, id);
      if (tickIv == null) {
        break missingId;
      }

      return new ViewProductSizeChartInfoBinding(rootView, productMeasuredTv, sizeTableBtn, tickIv);
    }
    // Reports only the first id not found; if productMeasuredTv is missing, neither sizeTableBtn
    // nor tickIv is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
