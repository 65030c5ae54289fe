/*
 * Maps an API AddressResponse into the UserAddress and InvoiceAddress models. Both InvoiceAddress
 * builders start from convertUserAddress and add the company and tax number. They differ only in
 * how the invoice flag is set.
 */
package pl.cysator.answer.ui.screens.address.model;

import pl.cysator.answer.R;
import pl.cysator.answer.common.api.model.responses.address.AddressResponse;
import pl.cysator.answer.common.helpers.ResourceProvider;

public class AddressConverter {

    public static final String TAG = "AddressConverter";

    private AddressConverter() {
    }

    /**
     * With a non-empty tax number, a null first name becomes "", so company addresses get a
     * non-null name. Without a tax number the value passes through unchanged, null included.
     */
    private static String firstNameOf(AddressResponse response) {
        if (hasTaxNo(response)) {
            return response.getFirstName() != null ? response.getFirstName() : "";
        } else {
            return response.getFirstName();
        }
    }

    private static String lastNameOf(AddressResponse response) {
        if (hasTaxNo(response)) {
            return response.getLastName() != null ? response.getLastName() : "";
        } else {
            return response.getLastName();
        }
    }

    /**
     * False for a null or empty tax number.
     */
    private static Boolean hasTaxNo(AddressResponse response) {
        return response.getTaxNo() != null && !response.getTaxNo().isEmpty();
    }

    public static UserAddress convertUserAddress(ResourceProvider resourceProvider, AddressResponse response, AddressApiType type) {
        // The country is the default from string resources, not a value taken from the response.
        String country = resourceProvider.getString(R.string.address_country_default);
        return new UserAddress(response.getId(),
                firstNameOf(response), lastNameOf(response),
                response.getStreet(), response.getNumber(), response.getApartment(),
                response.getPostCode(), response.getRegionId(), response.getCity(),
                country,
                response.getFlagAsInvoice(), response.getFlagAsShipping(), response.getIsDefault(),
                type, null, null);
    }

    public static InvoiceAddress convertUserAddressWithInvoiceData(ResourceProvider resourceProvider, AddressResponse response, AddressApiType type) {
        // The invoice flag is true only when the response flag equals 1; for example, 0 gives
        // false.
        return new InvoiceAddress(convertUserAddress(resourceProvider, response, type), response.getCompany(), response.getTaxNo(), response.getFlagAsInvoice() == 1);
    }

    public static InvoiceAddress convertUserInvoiceAddress(ResourceProvider resourceProvider, AddressResponse response, AddressApiType type) {
        // The invoice flag is always false here, whatever the response holds.
        return new InvoiceAddress(convertUserAddress(resourceProvider, response, type), response.getCompany(), response.getTaxNo(), false);
    }
}
