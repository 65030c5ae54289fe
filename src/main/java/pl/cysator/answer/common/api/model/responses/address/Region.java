/*
 * A region with an id, a name and an unaccented name. With no SerializedName annotations, Gson
 * maps JSON keys to the field names as written.
 */
package pl.cysator.answer.common.api.model.responses.address;

@SuppressWarnings("FieldCanBeLocal")
public class Region {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameUnaccented() {
        return nameUnaccented;
    }

    private String nameUnaccented;
}
