/*
 * Holds the "cities" list of RegionCity entries; getList returns it, or null if the key is absent.
 */
package pl.cysator.answer.common.api.model.responses.address;

import java.util.List;

public class RegionCitiesResponse {

    private List<RegionCity> cities;

    public List<RegionCity> getList() {
        return cities;
    }
}
