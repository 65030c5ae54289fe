/*
 * Binds the checkout summary delivery-method layout: a ConstraintLayout root holding an address
 * text, a method container, the method's icon and name, and an edit image. Either inflate overload
 * ends in bind, which resolves the five children by id one after another. A child that cannot be
 * found stops binding with a NullPointerException carrying that id's resource name. A binding
 * therefore only exists when every field is non-null.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewCheckoutSummaryDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout deliveryMethodContainer;

  @NonNull
  public final ImageView deliveryMethodIconIv;

  @NonNull
  public final TextView deliveryMethodNameTv;

  @NonNull
  public final ImageView imageEdit;

  private ViewCheckoutSummaryDeliveryMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull LinearLayout deliveryMethodContainer,
      @NonNull ImageView deliveryMethodIconIv, @NonNull TextView deliveryMethodNameTv,
      @NonNull ImageView imageEdit) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.deliveryMethodContainer = deliveryMethodContainer;
    this.deliveryMethodIconIv = deliveryMethodIconIv;
    this.deliveryMethodNameTv = deliveryMethodNameTv;
    this.imageEdit = imageEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutSummaryDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutSummaryDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is the layout's own root. It is
    // added to the parent here only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_checkout_summary_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutSummaryDeliveryMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first null lookup, the break skips the constructor call and leaves id naming that
    // view. For example, a tree lacking only deliveryMethodIconIv reports that id even though the
    // views after it are present.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.deliveryMethodContainer;
      LinearLayout deliveryMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodContainer == null) {
        break missingId;
      }

      id = R.id.deliveryMethodIconIv;
      ImageView deliveryMethodIconIv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodIconIv == null) {
        break missingId;
      }

      id = R.id.deliveryMethodNameTv;
      TextView deliveryMethodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodNameTv == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      // If the view passed to bind is not a ConstraintLayout, this throws a ClassCastException
      // instead.
      return new ViewCheckoutSummaryDeliveryMethodBinding((ConstraintLayout) rootView, addressTv,
          deliveryMethodContainer, deliveryMethodIconIv, deliveryMethodNameTv, imageEdit);
    }
    // Converts the id recorded at the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
