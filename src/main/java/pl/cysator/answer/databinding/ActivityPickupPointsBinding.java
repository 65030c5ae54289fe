/*
 * Gives typed access to the seven views of the pickup points layout under a ConstraintLayout root.
 * `inflate` builds the tree from R.layout.activity_pickup_points and passes it to `bind`. `bind`
 * resolves each id in a fixed order and constructs the binding only if all are present. Otherwise
 * it throws a NullPointerException naming the first absent id. The views are then read through the
 * public final fields, and the root through getRoot.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditTextNew;

public final class ActivityPickupPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A ConstraintLayout Group: setting its visibility applies it to every view it references at
   * once.
   */
  @NonNull
  public final Group pickupPointTypeGroup;

  @NonNull
  public final View pickupPointTypeSeparator;

  /**
   * A Material TabLayout. The binding exposes only the reference; callers add the tabs and any
   * selection listeners.
   */
  @NonNull
  public final TabLayout pickupPointTypeTl;

  @NonNull
  public final AnswearEditTextNew searchInputAet;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so only bind, after finding every view, can create an instance. The constructor just
   * assigns fields.
   */
  private ActivityPickupPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull FrameLayout fragmentContainer,
      @NonNull Group pickupPointTypeGroup, @NonNull View pickupPointTypeSeparator,
      @NonNull TabLayout pickupPointTypeTl, @NonNull AnswearEditTextNew searchInputAet,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.fragmentContainer = fragmentContainer;
    this.pickupPointTypeGroup = pickupPointTypeGroup;
    this.pickupPointTypeSeparator = pickupPointTypeSeparator;
    this.pickupPointTypeTl = pickupPointTypeTl;
    this.searchInputAet = searchInputAet;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot fixed at false, the returned binding wraps the inflated root itself.
   * Attaching is done afterwards by addView, so parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityPickupPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pickup_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupPointsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id is updated before each lookup, so a break exits with the failed id. Example: with closeIv
    // present but no fragmentContainer, the break leaves id equal to R.id.fragmentContainer.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // This id is the camelCase fragmentContainer, while the order summary layout uses
      // fragment_container. The two are separate R.id entries, so they cannot be swapped between
      // layouts.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.pickupPointTypeGroup;
      Group pickupPointTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointTypeGroup == null) {
        break missingId;
      }

      id = R.id.pickupPointTypeSeparator;
      View pickupPointTypeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointTypeSeparator == null) {
        break missingId;
      }

      id = R.id.pickupPointTypeTl;
      TabLayout pickupPointTypeTl = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointTypeTl == null) {
        break missingId;
      }

      id = R.id.searchInputAet;
      AnswearEditTextNew searchInputAet = ViewBindings.findChildViewById(rootView, id);
      if (searchInputAet == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivityPickupPointsBinding((ConstraintLayout) rootView, closeIv, fragmentContainer,
          pickupPointTypeGroup, pickupPointTypeSeparator, pickupPointTypeTl, searchInputAet, titleTv
      );
    }
    // getResourceName yields package:type/entry, which identifies the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
