/*
 * Binds the checkout address layout, a ConstraintLayout root containing a scroll view, a loading
 * view, a constraint Group, a delivery country spinner, delivery and billing address views, title
 * texts, a separator and a next button. inflate builds the layout and passes its root to bind.
 * bind resolves thirteen children by id in a fixed order and throws at the first absent one,
 * naming it. On success the private constructor stores them in final fields. Once built, the
 * binding never looks views up again, so views replaced later in the hierarchy are not reflected
 * in its fields.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingView;
import pl.cysator.answer.ui.screens.checkout.address.BillingAddressDataView;
import pl.cysator.answer.ui.screens.checkout.address.DeliveryAddressDataView;
import pl.cysator.answer.ui.screens.checkout.address.DeliveryCountrySpinner;

public final class FragmentCheckoutAddressBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressSectionContainer;

  @NonNull
  public final BillingAddressDataView billingAddressDataView;

  /**
   * Found by id under the root, unlike rootView, which is the root itself, even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LoadingView contentLoadingView;

  @NonNull
  public final ScrollView contentScrollView;

  /**
   * A ConstraintLayout Group is a helper rather than a container: setting its visibility applies
   * to the views it references.
   */
  @NonNull
  public final Group countrySectionGroup;

  @NonNull
  public final DeliveryAddressDataView deliveryAddressDataView;

  @NonNull
  public final TextView deliveryAddressTitleTv;

  @NonNull
  public final TextView deliveryCountryDescriptionTv;

  @NonNull
  public final DeliveryCountrySpinner deliveryCountrySpinner;

  @NonNull
  public final TextView deliveryCountryTitleTv;

  @NonNull
  public final Button nextBt;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Called only from bind, after all thirteen lookups have returned non-null.
   */
  private FragmentCheckoutAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressSectionContainer,
      @NonNull BillingAddressDataView billingAddressDataView,
      @NonNull ConstraintLayout contentContainer, @NonNull LoadingView contentLoadingView,
      @NonNull ScrollView contentScrollView, @NonNull Group countrySectionGroup,
      @NonNull DeliveryAddressDataView deliveryAddressDataView,
      @NonNull TextView deliveryAddressTitleTv, @NonNull TextView deliveryCountryDescriptionTv,
      @NonNull DeliveryCountrySpinner deliveryCountrySpinner,
      @NonNull TextView deliveryCountryTitleTv, @NonNull Button nextBt, @NonNull View separator) {
    this.rootView = rootView;
    this.addressSectionContainer = addressSectionContainer;
    this.billingAddressDataView = billingAddressDataView;
    this.contentContainer = contentContainer;
    this.contentLoadingView = contentLoadingView;
    this.contentScrollView = contentScrollView;
    this.countrySectionGroup = countrySectionGroup;
    this.deliveryAddressDataView = deliveryAddressDataView;
    this.deliveryAddressTitleTv = deliveryAddressTitleTv;
    this.deliveryCountryDescriptionTv = deliveryCountryDescriptionTv;
    this.deliveryCountrySpinner = deliveryCountrySpinner;
    this.deliveryCountryTitleTv = deliveryCountryTitleTv;
    this.nextBt = nextBt;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only shapes the root's layout parameters, and
    // addView below attaches it so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_checkout_address, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that after a break it still holds the id of the view
    // that was absent.
    missingId: {
      // The first missing view in this sequence is the one reported; all lookups after it are
      // skipped.
      id = R.id.addressSectionContainer;
      LinearLayout addressSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressSectionContainer == null) {
        break missingId;
      }

      id = R.id.billingAddressDataView;
      BillingAddressDataView billingAddressDataView = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressDataView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentLoadingView;
      LoadingView contentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingView == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.countrySectionGroup;
      Group countrySectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (countrySectionGroup == null) {
        break missingId;
      }

      id = R.id.deliveryAddressDataView;
      DeliveryAddressDataView deliveryAddressDataView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressDataView == null) {
        break missingId;
      }

      id = R.id.deliveryAddressTitleTv;
      TextView deliveryAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTitleTv == null) {
        break missingId;
      }

      id = R.id.deliveryCountryDescriptionTv;
      TextView deliveryCountryDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCountryDescriptionTv == null) {
        break missingId;
      }

      id = R.id.deliveryCountrySpinner;
      DeliveryCountrySpinner deliveryCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCountrySpinner == null) {
        break missingId;
      }

      id = R.id.deliveryCountryTitleTv;
      TextView deliveryCountryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCountryTitleTv == null) {
        break missingId;
      }

      id = R.id.nextBt;
      Button nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.separator;
      // Looked up last, so it is reported only when all twelve earlier views exist.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new FragmentCheckoutAddressBinding((ConstraintLayout) rootView, addressSectionContainer,
          billingAddressDataView, contentContainer, contentLoadingView, contentScrollView,
          countrySectionGroup, deliveryAddressDataView, deliveryAddressTitleTv,
          deliveryCountryDescriptionTv, deliveryCountrySpinner, deliveryCountryTitleTv, nextBt,
          separator);
    }
    // Only reached through a break. For example, if deliveryCountrySpinner is absent, the nine
    // lookups before it succeed, the three after it are skipped, and the message ends with the
    // full resource name of deliveryCountrySpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
