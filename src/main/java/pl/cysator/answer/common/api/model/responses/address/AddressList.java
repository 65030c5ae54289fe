/*
 * Wraps three address slots (billing, shipping and invoice), each a DefaultAddress whose "default"
 * entry holds the actual address. A slot missing from the JSON is null.
 */
package pl.cysator.answer.common.api.model.responses.address;

import com.google.gson.annotations.SerializedName;

/**
 * Contains billing, shipping and invoice address.
 */

public class AddressList {

    /**
     * The field is static, so Gson neither reads nor writes it.
     */
    public static final String TAG = "AddressList";
    
    @SerializedName("billing")
    private DefaultAddress billing;

    @SerializedName("shipping")
    private DefaultAddress shipping;

    @SerializedName("invoice")
    private DefaultAddress invoice;

    public DefaultAddress getBillingAddress() {
        return billing;
    }

    public DefaultAddress getInvoiceAddress() {
        return invoice;
    }

    public DefaultAddress getShippingAddress() {
        return shipping;
    }
}
