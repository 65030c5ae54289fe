/*
 * Wraps the price range layout: a RelativeLayout root with a title, from and to labels and a
 * Material RangeSlider. Inflating creates a detached root, optionally adds it to a parent, then
 * passes it to bind. bind looks up the four children by id in field order and throws on the first
 * one absent. The binding holds references only and adds no behaviour to the views.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;

import pl.cysator.answer.R;

public final class ViewPriceRangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fromLabelTv;

  @NonNull
  public final RangeSlider rangeBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toLabelTv;

  private ViewPriceRangeBinding(@NonNull RelativeLayout rootView, @NonNull TextView fromLabelTv,
      @NonNull RangeSlider rangeBar, @NonNull TextView titleTv, @NonNull TextView toLabelTv) {
    this.rootView = rootView;
    this.fromLabelTv = fromLabelTv;
    this.rangeBar = rangeBar;
    this.titleTv = titleTv;
    this.toLabelTv = toLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params taken from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned view as the new root while still letting
    // the inflater build layout params for parent.
    View root = inflater.inflate(R.layout.view_price_range, parent, false);
    // attachToParent true with a null parent fails on addView, so a parent must be passed whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceRangeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.fromLabelTv;
      TextView fromLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (fromLabelTv == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeSlider rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toLabelTv;
      TextView toLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (toLabelTv == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout. It is checked only after
      // all four children were found.
      return new ViewPriceRangeBinding((RelativeLayout) rootView, fromLabelTv, rangeBar, titleTv,
          toLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
