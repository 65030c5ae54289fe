/*
 * Wraps a MenuCategory tree into ExpandableItem rows, one item per category. The tree is built
 * recursively, so each item's children mirror the category's children. All rows report the same
 * view type, and the wrapped category is kept so the view holder can read its name.
 */
package pl.cysator.answer.ui.screens.dashboard.categories.view;

import java.util.List;

import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.communication.internal.model.MenuCategory;
import pl.cysator.answer.ui.customviews.unlimitedexpandablerv.ExpandableItem;

/**
 * A row of the categories menu; a category with sub-categories is a section that expands to
 * them.
 */
public class MenuCategoriesExpandableItem extends ExpandableItem {

    /**
     * Every row, at any depth, uses this single view type.
     */
    private static final int VIEW_TYPE = 1;

    private final MenuCategory categoryItem;

    private MenuCategoriesExpandableItem(MenuCategory categoryItem, List<MenuCategoriesExpandableItem> children) {
        super(children, false);
        this.categoryItem = categoryItem;
    }

    /**
     * Builds the whole subtree, so every sub-category gets its own item.
     */
    public static MenuCategoriesExpandableItem fromMenuCategory(MenuCategory menuCategory) {
        // Recursion runs as deep as the category tree, and a whole menu is wrapped in one call on
        // its root.
        return new MenuCategoriesExpandableItem(menuCategory,
                ListUtils.map(menuCategory.getChildren(), MenuCategoriesExpandableItem::fromMenuCategory));
    }

    public MenuCategory getCategoryItem() {
        return categoryItem;
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE;
    }
}
