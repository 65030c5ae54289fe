/*
 * Holds typed references to the order details layout, whose root is a ConstraintLayout, grouped
 * into four sets named for delivery method, order number, payment method and pickup point address.
 * The first three sets each have a label, a value, a separator, a Barrier and a Group; the pickup
 * point set has only a label, a value and a Group. Both inflate overloads build the tree and pass
 * its root to bind, which finds all eighteen children by id and either throws on the first missing
 * one or passes them to the private constructor.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind receives it as a plain View and casts it, so a root that is not a
   * ConstraintLayout is rejected there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helper views, yet bind requires them like any other
   * child: removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier deliveryMethodBarrier;

  @NonNull
  public final Group deliveryMethodGroup;

  @NonNull
  public final TextView deliveryMethodLabelTv;

  /**
   * Separators are typed as plain View, so unlike the typed fields they accept a view of any class
   * under their id.
   */
  @NonNull
  public final View deliveryMethodSeparator;

  @NonNull
  public final TextView deliveryMethodValueTv;

  @NonNull
  public final Barrier orderNumberBarrier;

  @NonNull
  public final Group orderNumberGroup;

  @NonNull
  public final TextView orderNumberLabelTv;

  @NonNull
  public final View orderNumberSeparator;

  @NonNull
  public final TextView orderNumberValueTv;

  @NonNull
  public final Barrier paymentMethodBarrier;

  @NonNull
  public final Group paymentMethodGroup;

  @NonNull
  public final TextView paymentMethodLabelTv;

  @NonNull
  public final View paymentMethodSeparator;

  @NonNull
  public final TextView paymentMethodValueTv;

  /**
   * The pickup point set has no Barrier or separator field, so bind makes three lookups for it
   * instead of five.
   */
  @NonNull
  public final Group pickupPointAddressGroup;

  @NonNull
  public final TextView pickupPointAddressLabelTv;

  @NonNull
  public final TextView pickupPointAddressValueTv;

  private ViewOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier deliveryMethodBarrier, @NonNull Group deliveryMethodGroup,
      @NonNull TextView deliveryMethodLabelTv, @NonNull View deliveryMethodSeparator,
      @NonNull TextView deliveryMethodValueTv, @NonNull Barrier orderNumberBarrier,
      @NonNull Group orderNumberGroup, @NonNull TextView orderNumberLabelTv,
      @NonNull View orderNumberSeparator, @NonNull TextView orderNumberValueTv,
      @NonNull Barrier paymentMethodBarrier, @NonNull Group paymentMethodGroup,
      @NonNull TextView paymentMethodLabelTv, @NonNull View paymentMethodSeparator,
      @NonNull TextView paymentMethodValueTv, @NonNull Group pickupPointAddressGroup,
      @NonNull TextView pickupPointAddressLabelTv, @NonNull TextView pickupPointAddressValueTv) {
    this.rootView = rootView;
    this.deliveryMethodBarrier = deliveryMethodBarrier;
    this.deliveryMethodGroup = deliveryMethodGroup;
    this.deliveryMethodLabelTv = deliveryMethodLabelTv;
    this.deliveryMethodSeparator = deliveryMethodSeparator;
    this.deliveryMethodValueTv = deliveryMethodValueTv;
    this.orderNumberBarrier = orderNumberBarrier;
    this.orderNumberGroup = orderNumberGroup;
    this.orderNumberLabelTv = orderNumberLabelTv;
    this.orderNumberSeparator = orderNumberSeparator;
    this.orderNumberValueTv = orderNumberValueTv;
    this.paymentMethodBarrier = paymentMethodBarrier;
    this.paymentMethodGroup = paymentMethodGroup;
    this.paymentMethodLabelTv = paymentMethodLabelTv;
    this.paymentMethodSeparator = paymentMethodSeparator;
    this.paymentMethodValueTv = paymentMethodValueTv;
    this.pickupPointAddressGroup = pickupPointAddressGroup;
    this.pickupPointAddressLabelTv = pickupPointAddressLabelTv;
    this.pickupPointAddressValueTv = pickupPointAddressValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the returned root carries no parent layout
    // params and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind expects, while
    // parent can still supply layout params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.view_order_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the missing view's id.
    int id;
    // Lookups run in field order; each failure breaks out of this labeled block straight to the
    // error path, skipping the remaining lookups and the return.
    missingId: {
      id = R.id.deliveryMethodBarrier;
      // The generic lookup is cast on assignment, so a view with this id that is not a Barrier
      // throws ClassCastException rather than being treated as missing.
      Barrier deliveryMethodBarrier = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodBarrier == null) {
        break missingId;
      }

      id = R.id.deliveryMethodGroup;
      Group deliveryMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodGroup == null) {
        break missingId;
      }

      id = R.id.deliveryMethodLabelTv;
      TextView deliveryMethodLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodLabelTv == null) {
        break missingId;
      }

      id = R.id.deliveryMethodSeparator;
      View deliveryMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodSeparator == null) {
        break missingId;
      }

      id = R.id.deliveryMethodValueTv;
      TextView deliveryMethodValueTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodValueTv == null) {
        break missingId;
      }

      id = R.id.orderNumberBarrier;
      Barrier orderNumberBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberBarrier == null) {
        break missingId;
      }

      id = R.id.orderNumberGroup;
      Group orderNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberGroup == null) {
        break missingId;
      }

      id = R.id.orderNumberLabelTv;
      TextView orderNumberLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabelTv == null) {
        break missingId;
      }

      id = R.id.orderNumberSeparator;
      View orderNumberSeparator = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberSeparator == null) {
        break missingId;
      }

      id = R.id.orderNumberValueTv;
      TextView orderNumberValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberValueTv == null) {
        break missingId;
      }

      id = R.id.paymentMethodBarrier;
      Barrier paymentMethodBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBarrier == null) {
        break missingId;
      }

      id = R.id.paymentMethodGroup;
      Group paymentMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodGroup == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabelTv;
      TextView paymentMethodLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabelTv == null) {
        break missingId;
      }

      id = R.id.paymentMethodSeparator;
      View paymentMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSeparator == null) {
        break missingId;
      }

      id = R.id.paymentMethodValueTv;
      TextView paymentMethodValueTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodValueTv == null) {
        break missingId;
      }

      // The three pickup point lookups close the sequence; control reaches the return only if all
      // eighteen succeed.
      id = R.id.pickupPointAddressGroup;
      Group pickupPointAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointAddressGroup == null) {
        break missingId;
      }

      id = R.id.pickupPointAddressLabelTv;
      TextView pickupPointAddressLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointAddressLabelTv == null) {
        break missingId;
      }

      id = R.id.pickupPointAddressValueTv;
      TextView pickupPointAddressValueTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointAddressValueTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a different root class throws
      // ClassCastException even if every child was found.
      return new ViewOrderDetailsBinding((ConstraintLayout) rootView, deliveryMethodBarrier,
          deliveryMethodGroup, deliveryMethodLabelTv, deliveryMethodSeparator,
          deliveryMethodValueTv, orderNumberBarrier, orderNumberGroup, orderNumberLabelTv,
          orderNumberSeparator, orderNumberValueTv, paymentMethodBarrier, paymentMethodGroup,
          paymentMethodLabelTv, paymentMethodSeparator, paymentMethodValueTv,
          pickupPointAddressGroup, pickupPointAddressLabelTv, pickupPointAddressValueTv);
    }
    // Builds the message from the resource name of the id that failed; for instance, with
    // orderNumberGroup and pickupPointAddressValueTv both absent, lookup stops at
    // orderNumberGroup, the seventh id, so only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
