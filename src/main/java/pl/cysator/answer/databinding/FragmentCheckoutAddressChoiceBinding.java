/*
 * Holds direct references to the views of the fragment_checkout_address_choice layout, so callers
 * need no findViewById calls of their own. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up each of the seven required children by ID and throws a
 * NullPointerException naming the first ID it cannot find. Only when all seven are found does it
 * build the instance through the private constructor. The root must be a ConstraintLayout because
 * bind casts it to one, and every field is final and assigned once, so a binding stays tied to the
 * tree it was built from.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.address.selection.AddressSelectionView;
import pl.cysator.answer.ui.screens.checkout.address.BillingAddressDataView;

public final class FragmentCheckoutAddressChoiceBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AddressSelectionView and BillingAddressDataView are app view classes; the layout element with
   * each ID must be of that class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AddressSelectionView addressSelectionView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final BillingAddressDataView invoiceDataInfoView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded; arguments are positional, so their order must match this parameter list.
   */
  private FragmentCheckoutAddressChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressSelectionView addressSelectionView,
      @NonNull LinearLayout contentContainer, @NonNull NestedScrollView contentScrollView,
      @NonNull BillingAddressDataView invoiceDataInfoView, @NonNull ProgressBar loadingPb,
      @NonNull Button nextBt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addressSelectionView = addressSelectionView;
    this.contentContainer = contentContainer;
    this.contentScrollView = contentScrollView;
    this.invoiceDataInfoView = invoiceDataInfoView;
    this.loadingPb = loadingPb;
    this.nextBt = nextBt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutAddressChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutAddressChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always tells the inflater not to attach, so parent only supplies layout params; attaching is
    // done separately below because inflate with attach set returns the parent, while bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_checkout_address_choice, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutAddressChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before the lookup, so a break leaves id on the lookup that failed;
    // for example, if contentContainer is absent, the block exits with id equal to
    // R.id.contentContainer and the remaining five lookups never run.
    missingId: {
      id = R.id.addressSelectionView;
      // ViewBindings.findChildViewById searches the descendants of rootView, so an ID placed on
      // the root itself would not be matched.
      AddressSelectionView addressSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.invoiceDataInfoView;
      BillingAddressDataView invoiceDataInfoView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDataInfoView == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.nextBt;
      Button nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast throws a ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentCheckoutAddressChoiceBinding((ConstraintLayout) rootView,
          addressSelectionView, contentContainer, contentScrollView, invoiceDataInfoView, loadingPb,
          nextBt, titleTv);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
