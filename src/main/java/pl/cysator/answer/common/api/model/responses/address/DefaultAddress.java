/*
 * Unwraps the "default" key of an address slot into one AddressResponse, which is null when the
 * key is missing.
 */
package pl.cysator.answer.common.api.model.responses.address;

import com.google.gson.annotations.SerializedName;

public class DefaultAddress {

    public static final String TAG = "DefaultAddress";

    @SerializedName("default")
    AddressResponse userAddress;

    public AddressResponse getUserAddress() {
        return userAddress;
    }
}
