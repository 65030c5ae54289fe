/*
 * Two flags for a toggle filter: whether it is available and whether it is selected. Gson leaves
 * either flag false when its key is missing.
 */
package pl.cysator.answer.common.api.model.responses.Filters;

import com.google.gson.annotations.SerializedName;

public class FiltersSaleResponse {

    @SerializedName("selected")
    private boolean selected;

    @SerializedName("available")
    private boolean available;

    public boolean isAvailable() {
        return available;
    }

    public boolean isSelected() {
        return selected;
    }
}
