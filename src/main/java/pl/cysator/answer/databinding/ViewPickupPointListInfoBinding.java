/*
 * Turns the pickup point list info layout into typed references to an item icon, a triangle icon,
 * and text views for the name, street, postal code and distance. The one-argument inflate forwards
 * a null parent. The three-argument inflate inflates without attaching, adds the root to parent
 * when asked, and calls bind. bind checks all six ids in order, throws naming the first one
 * missing, and otherwise builds the binding around the root cast to ConstraintLayout.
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

public final class ViewPickupPointListInfoBinding implements ViewBinding {
  /**
   * The inflated layout's own top view; getRoot exposes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView pickupPointDistanceTv;

  @NonNull
  public final TextView pickupPointNameTv;

  @NonNull
  public final TextView pickupPointPostalCodeTv;

  @NonNull
  public final TextView pickupPointStreetTv;

  @NonNull
  public final ImageView triangleIv;

  /**
   * Stores the six child references and the root exactly as bind passes them, with no checks.
   */
  private ViewPickupPointListInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull TextView pickupPointDistanceTv,
      @NonNull TextView pickupPointNameTv, @NonNull TextView pickupPointPostalCodeTv,
      @NonNull TextView pickupPointStreetTv, @NonNull ImageView triangleIv) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.pickupPointDistanceTv = pickupPointDistanceTv;
    this.pickupPointNameTv = pickupPointNameTv;
    this.pickupPointPostalCodeTv = pickupPointPostalCodeTv;
    this.pickupPointStreetTv = pickupPointStreetTv;
    this.triangleIv = triangleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickupPointListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no parent-based layout params are made for the root and it is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickupPointListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is this layout's root and parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.view_pickup_point_list_info, parent, false);
    // parent has to be non-null when attachToParent is true, because addView is called on it
    // before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickupPointListInfoBinding bind(@NonNull View rootView) {
    int id;
    // Six sequential lookups under rootView. The first null breaks out with id set to that view's
    // id, and the views after it are not searched.
    missingId: {
      id = R.id.ivItemIcon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.pickupPointDistanceTv;
      TextView pickupPointDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointDistanceTv == null) {
        break missingId;
      }

      id = R.id.pickupPointNameTv;
      TextView pickupPointNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointNameTv == null) {
        break missingId;
      }

      id = R.id.pickupPointPostalCodeTv;
      TextView pickupPointPostalCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointPostalCodeTv == null) {
        break missingId;
      }

      id = R.id.pickupPointStreetTv;
      TextView pickupPointStreetTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointStreetTv == null) {
        break missingId;
      }

      id = R.id.triangleIv;
      ImageView triangleIv = ViewBindings.findChildViewById(rootView, id);
      if (triangleIv == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. The cast throws ClassCastException if the top
      // view is not a ConstraintLayout.
      return new ViewPickupPointListInfoBinding((ConstraintLayout) rootView, ivItemIcon,
          pickupPointDistanceTv, pickupPointNameTv, pickupPointPostalCodeTv, pickupPointStreetTv,
          triangleIv);
    }
    // Example: with ivItemIcon, the distance, the name and the postal code found but
    // pickupPointStreetTv missing, id is R.id.pickupPointStreetTv and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
