/*
 * Holds one filter option: its id, label, optional colour or image, product count, selection flag,
 * and its link to a parent and children, expressed by ids rather than by object references. The
 * adapters flip the selected flag in place and compare items by id. Because of this, one instance
 * placed in several lists shows a change everywhere at once. Colour and image URL are set only
 * through setters, and both constructors leave them null.
 */
package pl.cysator.answer.ui.screens.dashboard.products.filters.model;

import java.util.ArrayList;
import java.util.List;

public class FilterModel {
    private int id;
    private String name;
    private String color;
    private String imageUrl;

    private int productsCount;
    private boolean selected;

    private List<Integer> childrenIds;
    private Integer parentId;

    /**
     * Short form for an option with no parent: it gets an empty mutable children list and a null
     * parent id.
     */
    public FilterModel(int id, String name, int productsCount, boolean selected) {
        this(id, name, productsCount, selected, new ArrayList<>(), null);
    }

    /**
     * The children list is kept as given, not copied, so later changes made by the caller through
     * that list show here too.
     */
    public FilterModel(int id, String name, int productsCount, boolean selected, List<Integer> childrenIds, Integer parentId) {
        this.name = name;
        this.id = id;
        this.productsCount = productsCount;
        this.selected = selected;
        this.childrenIds = childrenIds;
        this.parentId = parentId;
    }

    public List<Integer> getChildrenIds() {
        return childrenIds;
    }

    public String getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public Integer getParentId() {
        return parentId;
    }

    public int getProductsCount() {
        return productsCount;
    }

    /**
     * Returns false for both a null and an empty children list, so callers need no null check.
     */
    public boolean hasChildren(){return childrenIds != null && !childrenIds.isEmpty();}

    public boolean isSelected() {
        return selected;
    }

    public void setChildrenIds(List<Integer> childrenIds) {
        this.childrenIds = childrenIds;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setProductsCount(int productsCount) {
        this.productsCount = productsCount;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Only the id is compared; name, selection and counts are ignored. For example, two items with
     * id 7 but different names are equal.
     */
    @Override
    public boolean equals(Object object) {
        return object != null && id == ((FilterModel) object).getId();
    }
}
