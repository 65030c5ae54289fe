/*
 * Looks up the views of a UserAccountActivity by resource id and stores them in the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor roots the lookup
 * at the window's decor view and hands off to the two-argument one, which makes every assignment.
 * The binding keeps the activity as its only state, so each instance can be unbound once.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.address.selection.AddressSelectionView;

public class UserAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; that null is how a second unbind is
     * detected.
     */
    private UserAccountActivity target;

    /**
     * The decor view covers the whole window, so the activity's content view must already be set
     * or the required lookups below fail.
     */
    @UiThread
    public UserAccountActivity_ViewBinding(UserAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAccountActivity_ViewBinding(UserAccountActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is not under source, quoting the field name in the
        // error; mainContainer is kept as a plain View, so no type is checked.
        target.mainContainer = Utils.findRequiredView(source, R.id.main_container, "field 'mainContainer'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The AsType variant also casts to the given class, so a different view type at this id
        // fails here at bind time.
        target.viewUserFirstName = Utils.findRequiredViewAsType(source, R.id.view_user_first_name, "field 'viewUserFirstName'", UserProfileItemView.class);
        target.viewUserLastName = Utils.findRequiredViewAsType(source, R.id.view_user_last_name, "field 'viewUserLastName'", UserProfileItemView.class);
        target.viewUserGender = Utils.findRequiredViewAsType(source, R.id.view_user_gender, "field 'viewUserGender'", UserProfileItemView.class);
        target.viewUserBirthDate = Utils.findRequiredViewAsType(source, R.id.view_user_birth_date, "field 'viewUserBirthDate'", UserProfileItemView.class);
        target.viewUserPhoneNumber = Utils.findRequiredViewAsType(source, R.id.view_user_phone_number, "field 'viewUserPhoneNumber'", UserProfileItemView.class);
        target.viewUserEmail = Utils.findRequiredViewAsType(source, R.id.view_user_email, "field 'viewUserEmail'", UserProfileItemView.class);
        target.sectionUserData = Utils.findRequiredViewAsType(source, R.id.section_user_data, "field 'sectionUserData'", UserProfileSectionView.class);
        target.sectionPassword = Utils.findRequiredViewAsType(source, R.id.section_password, "field 'sectionPassword'", UserProfileSectionView.class);
        target.viewUserPassword = Utils.findRequiredViewAsType(source, R.id.view_user_password, "field 'viewUserPassword'", UserProfileItemView.class);
        target.sectionDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.section_delivery_address, "field 'sectionDeliveryAddress'", UserProfileSectionView.class);
        target.invoiceSectionContainer = Utils.findRequiredViewAsType(source, R.id.invoiceSectionContainer, "field 'invoiceSectionContainer'", ViewGroup.class);
        target.sectionInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.section_invoice_address, "field 'sectionInvoiceAddress'", UserProfileSectionView.class);
        target.addressSelectionView = Utils.findRequiredViewAsType(source, R.id.addressSelectionView, "field 'addressSelectionView'", AddressSelectionView.class);
        target.invoiceDataView = Utils.findRequiredViewAsType(source, R.id.invoiceDataView, "field 'invoiceDataView'", UserProfileInvoiceDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAccountActivity target = this.target;
        // The first call nulls this.target, so any repeat call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled, so the activity holds no references to
        // these views after unbind.
        target.mainContainer = null;
        target.toolbar = null;
        target.viewUserFirstName = null;
        target.viewUserLastName = null;
        target.viewUserGender = null;
        target.viewUserBirthDate = null;
        target.viewUserPhoneNumber = null;
        target.viewUserEmail = null;
        target.sectionUserData = null;
        target.sectionPassword = null;
        target.viewUserPassword = null;
        target.sectionDeliveryAddress = null;
        target.invoiceSectionContainer = null;
        target.sectionInvoiceAddress = null;
        target.addressSelectionView = null;
        target.invoiceDataView = null;
    }
}
