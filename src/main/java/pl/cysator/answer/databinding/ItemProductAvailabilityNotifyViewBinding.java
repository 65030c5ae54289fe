/*
 * Binds the item_product_availability_notify_view layout: a ConstraintLayout root containing an
 * unavailable-item text, a size text, a notify icon, and a nested ConstraintLayout that holds a
 * confirmation icon. The inflate overloads create the tree and delegate to bind. bind resolves all
 * five children by id and constructs the binding only when each one is found. The first lookup
 * that fails stops the sequence, and a NullPointerException names the missing view.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemProductAvailabilityNotifyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView itemUnavailableTv;

  /**
   * A nested ConstraintLayout exposed as a field, separate from the private root, so callers can
   * act on the confirmation group as one view.
   */
  @NonNull
  public final ConstraintLayout notificationConfirmedLayout;

  @NonNull
  public final ImageView notifyConfirmedIv;

  @NonNull
  public final ImageView notifyIconIv;

  @NonNull
  public final TextView sizeTv;

  private ItemProductAvailabilityNotifyViewBinding(@NonNull ConstraintLayout root,
      @NonNull TextView itemUnavailableTv, @NonNull ConstraintLayout notificationConfirmedLayout,
      @NonNull ImageView notifyConfirmedIv, @NonNull ImageView notifyIconIv,
      @NonNull TextView sizeTv) {
    this.root = root;
    this.itemUnavailableTv = itemUnavailableTv;
    this.notificationConfirmedLayout = notificationConfirmedLayout;
    this.notifyConfirmedIv = notifyConfirmedIv;
    this.notifyIconIv = notifyIconIv;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductAvailabilityNotifyViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductAvailabilityNotifyViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout parameters without attaching; addView does the
    // attaching only for a true flag, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_availability_notify_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductAvailabilityNotifyViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is unavailable text, confirmation layout, confirmation icon, notify icon, size
    // text. id is set before each search, so a break leaves the first missing one. For example,
    // with the notify icon absent, id is R.id.notifyIconIv, and sizeTv is never searched.
    missingId: {
      id = R.id.itemUnavailableTv;
      TextView itemUnavailableTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUnavailableTv == null) {
        break missingId;
      }

      id = R.id.notificationConfirmedLayout;
      ConstraintLayout notificationConfirmedLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationConfirmedLayout == null) {
        break missingId;
      }

      id = R.id.notifyConfirmedIv;
      // Searching from rootView rather than from the nested layout finds the confirmation icon
      // wherever it sits below the root.
      ImageView notifyConfirmedIv = ViewBindings.findChildViewById(rootView, id);
      if (notifyConfirmedIv == null) {
        break missingId;
      }

      id = R.id.notifyIconIv;
      ImageView notifyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (notifyIconIv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top view; another type throws
      // ClassCastException.
      return new ItemProductAvailabilityNotifyViewBinding((ConstraintLayout) rootView,
          itemUnavailableTv, notificationConfirmedLayout, notifyConfirmedIv, notifyIconIv, sizeTv);
    }
    // The leftover id is resolved to its resource name so the exception states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
