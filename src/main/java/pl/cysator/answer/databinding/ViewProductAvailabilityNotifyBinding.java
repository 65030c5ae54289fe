/*
 * Binds the product availability notify layout: a close icon, a title, a separator view and a
 * RecyclerView of items. inflate adds these views into a required parent and binds parent, so
 * getRoot is the caller's container. bind finds the four children in field order and throws if any
 * is absent.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewProductAvailabilityNotifyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView itemsRv;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TextView titleTv;

  private ViewProductAvailabilityNotifyBinding(@NonNull View rootView, @NonNull ImageView closeIv,
      @NonNull RecyclerView itemsRv, @NonNull View titleSeparator, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.itemsRv = itemsRv;
    this.titleSeparator = titleSeparator;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductAvailabilityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop null at run time, hence the explicit check before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_product_availability_notify, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductAvailabilityNotifyBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was looked up last.
    int id;
    // For example, if closeIv is found but itemsRv is not, the block exits with id equal to
    // R.id.itemsRv, and titleSeparator and titleTv are never looked up.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.itemsRv;
      RecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.titleSeparator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewProductAvailabilityNotifyBinding(rootView, closeIv, itemsRv, titleSeparator,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
