/*
 * Binds the billing address screen from R.layout.activity_billing_address. inflate creates the
 * hierarchy and hands its root to bind. bind looks up eight required children in order and fails
 * on the first absent id with a NullPointerException naming it. The resulting object exposes the
 * toolbar, the invoice info view, the form container, the radio group with its invoice and sales
 * document buttons, a separator and the submit button as final fields.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.forms.FormFieldContainerView;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;
import pl.cysator.answer.ui.screens.checkout.common.CheckoutAdditionalInvoiceInfoView;

public final class ActivityBillingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckoutAdditionalInvoiceInfoView additionalInvoiceInfoView;

  @NonNull
  public final AnsToolbarView answearToolbar;

  /**
   * invoiceRb and salesDocumentRb are looked up from the root like every other view, not through
   * this group, so they are bound by their own ids wherever they sit in the layout.
   */
  @NonNull
  public final RadioGroup billingAddressTypesGroup;

  @NonNull
  public final FormFieldContainerView formFieldContainerView;

  @NonNull
  public final RadioButton invoiceRb;

  @NonNull
  public final RadioButton salesDocumentRb;

  /**
   * Typed as a plain View, so any view class under this id passes without a cast problem.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Button submitBtn;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityBillingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckoutAdditionalInvoiceInfoView additionalInvoiceInfoView,
      @NonNull AnsToolbarView answearToolbar, @NonNull RadioGroup billingAddressTypesGroup,
      @NonNull FormFieldContainerView formFieldContainerView, @NonNull RadioButton invoiceRb,
      @NonNull RadioButton salesDocumentRb, @NonNull View separator, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.additionalInvoiceInfoView = additionalInvoiceInfoView;
    this.answearToolbar = answearToolbar;
    this.billingAddressTypesGroup = billingAddressTypesGroup;
    this.formFieldContainerView = formFieldContainerView;
    this.invoiceRb = invoiceRb;
    this.salesDocumentRb = salesDocumentRb;
    this.separator = separator;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params.
    // addView then attaches it only when asked; a null parent with attachToParent set to true
    // throws.
    View root = inflater.inflate(R.layout.activity_billing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in field order and stop at the first missing id. If both radio buttons are
   * missing, only invoiceRb is named in the exception.
   */
  @NonNull
  public static ActivityBillingAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.additionalInvoiceInfoView;
      CheckoutAdditionalInvoiceInfoView additionalInvoiceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (additionalInvoiceInfoView == null) {
        break missingId;
      }

      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.billingAddressTypesGroup;
      RadioGroup billingAddressTypesGroup = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressTypesGroup == null) {
        break missingId;
      }

      id = R.id.formFieldContainerView;
      FormFieldContainerView formFieldContainerView = ViewBindings.findChildViewById(rootView, id);
      if (formFieldContainerView == null) {
        break missingId;
      }

      id = R.id.invoiceRb;
      RadioButton invoiceRb = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRb == null) {
        break missingId;
      }

      id = R.id.salesDocumentRb;
      RadioButton salesDocumentRb = ViewBindings.findChildViewById(rootView, id);
      if (salesDocumentRb == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The root must be a ConstraintLayout, or
      // the cast throws.
      return new ActivityBillingAddressBinding((ConstraintLayout) rootView,
          additionalInvoiceInfoView, answearToolbar, billingAddressTypesGroup,
          formFieldContainerView, invoiceRb, salesDocumentRb, separator, submitBtn);
    }
    // Resolves the failed id to its full resource name for the message. This is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
