/*
 * Gson target wrapping the "items" array as a list of SafeItem; the list is null if the key is
 * absent.
 */
package pl.cysator.answer.common.api.model.safe;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SafeResponse {

    @SerializedName("items")
    private List<SafeItem> items;


    public List<SafeItem> getSafeItems() {
        return items;
    }
}
