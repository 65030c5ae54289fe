/*
 * Plain holder for one choice in a closet spinner: an id, the feature it belongs to, a display
 * name and a selection flag.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.model;

public class ClosetSpinnerItem {
    private int id;
    private int featureId;
    private String name;
    private boolean selected;

    public ClosetSpinnerItem(int id, int featureId, String name, boolean selected) {
        this.id = id;
        this.featureId = featureId;
        this.name = name;
        this.selected = selected;
    }

    /**
     * Builds an item from a name alone: featureId becomes -1, id keeps the default 0 and the item
     * starts unselected.
     */
    public ClosetSpinnerItem(String name) {
        this.name = name;
        this.featureId = -1;
        this.selected = false;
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
        return selected;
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
        this.selected = selected;
    }
}
