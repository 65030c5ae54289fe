/*
 * Wires eight view fields of a DeliveryAddressView to views in a layout and clears them again. The
 * two-argument constructor looks up each field's id under the source view and casts it to the
 * field's type, failing if the view is missing or has another type. The one-argument form searches
 * the target's own hierarchy. unbind nulls the same eight fields and works once per binding
 * object.
 */
package pl.cysator.answer.ui.screens.address.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditText;
import pl.cysator.answer.ui.customviews.CustomCheckbox;

public class DeliveryAddressView_ViewBinding implements Unbinder {
    private DeliveryAddressView target;

    @UiThread
    public DeliveryAddressView_ViewBinding(DeliveryAddressView target) {
        // The target is passed as both arguments, so every id must be found inside the target view
        // itself.
        this(target, target);
    }

    @UiThread
    public DeliveryAddressView_ViewBinding(DeliveryAddressView target, View source) {
        this.target = target;

        target.containerInvoiceFields = Utils.findRequiredViewAsType(source, R.id.container_invoice_fields, "field 'containerInvoiceFields'", LinearLayout.class);
        target.userAddressView = Utils.findRequiredViewAsType(source, R.id.user_address_view, "field 'userAddressView'", UserAddressView.class);
        // The field name and the id differ (checkbox_address_default); the layout must contain the
        // id as written here, whatever the field is called.
        target.checkboxAddressAsInvoice = Utils.findRequiredViewAsType(source, R.id.checkbox_address_default, "field 'checkboxAddressAsInvoice'", CustomCheckbox.class);
        target.editInvoiceCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_invoice_company_name, "field 'editInvoiceCompanyName'", AnswearEditText.class);
        target.editInvoiceCompanyNip = Utils.findRequiredViewAsType(source, R.id.edit_invoice_company_nip, "field 'editInvoiceCompanyNip'", AnswearEditText.class);
        target.billingDataContainer = Utils.findRequiredViewAsType(source, R.id.container_billing_data, "field 'billingDataContainer'", LinearLayout.class);
        target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'phoneNumberEt'", AnswearEditText.class);
        target.emailEt = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'emailEt'", AnswearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryAddressView target = this.target;
        // After the first unbind, target is null, so a repeated call stops here instead of writing
        // to a view that no longer has this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the binding's reference before nulling the fields makes any later unbind call
        // fail fast at the check above.
        this.target = null;

        target.containerInvoiceFields = null;
        target.userAddressView = null;
        target.checkboxAddressAsInvoice = null;
        target.editInvoiceCompanyName = null;
        target.editInvoiceCompanyNip = null;
        target.billingDataContainer = null;
        target.phoneNumberEt = null;
        target.emailEt = null;
    }


}
