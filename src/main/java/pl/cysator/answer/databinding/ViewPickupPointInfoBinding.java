/*
 * Turns the pickup point info layout into typed references to a choose button, a nested
 * PickupPointAddressView, a separator view and a constraint Barrier. The one-argument inflate uses
 * no parent. The three-argument inflate inflates detached, adds the root to parent if asked, and
 * binds. bind requires all four children and a ConstraintLayout root.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.checkout.delivery.selection.PickupPointAddressView;

public final class ViewPickupPointInfoBinding implements ViewBinding {
  /**
   * The layout's own top view; the cast in bind fixes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button choosePickupPointBt;

  @NonNull
  public final PickupPointAddressView pickupPointAddressView;

  @NonNull
  public final View separator;

  @NonNull
  public final Barrier separatorBarrier;

  /**
   * bind is the only caller, and it calls this only after all four lookups have returned non-null.
   */
  private ViewPickupPointInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button choosePickupPointBt, @NonNull PickupPointAddressView pickupPointAddressView,
      @NonNull View separator, @NonNull Barrier separatorBarrier) {
    this.rootView = rootView;
    this.choosePickupPointBt = choosePickupPointBt;
    this.pickupPointAddressView = pickupPointAddressView;
    this.separator = separator;
    this.separatorBarrier = separatorBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickupPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickupPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The nested PickupPointAddressView is constructed as part of this inflation. Passing false
    // keeps the return value as this layout's root rather than parent.
    View root = inflater.inflate(R.layout.view_pickup_point_info, parent, false);
    // Calling addView on parent requires it to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickupPointInfoBinding bind(@NonNull View rootView) {
    int id;
    // The Barrier is looked up like any other child, so it needs its own id in the layout or bind
    // throws. Order is button, address view, separator, barrier.
    missingId: {
      id = R.id.choosePickupPointBt;
      Button choosePickupPointBt = ViewBindings.findChildViewById(rootView, id);
      if (choosePickupPointBt == null) {
        break missingId;
      }

      id = R.id.pickupPointAddressView;
      PickupPointAddressView pickupPointAddressView = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointAddressView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorBarrier;
      Barrier separatorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (separatorBarrier == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top view is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ViewPickupPointInfoBinding((ConstraintLayout) rootView, choosePickupPointBt,
          pickupPointAddressView, separator, separatorBarrier);
    }
    // id identifies the first missing view. For example, a layout without the barrier gives
    // R.id.separatorBarrier in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
