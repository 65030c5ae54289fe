/*
 * A city tied to a region through regionId, with its name and unaccented name; Gson fills each
 * field from the key of the same name.
 */
package pl.cysator.answer.common.api.model.responses.address;

@SuppressWarnings("FieldCanBeLocal")
public class RegionCity {

    private int id;

    private int regionId;

    private String name;

    private String nameUnaccented;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameUnaccented() {
        return nameUnaccented;
    }

    public int getRegionId() {
        return regionId;
    }
}
