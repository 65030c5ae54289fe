/*
 * One page of a category listing: the top-level category nodes plus paging counters. Each node may
 * nest children of its own type, so the list can describe a whole tree.
 */
package pl.cysator.answer.common.api.model.categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Categories {
    @SerializedName("list") List<CategoryInStructure> categories;
    /**
     * Each counter stays 0 when its key is missing.
     */
    @SerializedName("page") int page;
    @SerializedName("results") int results;
    @SerializedName("total_results") int totalResults;
    @SerializedName("total_pages") int totalPages;

    public List<CategoryInStructure> getCategoriesList() {
        return categories;
    }

    public int getPage() {
        return page;
    }

    public int getResults() {
        return results;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalResults() {
        return totalResults;
    }
}
