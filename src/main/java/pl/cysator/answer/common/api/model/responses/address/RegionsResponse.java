/*
 * Holds the "regions" list; getList returns it, or null if the key is missing.
 */
package pl.cysator.answer.common.api.model.responses.address;

import java.util.List;

public class RegionsResponse {

    private List<Region> regions;

    public List<Region> getList() {
        return regions;
    }
}
