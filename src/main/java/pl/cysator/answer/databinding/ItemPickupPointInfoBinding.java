/*
 * Wraps the item_pickup_point_info layout, whose top view is itself a PickupPointInfoView, so the
 * binding holds only that root. Both inflate overloads build the view and end in bind; callers
 * holding an already inflated view can call bind directly.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.checkout.delivery.selection.PickupPointInfoView;

public final class ItemPickupPointInfoBinding implements ViewBinding {
  @NonNull
  private final PickupPointInfoView root;

  private ItemPickupPointInfoBinding(@NonNull PickupPointInfoView root) {
    this.root = root;
  }

  @NonNull
  @Override
  public PickupPointInfoView getRoot() {
    return root;
  }

  @NonNull
  public static ItemPickupPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters
    // from parent without attaching it; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_pickup_point_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupPointInfoBinding bind(@NonNull View rootView) {
    // A null rootView ends here with a NullPointerException naming the argument, since the
    // @NonNull annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; a root of any other type fails this cast with
    // ClassCastException.
    return new ItemPickupPointInfoBinding((PickupPointInfoView) rootView);
  }
}
