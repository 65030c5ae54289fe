/*
 * A name and value pair for a variation attribute such as color or size, both plain strings.
 */
package pl.cysator.answer.common.api.model.responses.orders.singleOrder;

import com.google.gson.annotations.SerializedName;

public class OrderAttributeResponse {

    @SerializedName("name")
    String name;

    @SerializedName("value")
    String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

}
