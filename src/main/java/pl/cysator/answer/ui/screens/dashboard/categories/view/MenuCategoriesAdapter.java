/*
 * Shows menu categories as an expandable list in which opening an item first collapses any open
 * siblings. expandItem schedules the real expansion on a Handler, delayed while siblings collapse.
 * onItemSelected swaps the single highlighted item, and onBindViewHolder draws each row against
 * selectedItem.
 */
package pl.cysator.answer.ui.screens.dashboard.categories.view;

import android.os.Handler;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pl.cysator.answer.ui.customviews.ExpandableCategoryView;
import pl.cysator.answer.ui.customviews.unlimitedexpandablerv.ExpandableItem;
import pl.cysator.answer.ui.customviews.unlimitedexpandablerv.ExpandableRecyclerViewAdapter;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;

public class MenuCategoriesAdapter extends ExpandableRecyclerViewAdapter<MenuCategoryViewHolder> {

    private static final int COLLAPSE_ANIMATION_TIME = 300;

    /**
     * The fragment reads and writes this to skip rebuilding the items when the same main category
     * is shown again.
     */
    public MainCategoryType mainCategoryType;
    private MenuCategoriesExpandableItem selectedItem;
    /**
     * A new expandItem call cancels this runnable if it is still waiting, so only the latest
     * expansion runs.
     */
    private Runnable pendingExpand;
    private Handler handler = new Handler();

    @Override
    public void onBindViewHolder(@NonNull MenuCategoryViewHolder holder, int flatPosition, @NonNull ExpandableItem item) {
        if (item instanceof MenuCategoriesExpandableItem) {
            holder.bind((MenuCategoriesExpandableItem) item, selectedItem);
        }
    }

    @NotNull
    @Override
    public MenuCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuCategoryViewHolder(new ExpandableCategoryView(parent.getContext()));
    }

    /**
     * Returns true if at least one other child of the same parent was open. The item itself is
     * never collapsed, and it must have a parent.
     */
    private boolean collapseOtherItems(ExpandableItem item) {
        boolean result = false;
        List<ExpandableItem> items = item.getParent().getChildren();
        for (int i = 0; i < items.size(); i++) {
            ExpandableItem searchingItem = items.get(i);
            if (searchingItem != item && searchingItem.isExpanded()) {
                result = true;
                collapseItem(searchingItem, true);
            }
        }
        return result;
    }

    private void clearSelectedItem() {
        if (selectedItem != null) {
            // The notify happens while selectedItem still holds the old item, so that row rebinds
            // without the highlight.
            notifyItemChanged(selectedItem);
            selectedItem = null;
        }
    }

    private void expandItemNow(ExpandableItem item) {
        super.expandItem(item);
    }

    private void setSelectedItem(MenuCategoriesExpandableItem item) {
        selectedItem = item;
        notifyItemChanged(this.selectedItem);
    }

    @Override
    public void expandItem(@NotNull ExpandableItem item) {
        boolean expanded = collapseOtherItems(item);

        handler.removeCallbacks(pendingExpand);
        pendingExpand = () -> expandItemNow(item);
        // With a sibling open, the expansion waits 300 ms for its collapse. With none open, it is
        // still posted, with 0 ms, and runs after this call returns.
        handler.postDelayed(pendingExpand, expanded ? COLLAPSE_ANIMATION_TIME : 0);
    }

    @Override
    protected void onItemSelected(@NotNull ExpandableItem item) {
        if (item instanceof MenuCategoriesExpandableItem) {
            clearSelectedItem();
            // Selecting the same item again notifies its row twice and keeps it selected.
            setSelectedItem((MenuCategoriesExpandableItem) item);
        }
    }
}
