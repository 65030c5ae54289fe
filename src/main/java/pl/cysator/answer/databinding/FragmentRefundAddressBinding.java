/*
 * Binds the refund-address fragment layout, whose root is a ConstraintLayout, to eight typed view
 * fields. The inflate overloads inflate the layout and call bind on its root, and bind can also be
 * called directly on an inflated view. bind resolves every child by id in a fixed order and throws
 * NullPointerException, naming the first id that is absent, before the private constructor runs. A
 * returned binding therefore always has all fields set.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.address.selection.AddressSelectionView;

/**
 * Fields are final and set once by bind through the private constructor.
 */
public final class FragmentRefundAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddressSelectionView addressSelectionView;

  @NonNull
  public final AppCompatSpinner availablePickupDatesSpinner;

  /**
   * Declared as NestedScrollView here, while the account-number binding declares contentScroll as
   * ScrollView; each binding casts to its own type, so a layout whose contentScroll view has the
   * other class fails this binding with ClassCastException.
   */
  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView deliveryExtraInfoTv;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final TextView pickupDateInfoTv;

  @NonNull
  public final TextView refundsStepHeaderTv;

  @NonNull
  public final TextView returnDateHeaderTv;

  /**
   * Only bind constructs this class, passing references it has already checked for null.
   */
  private FragmentRefundAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressSelectionView addressSelectionView,
      @NonNull AppCompatSpinner availablePickupDatesSpinner,
      @NonNull NestedScrollView contentScroll, @NonNull TextView deliveryExtraInfoTv,
      @NonNull Button nextBt, @NonNull TextView pickupDateInfoTv,
      @NonNull TextView refundsStepHeaderTv, @NonNull TextView returnDateHeaderTv) {
    this.rootView = rootView;
    this.addressSelectionView = addressSelectionView;
    this.availablePickupDatesSpinner = availablePickupDatesSpinner;
    this.contentScroll = contentScroll;
    this.deliveryExtraInfoTv = deliveryExtraInfoTv;
    this.nextBt = nextBt;
    this.pickupDateInfoTv = pickupDateInfoTv;
    this.refundsStepHeaderTv = refundsStepHeaderTv;
    this.returnDateHeaderTv = returnDateHeaderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params, so the root's layout_ attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the call returns the layout root; a non-null parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.fragment_refund_address, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentRefundAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips construction, with id left on the failed lookup; for
    // example, if pickupDateInfoTv is missing, id equals R.id.pickupDateInfoTv and the lookups
    // after it never run.
    missingId: {
      id = R.id.addressSelectionView;
      AddressSelectionView addressSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionView == null) {
        break missingId;
      }

      id = R.id.availablePickupDatesSpinner;
      // The generic result is cast to AppCompatSpinner on assignment; a view with this id but
      // another class throws ClassCastException instead of breaking out.
      AppCompatSpinner availablePickupDatesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (availablePickupDatesSpinner == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.deliveryExtraInfoTv;
      TextView deliveryExtraInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryExtraInfoTv == null) {
        break missingId;
      }

      id = R.id.nextBt;
      Button nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.pickupDateInfoTv;
      TextView pickupDateInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateInfoTv == null) {
        break missingId;
      }

      id = R.id.refundsStepHeaderTv;
      TextView refundsStepHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (refundsStepHeaderTv == null) {
        break missingId;
      }

      id = R.id.returnDateHeaderTv;
      TextView returnDateHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (returnDateHeaderTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every lookup has succeeded, so a root of
      // another class fails here with ClassCastException.
      return new FragmentRefundAddressBinding((ConstraintLayout) rootView, addressSelectionView,
          availablePickupDatesSpinner, contentScroll, deliveryExtraInfoTv, nextBt, pickupDateInfoTv,
          refundsStepHeaderTv, returnDateHeaderTv);
    }
    // Reached only after a break; getResourceName turns the id into its package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
