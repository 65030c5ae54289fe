/*
 * Holds typed references to the pickup-points map layout: a ConstraintLayout root containing a
 * MapView, a PickupPointsDetailsView, two buttons and an image view. inflate inflates the root
 * without attaching it during inflation, adds it to the parent only when asked, and hands it to
 * bind. bind finds each child by ID in field order and throws a NullPointerException naming the
 * first absent one.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.norvevik.g.maps.MapView;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.checkout.pickuppoints.map.PickupPointsDetailsView;

public final class FragmentPickupPointsMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only stores this reference and calls nothing on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final PickupPointsDetailsView pickupPointDetailsView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final ImageView userLocationIv;

  private FragmentPickupPointsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapView, @NonNull PickupPointsDetailsView pickupPointDetailsView,
      @NonNull Button saveBtn, @NonNull Button searchBtn, @NonNull ImageView userLocationIv) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.pickupPointDetailsView = pickupPointDetailsView;
    this.saveBtn = saveBtn;
    this.searchBtn = searchBtn;
    this.userLocationIv = userLocationIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupPointsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupPointsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent; the
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_pickup_points_map, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupPointsMapBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path knows which ID was missing.
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pickupPointDetailsView;
      // findChildViewById's generic result is cast to PickupPointsDetailsView on assignment, so a
      // view with this ID but of another type throws ClassCastException.
      PickupPointsDetailsView pickupPointDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointDetailsView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.userLocationIv;
      ImageView userLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (userLocationIv == null) {
        break missingId;
      }

      return new FragmentPickupPointsMapBinding((ConstraintLayout) rootView, mapView,
          pickupPointDetailsView, saveBtn, searchBtn, userLocationIv);
    }
    // Example: with searchBtn absent, mapView, pickupPointDetailsView and saveBtn are found first,
    // then the message reports the resource name of R.id.searchBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
