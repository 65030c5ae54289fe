/*
 * Binds the checkout delivery-method layout, whose root is a ConstraintLayout, and exposes two
 * text views, a SectionWithPriceView and a plain separator View. Both inflate overloads follow the
 * same inflate-then-bind path. bind can also be called directly on a tree that was inflated
 * elsewhere. bind needs all four children to exist and otherwise throws, naming the first missing
 * id.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.SectionWithPriceView;

public final class ViewCheckoutDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentMethodsTv;

  @NonNull
  public final TextView pickupPointDressingRoomInfoTv;

  @NonNull
  public final SectionWithPriceView sectionWithPriceView;

  /**
   * This field is typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private ViewCheckoutDeliveryMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentMethodsTv, @NonNull TextView pickupPointDressingRoomInfoTv,
      @NonNull SectionWithPriceView sectionWithPriceView, @NonNull View separator) {
    this.rootView = rootView;
    this.paymentMethodsTv = paymentMethodsTv;
    this.pickupPointDressingRoomInfoTv = pickupPointDressingRoomInfoTv;
    this.sectionWithPriceView = sectionWithPriceView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the root itself is returned. It is then attached by
    // hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_checkout_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutDeliveryMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups happen in field order. A null result breaks out of the block and leaves id on the
    // missing entry, and only a full set of views reaches the return.
    missingId: {
      id = R.id.paymentMethodsTv;
      TextView paymentMethodsTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsTv == null) {
        break missingId;
      }

      id = R.id.pickupPointDressingRoomInfoTv;
      TextView pickupPointDressingRoomInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointDressingRoomInfoTv == null) {
        break missingId;
      }

      id = R.id.sectionWithPriceView;
      // The lookup's generic return type is inferred from this variable. A view with this id that
      // is not a SectionWithPriceView therefore fails with a ClassCastException instead of taking
      // the missing-view path.
      SectionWithPriceView sectionWithPriceView = ViewBindings.findChildViewById(rootView, id);
      if (sectionWithPriceView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewCheckoutDeliveryMethodBinding((ConstraintLayout) rootView, paymentMethodsTv,
          pickupPointDressingRoomInfoTv, sectionWithPriceView, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
