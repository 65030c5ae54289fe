/*
 * Implements ButterKnife's binding for UserAddressView, which ButterKnife.bind(this) in the view's
 * constructor reaches. It looks up each view by id in the source view, casts it to the declared
 * type and assigns it to the view's package-visible fields. findRequiredViewAsType fails at once
 * if a required view is missing from the layout. unbind nulls every field together with the stored
 * target.
 */
package pl.cysator.answer.ui.screens.address.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditText;
import pl.cysator.answer.ui.customviews.AnswearSpinner;

public class UserAddressView_ViewBinding implements Unbinder {
    private UserAddressView target;

    @UiThread
    public UserAddressView_ViewBinding(UserAddressView target) {
        // The view is also the source, because UserAddressView inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public UserAddressView_ViewBinding(UserAddressView target, View source) {
        this.target = target;

        // The quoted field names appear only in the error message raised when a view is missing.
        target.editAddressFirstName = Utils.findRequiredViewAsType(source, R.id.edit_address_first_name, "field 'editAddressFirstName'", AnswearEditText.class);
        target.editPatronymicName = Utils.findRequiredViewAsType(source, R.id.edit_patronymic_name, "field 'editPatronymicName'", AnswearEditText.class);
        target.editAddressLastName = Utils.findRequiredViewAsType(source, R.id.edit_address_last_name, "field 'editAddressLastName'", AnswearEditText.class);
        target.editAddressStreet = Utils.findRequiredViewAsType(source, R.id.edit_address_street, "field 'editAddressStreet'", AnswearEditText.class);
        target.editAddressHomeNumber = Utils.findRequiredViewAsType(source, R.id.edit_address_home_number, "field 'editAddressHomeNumber'", AnswearEditText.class);
        target.editAddressApartmentNumber = Utils.findRequiredViewAsType(source, R.id.edit_address_apartment_number, "field 'editAddressApartmentNumber'", AnswearEditText.class);
        target.editAddressPostCode = Utils.findRequiredViewAsType(source, R.id.edit_address_postal_code, "field 'editAddressPostCode'", AnswearEditText.class);
        target.editAddressCity = Utils.findRequiredViewAsType(source, R.id.edit_address_city, "field 'editAddressCity'", AnswearEditText.class);
        target.editCountry = Utils.findRequiredViewAsType(source, R.id.edit_country, "field 'editCountry'", AnswearEditText.class);
        target.editAddressRegion = Utils.findRequiredViewAsType(source, R.id.edit_address_region, "field 'editAddressRegion'", AnswearEditText.class);
        target.regionsSpinner = Utils.findRequiredViewAsType(source, R.id.edit_address_region_spinner, "field 'regionsSpinner'", AnswearSpinner.class);
        target.citiesSpinner = Utils.findRequiredViewAsType(source, R.id.edit_address_city_spinner, "field 'citiesSpinner'", AnswearSpinner.class);
        target.countriesSpinner = Utils.findRequiredViewAsType(source, R.id.edit_country_spinner, "field 'countriesSpinner'", AnswearSpinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAddressView target = this.target;
        // A second unbind call throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a failure partway through still counts as
        // unbound.
        this.target = null;

        target.editAddressFirstName = null;
        target.editPatronymicName = null;
        target.editAddressLastName = null;
        target.editAddressStreet = null;
        target.editAddressHomeNumber = null;
        target.editAddressApartmentNumber = null;
        target.editAddressPostCode = null;
        target.editAddressCity = null;
        target.editCountry = null;
        target.editAddressRegion = null;
        target.regionsSpinner = null;
        target.citiesSpinner = null;
        target.countriesSpinner = null;
    }
}
