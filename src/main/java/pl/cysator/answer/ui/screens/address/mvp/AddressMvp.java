/*
 * Sets out the contract between an address form screen and its presenter. The view forwards clear
 * and save clicks with a DeliveryAddressModel. The presenter answers by filling the form, marking
 * single fields as invalid, showing an error, or closing with the saved InvoiceAddress.
 */
package pl.cysator.answer.ui.screens.address.mvp;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.ui.screens.address.AddressType;
import pl.cysator.answer.ui.screens.address.model.InvoiceAddress;
import pl.cysator.answer.ui.screens.address.view.DeliveryAddressModel;

public interface AddressMvp {

    interface AddressPresenter extends MvpPresenter<AddressView> {
        /**
         * Sets the form mode and fills the form from an existing address.
         */
        void withAddress(InvoiceAddress userAddress, AddressType addressType);

        /**
         * Sets the form mode and fills the form with that mode's starting values.
         */
        void withAddressType(AddressType addressType);

        void onClearDataClick();
        void onSaveAddressClick(DeliveryAddressModel addressModel);
    }

    interface AddressView extends MvpView {
        void showError(String errorMessage);
        /**
         * Called once a save succeeds, with the address to hand back.
         */
        void closeWithAddress(InvoiceAddress invoiceAddress);
        void setFirstNameFieldErrorState();
        void setLastNameFieldErrorState();
        void setStreetFieldErrorState();
        void setStreetNumberFieldErrorState();
        void setPostCodeFieldErrorState();
        void setCityFieldErrorState();
        void setRegionFieldErrorState();
        void setEmailFieldErrorState();
        void setPhoneFieldErrorState();
        void setCompanyNameFieldErrorState();
        void setCompanyNipFieldErrorState();

        /**
         * Replaces the whole form contents with the given model.
         */
        void populateAddress(DeliveryAddressModel addressModel);
    }

}
