/*
 * Maps the pickup-point search layout, a ConstraintLayout root, to typed fields for its button,
 * constraint Group, two placeholder texts, two RecyclerViews and an image view. inflate inflates
 * the layout without attaching it during inflation and then calls bind; bind can also be called
 * directly on a view that already holds this layout. Lookups run in field order and stop at the
 * first absent ID, which is reported by resource name in a NullPointerException, so every field of
 * a built instance is set. The fields are public and final, so callers read views straight off the
 * binding.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class FragmentPickupPointSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changeRadiusBtn;

  /**
   * A ConstraintLayout Group carries its own ID and is found like any child; setting its
   * visibility applies to the views it references.
   */
  @NonNull
  public final Group emptyPickupPointsPlaceholderGroup;

  @NonNull
  public final TextView emptyPickupPointsResultPlaceholder;

  @NonNull
  public final TextView emptySearchResultsPlaceholder;

  @NonNull
  public final RecyclerView pickupPointsRv;

  @NonNull
  public final RecyclerView placeSuggestionsRv;

  @NonNull
  public final ImageView poweredByGoogleLogoIv;

  private FragmentPickupPointSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changeRadiusBtn, @NonNull Group emptyPickupPointsPlaceholderGroup,
      @NonNull TextView emptyPickupPointsResultPlaceholder,
      @NonNull TextView emptySearchResultsPlaceholder, @NonNull RecyclerView pickupPointsRv,
      @NonNull RecyclerView placeSuggestionsRv, @NonNull ImageView poweredByGoogleLogoIv) {
    this.rootView = rootView;
    this.changeRadiusBtn = changeRadiusBtn;
    this.emptyPickupPointsPlaceholderGroup = emptyPickupPointsPlaceholderGroup;
    this.emptyPickupPointsResultPlaceholder = emptyPickupPointsResultPlaceholder;
    this.emptySearchResultsPlaceholder = emptySearchResultsPlaceholder;
    this.pickupPointsRv = pickupPointsRv;
    this.placeSuggestionsRv = placeSuggestionsRv;
    this.poweredByGoogleLogoIv = poweredByGoogleLogoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupPointSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back unattached and without
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupPointSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent produce LayoutParams for the
    // root, while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.fragment_pickup_point_search, parent, false);
    if (attachToParent) {
      // Adding happens after inflation; a null parent with attachToParent true throws
      // NullPointerException on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupPointSearchBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is read after the block only when a lookup has
    // failed.
    int id;
    missingId: {
      id = R.id.changeRadiusBtn;
      // findChildViewById returns null when rootView is not a ViewGroup, so binding a plain View
      // fails at this first ID.
      Button changeRadiusBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeRadiusBtn == null) {
        break missingId;
      }

      id = R.id.emptyPickupPointsPlaceholderGroup;
      Group emptyPickupPointsPlaceholderGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyPickupPointsPlaceholderGroup == null) {
        break missingId;
      }

      id = R.id.emptyPickupPointsResultPlaceholder;
      TextView emptyPickupPointsResultPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPickupPointsResultPlaceholder == null) {
        break missingId;
      }

      id = R.id.emptySearchResultsPlaceholder;
      TextView emptySearchResultsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchResultsPlaceholder == null) {
        break missingId;
      }

      id = R.id.pickupPointsRv;
      RecyclerView pickupPointsRv = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointsRv == null) {
        break missingId;
      }

      id = R.id.placeSuggestionsRv;
      RecyclerView placeSuggestionsRv = ViewBindings.findChildViewById(rootView, id);
      if (placeSuggestionsRv == null) {
        break missingId;
      }

      id = R.id.poweredByGoogleLogoIv;
      ImageView poweredByGoogleLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (poweredByGoogleLogoIv == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed.
      return new FragmentPickupPointSearchBinding((ConstraintLayout) rootView, changeRadiusBtn,
          emptyPickupPointsPlaceholderGroup, emptyPickupPointsResultPlaceholder,
          emptySearchResultsPlaceholder, pickupPointsRv, placeSuggestionsRv, poweredByGoogleLogoIv);
    }
    // Example: with placeSuggestionsRv absent, the five earlier lookups succeed, id is
    // R.id.placeSuggestionsRv, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
