/*
 * Collects typed references to the 22 required views of the fragment_checkout_summary layout, plus
 * its ConstraintLayout root. Both inflate overloads inflate that layout and pass the root to bind,
 * and bind can also be called on an existing tree. bind searches for each child in alphabetical
 * field order, stops at the first one it cannot find, and throws a NullPointerException with that
 * ID's resource name. Otherwise it hands all 22 views and the cast root to the private
 * constructor. Fields are public and final, so callers read the views directly, and a binding
 * cannot be pointed at another tree.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingView;
import pl.cysator.answer.ui.customviews.checkout.PurchaseCostView;
import pl.cysator.answer.ui.customviews.forms.FormFieldContainerView;
import pl.cysator.answer.ui.screens.checkout.address.CheckoutAddressDataView;
import pl.cysator.answer.ui.screens.checkout.common.CheckoutAdditionalInvoiceInfoView;
import pl.cysator.answer.ui.screens.checkout.summary.CheckoutSummaryDeliveryMethodView;
import pl.cysator.answer.ui.screens.checkout.summary.CheckoutSummaryPurchaseRemarkView;
import pl.cysator.answer.ui.screens.checkout.summary.paymentmethods.CheckoutSummaryPaymentMethodsView;

public final class FragmentCheckoutSummaryBinding implements ViewBinding {
  /**
   * The top-level layout, returned by getRoot; every other field is one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several fields use app view classes (this one, the address, cost, delivery method, payment
   * methods, remark and loading views, and the form field container); the element with each ID
   * must be of that class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CheckoutAdditionalInvoiceInfoView additionalInvoiceInfoView;

  @NonNull
  public final FormFieldContainerView agreementFieldsContainerView;

  @NonNull
  public final TextView backToBasketTv;

  @NonNull
  public final TextView billingAddressLabelTv;

  @NonNull
  public final LinearLayout billingAddressSectionContainer;

  /**
   * billingAddressView and deliveryAddressView share the CheckoutAddressDataView class and are
   * told apart only by their IDs.
   */
  @NonNull
  public final CheckoutAddressDataView billingAddressView;

  @NonNull
  public final PurchaseCostView checkoutSummaryCostView;

  @NonNull
  public final NestedScrollView containerView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView deliveryAddressLabelTv;

  @NonNull
  public final CheckoutAddressDataView deliveryAddressView;

  @NonNull
  public final CheckoutSummaryDeliveryMethodView deliveryMethodView;

  @NonNull
  public final TextView dutiesAmountInfoTv;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CheckoutSummaryPaymentMethodsView paymentMethodsView;

  @NonNull
  public final Button placeOrderBt;

  @NonNull
  public final TextView productsActionTv;

  @NonNull
  public final TextView productsCountLabelTv;

  @NonNull
  public final RecyclerView productsRv;

  @NonNull
  public final CheckoutSummaryPurchaseRemarkView purchaseRemarkView;

  /**
   * The one field typed as plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleTv;

  /**
   * Values arrive by position from bind; with seven TextView, two LinearLayout and two
   * CheckoutAddressDataView parameters, swapping two of the same type would still compile but wire
   * each field to the other view, so the parameter list, the assignments and the call in bind must
   * change together.
   */
  private FragmentCheckoutSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckoutAdditionalInvoiceInfoView additionalInvoiceInfoView,
      @NonNull FormFieldContainerView agreementFieldsContainerView,
      @NonNull TextView backToBasketTv, @NonNull TextView billingAddressLabelTv,
      @NonNull LinearLayout billingAddressSectionContainer,
      @NonNull CheckoutAddressDataView billingAddressView,
      @NonNull PurchaseCostView checkoutSummaryCostView, @NonNull NestedScrollView containerView,
      @NonNull LinearLayout contentContainer, @NonNull TextView deliveryAddressLabelTv,
      @NonNull CheckoutAddressDataView deliveryAddressView,
      @NonNull CheckoutSummaryDeliveryMethodView deliveryMethodView,
      @NonNull TextView dutiesAmountInfoTv, @NonNull LoadingView loadingView,
      @NonNull CheckoutSummaryPaymentMethodsView paymentMethodsView, @NonNull Button placeOrderBt,
      @NonNull TextView productsActionTv, @NonNull TextView productsCountLabelTv,
      @NonNull RecyclerView productsRv,
      @NonNull CheckoutSummaryPurchaseRemarkView purchaseRemarkView, @NonNull View separator,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.additionalInvoiceInfoView = additionalInvoiceInfoView;
    this.agreementFieldsContainerView = agreementFieldsContainerView;
    this.backToBasketTv = backToBasketTv;
    this.billingAddressLabelTv = billingAddressLabelTv;
    this.billingAddressSectionContainer = billingAddressSectionContainer;
    this.billingAddressView = billingAddressView;
    this.checkoutSummaryCostView = checkoutSummaryCostView;
    this.containerView = containerView;
    this.contentContainer = contentContainer;
    this.deliveryAddressLabelTv = deliveryAddressLabelTv;
    this.deliveryAddressView = deliveryAddressView;
    this.deliveryMethodView = deliveryMethodView;
    this.dutiesAmountInfoTv = dutiesAmountInfoTv;
    this.loadingView = loadingView;
    this.paymentMethodsView = paymentMethodsView;
    this.placeOrderBt = placeOrderBt;
    this.productsActionTv = productsActionTv;
    this.productsCountLabelTv = productsCountLabelTv;
    this.productsRv = productsRv;
    this.purchaseRemarkView = purchaseRemarkView;
    this.separator = separator;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout reference that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done on the next lines because inflate
    // with attach set would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_checkout_summary, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: true with null makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every step writes id before its lookup, so when a break leaves the block, id names exactly
    // the lookup that failed.
    missingId: {
      id = R.id.additionalInvoiceInfoView;
      // ViewBindings.findChildViewById searches the descendants of rootView, so an ID on the root
      // itself would not be matched.
      CheckoutAdditionalInvoiceInfoView additionalInvoiceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (additionalInvoiceInfoView == null) {
        break missingId;
      }

      id = R.id.agreementFieldsContainerView;
      FormFieldContainerView agreementFieldsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (agreementFieldsContainerView == null) {
        break missingId;
      }

      id = R.id.backToBasketTv;
      TextView backToBasketTv = ViewBindings.findChildViewById(rootView, id);
      if (backToBasketTv == null) {
        break missingId;
      }

      id = R.id.billingAddressLabelTv;
      TextView billingAddressLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressLabelTv == null) {
        break missingId;
      }

      id = R.id.billingAddressSectionContainer;
      LinearLayout billingAddressSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressSectionContainer == null) {
        break missingId;
      }

      id = R.id.billingAddressView;
      CheckoutAddressDataView billingAddressView = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressView == null) {
        break missingId;
      }

      id = R.id.checkoutSummaryCostView;
      PurchaseCostView checkoutSummaryCostView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryCostView == null) {
        break missingId;
      }

      id = R.id.containerView;
      NestedScrollView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.deliveryAddressLabelTv;
      TextView deliveryAddressLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLabelTv == null) {
        break missingId;
      }

      // Checked after billingAddressView, so if both address views are absent the exception names
      // only billingAddressView; the break at the first miss skips this lookup and the eleven
      // after it.
      id = R.id.deliveryAddressView;
      CheckoutAddressDataView deliveryAddressView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressView == null) {
        break missingId;
      }

      id = R.id.deliveryMethodView;
      CheckoutSummaryDeliveryMethodView deliveryMethodView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodView == null) {
        break missingId;
      }

      id = R.id.dutiesAmountInfoTv;
      TextView dutiesAmountInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (dutiesAmountInfoTv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.paymentMethodsView;
      CheckoutSummaryPaymentMethodsView paymentMethodsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsView == null) {
        break missingId;
      }

      id = R.id.placeOrderBt;
      Button placeOrderBt = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderBt == null) {
        break missingId;
      }

      id = R.id.productsActionTv;
      TextView productsActionTv = ViewBindings.findChildViewById(rootView, id);
      if (productsActionTv == null) {
        break missingId;
      }

      id = R.id.productsCountLabelTv;
      TextView productsCountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (productsCountLabelTv == null) {
        break missingId;
      }

      // For example, if productsRv is missing, the 18 earlier lookups have succeeded, id is set to
      // R.id.productsRv, and the last three (purchaseRemarkView, separator, titleTv) are never
      // attempted.
      id = R.id.productsRv;
      RecyclerView productsRv = ViewBindings.findChildViewById(rootView, id);
      if (productsRv == null) {
        break missingId;
      }

      id = R.id.purchaseRemarkView;
      CheckoutSummaryPurchaseRemarkView purchaseRemarkView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRemarkView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view; the cast throws a ClassCastException if the
      // layout's root is some other type.
      return new FragmentCheckoutSummaryBinding((ConstraintLayout) rootView,
          additionalInvoiceInfoView, agreementFieldsContainerView, backToBasketTv,
          billingAddressLabelTv, billingAddressSectionContainer, billingAddressView,
          checkoutSummaryCostView, containerView, contentContainer, deliveryAddressLabelTv,
          deliveryAddressView, deliveryMethodView, dutiesAmountInfoTv, loadingView,
          paymentMethodsView, placeOrderBt, productsActionTv, productsCountLabelTv, productsRv,
          purchaseRemarkView, separator, titleTv);
    }
    // Resolves the numeric ID to its package:id/entry name so the message identifies the absent
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a handler for that type also
    // catches this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
