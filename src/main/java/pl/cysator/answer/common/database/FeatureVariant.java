/*
 * Realm-persisted feature variant: a unique id, the owning feature's id, a name and a selection
 * flag, each readable and writable through accessors.
 */
package pl.cysator.answer.common.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FeatureVariant extends RealmObject {

    @PrimaryKey
    private int id;
    /**
     * Stays -1 after the no-arg constructor until setFeatureId is called.
     */
    private int featureId = -1;
    private String name;
    private boolean isSelected;

    /**
     * Realm needs a public no-argument constructor to create the instances it reads back.
     */
    public FeatureVariant() {
    }

    public int getFeatureId() {
        return featureId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public FeatureVariant(int id, int featureId, String name, boolean isSelected) {
        this.id = id;
        this.featureId = featureId;
        this.name = name;
        this.isSelected = isSelected;
    }
}
