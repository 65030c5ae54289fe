/*
 * Keeps typed references to the views of the refund final-confirmation layout, so callers use
 * fields instead of looking each view up by id. Both inflate overloads build the tree from
 * R.layout.fragment_refund_final_confirmation and pass its root to bind. bind finds all 22
 * required views, stops at the first one that is absent, and only then calls the private
 * constructor. bind can also be called directly on a tree that already exists. All fields are
 * final, so an instance stays tied to the one tree it was bound to.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.CustomCheckbox;

public final class FragmentRefundFinalConfirmationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so the root is never exposed as a public field the
   * way the child views are.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView deliveryMethodExtraInfoTv;

  @NonNull
  public final TextView deliveryMethodHeaderTv;

  @NonNull
  public final LinearLayout deliveryMethodLayout;

  @NonNull
  public final ImageView deliveryMethodLogoIv;

  @NonNull
  public final TextView deliveryMethodTv;

  @NonNull
  public final TextView emailHeaderTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final TextView phoneNumberHeaderTv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final TextView pickupDateHeaderTv;

  @NonNull
  public final TextView pickupDateInfoTv;

  @NonNull
  public final TextView pickupDateTv;

  @NonNull
  public final TextView productCountHeaderTv;

  @NonNull
  public final TextView productCountTv;

  @NonNull
  public final TextView refundAmountHeaderTv;

  @NonNull
  public final TextView refundAmountTv;

  @NonNull
  public final TextView returnCostHeaderTv;

  @NonNull
  public final TextView returnCostValueTv;

  /**
   * Typed as the app's CustomCheckbox, so the view found under termsCbx must be of that class. A
   * view of another class under that id fails with a ClassCastException at the assignment in bind,
   * not with the missing-view message.
   */
  @NonNull
  public final CustomCheckbox termsCbx;

  private FragmentRefundFinalConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView contentScrollView, @NonNull TextView deliveryMethodExtraInfoTv,
      @NonNull TextView deliveryMethodHeaderTv, @NonNull LinearLayout deliveryMethodLayout,
      @NonNull ImageView deliveryMethodLogoIv, @NonNull TextView deliveryMethodTv,
      @NonNull TextView emailHeaderTv, @NonNull TextView emailTv, @NonNull TextView headerTv,
      @NonNull Button nextBt, @NonNull TextView phoneNumberHeaderTv,
      @NonNull TextView phoneNumberTv, @NonNull TextView pickupDateHeaderTv,
      @NonNull TextView pickupDateInfoTv, @NonNull TextView pickupDateTv,
      @NonNull TextView productCountHeaderTv, @NonNull TextView productCountTv,
      @NonNull TextView refundAmountHeaderTv, @NonNull TextView refundAmountTv,
      @NonNull TextView returnCostHeaderTv, @NonNull TextView returnCostValueTv,
      @NonNull CustomCheckbox termsCbx) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.deliveryMethodExtraInfoTv = deliveryMethodExtraInfoTv;
    this.deliveryMethodHeaderTv = deliveryMethodHeaderTv;
    this.deliveryMethodLayout = deliveryMethodLayout;
    this.deliveryMethodLogoIv = deliveryMethodLogoIv;
    this.deliveryMethodTv = deliveryMethodTv;
    this.emailHeaderTv = emailHeaderTv;
    this.emailTv = emailTv;
    this.headerTv = headerTv;
    this.nextBt = nextBt;
    this.phoneNumberHeaderTv = phoneNumberHeaderTv;
    this.phoneNumberTv = phoneNumberTv;
    this.pickupDateHeaderTv = pickupDateHeaderTv;
    this.pickupDateInfoTv = pickupDateInfoTv;
    this.pickupDateTv = pickupDateTv;
    this.productCountHeaderTv = productCountHeaderTv;
    this.productCountTv = productCountTv;
    this.refundAmountHeaderTv = refundAmountHeaderTv;
    this.refundAmountTv = refundAmountTv;
    this.returnCostHeaderTv = returnCostHeaderTv;
    this.returnCostValueTv = returnCostValueTv;
    this.termsCbx = termsCbx;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundFinalConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundFinalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here. The parent still supplies layout
    // params for the root, while the inflater returns the inflated root rather than the parent.
    // bind needs that inflated root.
    View root = inflater.inflate(R.layout.fragment_refund_final_confirmation, parent, false);
    // With attachToParent true, addView is called on parent directly, so a caller passing true
    // must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose descendants carry the required ids. The lookups run in a fixed
   * order and end at the first null.
   */
  @NonNull
  public static FragmentRefundFinalConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each successful lookup falls through to the next. Only a break leaves the block early, and
    // the throw below is reached only that way.
    missingId: {
      // The order of these checks decides which id is reported when several views are missing. If
      // both emailTv and termsCbx are absent, emailTv is checked first, so the exception names
      // emailTv.
      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.deliveryMethodExtraInfoTv;
      TextView deliveryMethodExtraInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodExtraInfoTv == null) {
        break missingId;
      }

      id = R.id.deliveryMethodHeaderTv;
      TextView deliveryMethodHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodHeaderTv == null) {
        break missingId;
      }

      id = R.id.deliveryMethodLayout;
      LinearLayout deliveryMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodLayout == null) {
        break missingId;
      }

      id = R.id.deliveryMethodLogoIv;
      ImageView deliveryMethodLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodLogoIv == null) {
        break missingId;
      }

      id = R.id.deliveryMethodTv;
      TextView deliveryMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodTv == null) {
        break missingId;
      }

      id = R.id.emailHeaderTv;
      TextView emailHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (emailHeaderTv == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.nextBt;
      Button nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.phoneNumberHeaderTv;
      TextView phoneNumberHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberHeaderTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.pickupDateHeaderTv;
      TextView pickupDateHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateHeaderTv == null) {
        break missingId;
      }

      id = R.id.pickupDateInfoTv;
      TextView pickupDateInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateInfoTv == null) {
        break missingId;
      }

      id = R.id.pickupDateTv;
      TextView pickupDateTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateTv == null) {
        break missingId;
      }

      id = R.id.productCountHeaderTv;
      TextView productCountHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (productCountHeaderTv == null) {
        break missingId;
      }

      id = R.id.productCountTv;
      TextView productCountTv = ViewBindings.findChildViewById(rootView, id);
      if (productCountTv == null) {
        break missingId;
      }

      id = R.id.refundAmountHeaderTv;
      TextView refundAmountHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountHeaderTv == null) {
        break missingId;
      }

      id = R.id.refundAmountTv;
      TextView refundAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountTv == null) {
        break missingId;
      }

      id = R.id.returnCostHeaderTv;
      TextView returnCostHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (returnCostHeaderTv == null) {
        break missingId;
      }

      id = R.id.returnCostValueTv;
      TextView returnCostValueTv = ViewBindings.findChildViewById(rootView, id);
      if (returnCostValueTv == null) {
        break missingId;
      }

      id = R.id.termsCbx;
      CustomCheckbox termsCbx = ViewBindings.findChildViewById(rootView, id);
      if (termsCbx == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. A root of another type throws
      // ClassCastException here, even when every child view was found.
      return new FragmentRefundFinalConfirmationBinding((ConstraintLayout) rootView,
          contentScrollView, deliveryMethodExtraInfoTv, deliveryMethodHeaderTv,
          deliveryMethodLayout, deliveryMethodLogoIv, deliveryMethodTv, emailHeaderTv, emailTv,
          headerTv, nextBt, phoneNumberHeaderTv, phoneNumberTv, pickupDateHeaderTv,
          pickupDateInfoTv, pickupDateTv, productCountHeaderTv, productCountTv, refundAmountHeaderTv,
          refundAmountTv, returnCostHeaderTv, returnCostValueTv, termsCbx);
    }
    // id still holds the id whose lookup failed. getResourceName turns that int into a readable
    // name of the form package:id/entry, for example ending in id/deliveryMethodTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
