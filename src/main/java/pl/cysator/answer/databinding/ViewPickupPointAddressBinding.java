/*
 * Turns the pickup point address layout, whose top view is a ConstraintLayout, into typed
 * references to its edit icon and its address, location and opening-hours text views. The
 * one-argument inflate delegates with no parent. The three-argument form inflates without
 * attaching, adds the root to parent only on request, and binds that root. bind requires all six
 * children and casts the root to ConstraintLayout.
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

public final class ViewPickupPointAddressBinding implements ViewBinding {
  /**
   * This is the layout's own top view, not a parent; getRoot returns it with the narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final TextView locationLabelTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView openingHoursLabelTv;

  @NonNull
  public final TextView openingHoursTv;

  @NonNull
  public final TextView pickupPointAddressTv;

  /**
   * Stores the references without checks; bind supplies them only after every lookup has
   * succeeded.
   */
  private ViewPickupPointAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageEdit, @NonNull TextView locationLabelTv, @NonNull TextView locationTv,
      @NonNull TextView openingHoursLabelTv, @NonNull TextView openingHoursTv,
      @NonNull TextView pickupPointAddressTv) {
    this.rootView = rootView;
    this.imageEdit = imageEdit;
    this.locationLabelTv = locationLabelTv;
    this.locationTv = locationTv;
    this.openingHoursLabelTv = openingHoursLabelTv;
    this.openingHoursTv = openingHoursTv;
    this.pickupPointAddressTv = pickupPointAddressTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickupPointAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickupPointAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only to build layout params for the new root. The
    // returned view is therefore this layout's own root, not parent.
    View root = inflater.inflate(R.layout.view_pickup_point_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickupPointAddressBinding bind(@NonNull View rootView) {
    int id;
    // Checks the six ids in field order and stops at the first one that is not found under
    // rootView.
    missingId: {
      id = R.id.imageEdit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.locationLabelTv;
      TextView locationLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (locationLabelTv == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.openingHoursLabelTv;
      TextView openingHoursLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursLabelTv == null) {
        break missingId;
      }

      id = R.id.openingHoursTv;
      TextView openingHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursTv == null) {
        break missingId;
      }

      id = R.id.pickupPointAddressTv;
      TextView pickupPointAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointAddressTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new ViewPickupPointAddressBinding((ConstraintLayout) rootView, imageEdit,
          locationLabelTv, locationTv, openingHoursLabelTv, openingHoursTv, pickupPointAddressTv);
    }
    // id still holds the failed lookup. For example, if only pickupPointAddressTv is missing, this
    // builds the message for R.id.pickupPointAddressTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
