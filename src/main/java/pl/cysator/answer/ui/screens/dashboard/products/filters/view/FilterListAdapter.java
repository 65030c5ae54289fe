/*
 * Shows a checkable list of text filter options, where options can form a parent with children
 * linked by parentId and childrenIds. It holds two lists: the one shown, which
 * setFilteredModelList can swap for a subset, and the full list given at construction, which
 * selection reports read. A click flips the item, applies the parent and child rules within the
 * shown list, and copies the affected states into the full list by id. It then redraws all rows
 * and notifies the selection listener and then the click listener.
 */
package pl.cysator.answer.ui.screens.dashboard.products.filters.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;

import pl.cysator.answer.R;
import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.typeface.AnswearTypefaceId;
import pl.cysator.answer.common.typeface.AnswearTypefaceProvider;
import pl.cysator.answer.databinding.ItemFilterLabelBinding;
import pl.cysator.answer.ui.customviews.FiltersListView;
import pl.cysator.answer.ui.screens.dashboard.products.filters.model.FilterModel;

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ViewHolder> {


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(ItemFilterLabelBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public ItemFilterLabelBinding viewBinding;
    }

    // Items currently shown in the list
    private List<FilterModel> filteredModelList;
    // All items, used to report the selection
    private List<FilterModel> filterModelList;
    private FiltersListView.FilterItemsSelectionListener itemSelectionListener;
    private FiltersListView.FilterItemClickListener itemClickListener;
    private Context context;

    /**
     * Both fields start as the same list, so until a subset is set, the sync step writes onto the
     * very objects it reads.
     */
    public FilterListAdapter(List<FilterModel> filterModelList) {
        this.filteredModelList = filterModelList;
        this.filterModelList = filteredModelList;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        bindLabelItem(viewHolder, filteredModelList.get(position));
        viewHolder.itemView.setOnClickListener(view -> toggleItemSelected(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        context = parent.getContext();
        ItemFilterLabelBinding labelViewBinding = ItemFilterLabelBinding.inflate(inflater,
                parent,
                false);
        return new ViewHolder(labelViewBinding);
    }

    @Override
    public int getItemCount() {
        // A null shown list counts as empty, since setFilteredModelList accepts null.
        return filteredModelList != null ? filteredModelList.size() : 0;
    }

    private static Boolean isSameIdAsModel(FilterModel item, FilterModel other) {
        return other.getId() == item.getId();
    }

    /**
     * Returns the full list, not the one currently shown.
     */
    public List<FilterModel> getFilterModelList() {
        return filterModelList;
    }

    /**
     * No change is signalled here, so rows keep their old content until the adapter is told to
     * refresh.
     */
    public void setFilteredModelList(List<FilterModel> filteredModelList) {
        this.filteredModelList = filteredModelList;
    }

    public void setItemClickListener(FiltersListView.FilterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemSelectionListener(FiltersListView.FilterItemsSelectionListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }

    private void bindLabelItem(ViewHolder viewHolder, FilterModel item) {
        viewHolder.viewBinding.filterTypeName.setText(item.getName());
        // A count of 1 shows the last-item text and 0 or below shows the unavailable text. Any
        // count above 1 clears the label so a recycled row does not keep stale text.
        if (item.getProductsCount() == 1) {
            viewHolder.viewBinding.lastItemsCount.setText(context.getResources().getString(R.string.filter_last_item_info));
        } else if (item.getProductsCount() <= 0) {
            viewHolder.viewBinding.lastItemsCount.setText(context.getResources().getString(R.string.product_unavailable));
        } else {
            viewHolder.viewBinding.lastItemsCount.setText("");
        }

        boolean isSelected = item.isSelected();
        Typeface textTypeface = getLabelTypeface(isSelected);
        viewHolder.viewBinding.filterTypeName.setTypeface(textTypeface);
        viewHolder.viewBinding.selectionIcon.setSelected(isSelected);
    }

    /**
     * Selected rows use the semi-bold typeface id and others the regular one, both loaded with the
     * context captured in onCreateViewHolder.
     */
    private Typeface getLabelTypeface(boolean isSelected) {
        AnswearTypefaceProvider.Companion companion = AnswearTypefaceProvider.Companion;
        AnswearTypefaceId typefaceId = isSelected ? AnswearTypefaceId.EUCLID_SEMI_BOLD : AnswearTypefaceId.EUCLID_REGULAR;
        return companion.getTypeface(context, typefaceId);
    }

    private void toggleItemSelected(int position) {
        FilterModel item = filteredModelList.get(position);
        item.setSelected(!item.isSelected());

        // The parent and child rules run before the sync, so the sync copies the final states of
        // the item and its relatives into the full list.
        updateSelectionState(item);
        syncSelectionWithRelatives(item);

        // The whole list is redrawn because a single click can also change the parent's and the
        // children's rows.
        notifyDataSetChanged();

        // The report comes from the full list, so selected items that are hidden from the shown
        // list are still included.
        if (itemSelectionListener != null) {
            itemSelectionListener.onSelectionChanged(ListUtils.filter(filterModelList, FilterModel::isSelected));
        }
        if (itemClickListener != null) itemClickListener.onItemClick(item);
    }

    // Copies the selection of the item, its parent and its children from the shown list into the full list
    private void syncSelectionWithRelatives(FilterModel item) {
        // Each full-list entry matches at most one branch, checked in order: the item, then its
        // parent, then one of its childrenIds. Example: deselecting child 5 of parent 2 gives
        // entry 5 false from the item and entry 2 false from the shown parent. Relatives missing
        // from the shown list keep their state.
        for (FilterModel model : filterModelList) {
            if (model.getId() == item.getId()) {
                model.setSelected(item.isSelected());
            } else if (item.getParentId() != null && model.getId() == item.getParentId()) {
                FilterModel parent = ListUtils.find(filteredModelList, x -> isSameIdAsModel(model, x));
                if (parent != null) {
                    model.setSelected(parent.isSelected());
                }
            } else if (ListUtils.any(item.getChildrenIds(), childId -> childId == model.getId())) {
                FilterModel child = ListUtils.find(filteredModelList, x -> x.getId() == model.getId());
                if (child != null) {
                    model.setSelected(child.isSelected());
                }
            }
        }
    }

    private void updateSelectionState(FilterModel item) {
        // A deselected child clears its parent, and a selected child selects the parent only when
        // all shown siblings are selected. An item without a parent passes its new state, on or
        // off, to its shown children. An item that has both a parent and children gets only the
        // parent rule.
        if (!item.isSelected() && item.getParentId() != null) {
            deselectParent(item);
        } else if (item.getParentId() != null) {
            selectParentIfAllChildrenSelected(item);
        } else if (item.hasChildren()) {
            selectChildren(item);
        }
    }

    private void deselectParent(FilterModel item) {
        FilterModel parent = ListUtils.find(filteredModelList, x -> x.getId() == item.getParentId());
        if (parent != null) {
            parent.setSelected(false);
        }
    }

    /**
     * Siblings are counted in the shown list only, and the clicked item is among them. Example:
     * for parent 2 with shown children 5 and 6, selecting 5 while 6 is off leaves 2 off, and then
     * selecting 6 turns 2 on.
     */
    private void selectParentIfAllChildrenSelected(FilterModel item) {
        FilterModel parent = ListUtils.find(filteredModelList, x -> x.getId() == item.getParentId());
        if (parent != null) {
            List<FilterModel> children = ListUtils.filter(
                    filteredModelList,
                    x -> x.getParentId() != null
                            && x.getParentId() == parent.getId()
            );
            List<FilterModel> selectedChildren = ListUtils.filter(children, FilterModel::isSelected);

            if (children.size() == selectedChildren.size()) {
                parent.setSelected(true);
            }
        }
    }

    /**
     * Children are found by their parentId within the shown list, not through the item's
     * childrenIds.
     */
    private void selectChildren(FilterModel item) {
        List<FilterModel> children = ListUtils.filter(filteredModelList, x -> isChild(item, x));
        ListUtils.forEach(children, x -> copySelectionTo(item, x));
    }

    private static Boolean isChild(FilterModel item, FilterModel x) {
        return x.getParentId() != null && x.getParentId() == item.getId();
    }

    /**
     * Declared to return Unit so it fits the Kotlin function type ListUtils.forEach accepts; the
     * value handed back is null.
     */
    private static Unit copySelectionTo(FilterModel item, FilterModel x) {
        x.setSelected(item.isSelected());
        return null;
    }
}
