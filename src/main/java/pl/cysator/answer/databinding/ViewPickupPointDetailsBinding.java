/*
 * Turns the pickup point details layout into typed references to its ten views: a close icon plus
 * text views for the name, the address, the location, opening hours and three availability flags.
 * inflate with no parent delegates to the three-argument form. That form inflates without
 * attaching, optionally adds the root to parent, and then calls bind. bind finds each child by id
 * in a fixed order, throws on the first one it cannot find, and otherwise wraps the root as a
 * ConstraintLayout.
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

public final class ViewPickupPointDetailsBinding implements ViewBinding {
  /**
   * This is the inflated layout's own top view, typed as ConstraintLayout; getRoot returns it as
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardPaymentAvailableTv;

  @NonNull
  public final TextView dressingRoomAvailableTv;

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

  @NonNull
  public final ImageView pickupPointCloseIv;

  @NonNull
  public final TextView pickupPointNameTv;

  @NonNull
  public final TextView wheelChairAccessibleTv;

  /**
   * Stores the ten references in the order bind passes them; it does no validation of its own.
   */
  private ViewPickupPointDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardPaymentAvailableTv, @NonNull TextView dressingRoomAvailableTv,
      @NonNull TextView locationLabelTv, @NonNull TextView locationTv,
      @NonNull TextView openingHoursLabelTv, @NonNull TextView openingHoursTv,
      @NonNull TextView pickupPointAddressTv, @NonNull ImageView pickupPointCloseIv,
      @NonNull TextView pickupPointNameTv, @NonNull TextView wheelChairAccessibleTv) {
    this.rootView = rootView;
    this.cardPaymentAvailableTv = cardPaymentAvailableTv;
    this.dressingRoomAvailableTv = dressingRoomAvailableTv;
    this.locationLabelTv = locationLabelTv;
    this.locationTv = locationTv;
    this.openingHoursLabelTv = openingHoursLabelTv;
    this.openingHoursTv = openingHoursTv;
    this.pickupPointAddressTv = pickupPointAddressTv;
    this.pickupPointCloseIv = pickupPointCloseIv;
    this.pickupPointNameTv = pickupPointNameTv;
    this.wheelChairAccessibleTv = wheelChairAccessibleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickupPointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickupPointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout's root instead of parent. parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_pickup_point_details, parent, false);
    // If attachToParent is true and parent is null, addView throws. Callers wanting attachment
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickupPointDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs ten lookups, and every one must succeed. Any null breaks out with id
    // set to that view's id, so the constructor call is never reached.
    missingId: {
      id = R.id.cardPaymentAvailableTv;
      TextView cardPaymentAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentAvailableTv == null) {
        break missingId;
      }

      id = R.id.dressingRoomAvailableTv;
      TextView dressingRoomAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (dressingRoomAvailableTv == null) {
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

      id = R.id.pickupPointCloseIv;
      ImageView pickupPointCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointCloseIv == null) {
        break missingId;
      }

      id = R.id.pickupPointNameTv;
      TextView pickupPointNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointNameTv == null) {
        break missingId;
      }

      id = R.id.wheelChairAccessibleTv;
      TextView wheelChairAccessibleTv = ViewBindings.findChildViewById(rootView, id);
      if (wheelChairAccessibleTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewPickupPointDetailsBinding((ConstraintLayout) rootView,
          cardPaymentAvailableTv, dressingRoomAvailableTv, locationLabelTv, locationTv,
          openingHoursLabelTv, openingHoursTv, pickupPointAddressTv, pickupPointCloseIv,
          pickupPointNameTv, wheelChairAccessibleTv);
    }
    // Example: if the first seven views are found but pickupPointCloseIv is not, id equals
    // R.id.pickupPointCloseIv. The name lookup and throw happen, and no binding is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
