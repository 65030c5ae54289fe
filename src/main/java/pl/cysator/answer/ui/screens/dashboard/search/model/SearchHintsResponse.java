/*
 * Gson-mapped payload whose hint strings are read from the JSON key "list".
 */
package pl.cysator.answer.ui.screens.dashboard.search.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchHintsResponse {

    /**
     * If that key is absent, hints stays null.
     */
    @SerializedName("list")
    private List<String> hints;

    public List<String> getHints() {
        return hints;
    }
}
