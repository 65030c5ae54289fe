/*
 * Reads only the id returned for an address; Gson skips the static TAG.
 */
package pl.cysator.answer.common.api.model.responses.address;

import com.google.gson.annotations.SerializedName;

public class AddressAdditionResponse {

    public static final String TAG = "AddressAdditionResponse";

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
