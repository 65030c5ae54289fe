/*
 * Binds one MenuCategoriesExpandableItem into an ExpandableCategoryView row, setting its title,
 * section icon, indentation by depth and selected state.
 */
package pl.cysator.answer.ui.screens.dashboard.categories.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pl.cysator.answer.R;
import pl.cysator.answer.databinding.ViewExpandableCategoryBinding;
import pl.cysator.answer.ui.customviews.ExpandableCategoryView;

/**
 * Row of the categories menu. Rows are indented by their depth, and a section shows an icon that
 * turns while it is expanded.
 */
public class MenuCategoryViewHolder extends RecyclerView.ViewHolder {

    private final ViewExpandableCategoryBinding binding;

    public MenuCategoryViewHolder(@NonNull ExpandableCategoryView itemView) {
        super(itemView);
        // The category view holds the view_expandable_category layout as its own children.
        binding = ViewExpandableCategoryBinding.bind(itemView);
    }

    public void bind(MenuCategoriesExpandableItem item, MenuCategoriesExpandableItem selectedItem) {
        binding.titleLabel.setText(item.getCategoryItem().getName());
        // INVISIBLE keeps the icon's space, so the titles of leaves and sections line up.
        binding.expandableIcon.setVisibility(item.isSection() ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        // The icon is set in both states, so a recycled row never keeps an earlier item's
        // rotation.
        binding.expandableIcon.setRotation(item.isExpanded() ? 180f : 0f);
        // Root rows have level 1, because the adapter's own root item is level 0.
        int indent = (int) itemView.getResources().getDimension(R.dimen.margin_large) * Math.max(item.getLevel() - 1, 0);
        // Only the start padding changes, and the other paddings are kept. The dimension is
        // truncated to int before it is multiplied: with a margin_large of 16.5px, level 3 gives
        // 16 × 2 = 32px, and levels 0 and 1 give 0.
        itemView.setPaddingRelative(indent, itemView.getPaddingTop(), itemView.getPaddingEnd(), itemView.getPaddingBottom());
        // Selection is compared by identity, so the adapter must pass the same item instance it
        // holds. Both the row and its title are marked.
        itemView.setSelected(item == selectedItem);
        binding.titleLabel.setSelected(item == selectedItem);
    }
}
