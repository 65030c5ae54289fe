/*
 * Persists a category tree node in Realm: the id is the primary key, the child list links to other
 * rows of the same type, and the nesting depth and an expanded flag are stored alongside the
 * title.
 */
package pl.cysator.answer.ui.screens.dashboard.board.leftDrawer.model.entities;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmCategoryItemModel extends RealmObject {

    public static final String TAG = RealmCategoryItemModel.class.getSimpleName();

    /**
     * Realm keeps categoryId unique across stored items of this type.
     */
    @PrimaryKey
    private int categoryId;

    private String categoryTitle;

    private RealmList<RealmCategoryItemModel> childList;

    private int nestingLevel;

    /**
     * Stored like the other fields, so on a managed instance setExpanded must run inside a Realm
     * write transaction.
     */
    private boolean isExpanded;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public RealmCategoryItemModel() {
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public RealmList<RealmCategoryItemModel> getChildList() {
        return childList;
    }

    public void setChildList(RealmList<RealmCategoryItemModel> childList) {
        this.childList = childList;
    }

    public int getNestingLevel() {
        return nestingLevel;
    }

    public void setNestingLevel(int nestingLevel) {
        this.nestingLevel = nestingLevel;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public boolean isExpanded() {
        return isExpanded;
    }
}
