/*
 * Shows filter options in a RecyclerView where a click leaves exactly one option selected. Two
 * flags, set through setters, shape the rows. One decides whether the availability label is shown;
 * the other decides whether options with no products can be chosen, and if not they are drawn in a
 * lighter grey. A click on an allowed row selects only that row, redraws all rows and reports the
 * selected items to the listener. Unlike the other adapters here, the context for resources is
 * read from each row's view at bind time.
 */
package pl.cysator.answer.ui.screens.dashboard.products.filters.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.databinding.ItemFilterSingleChoiceBinding;
import pl.cysator.answer.ui.customviews.FiltersListView;
import pl.cysator.answer.ui.screens.dashboard.products.filters.model.FilterModel;

public class FilterSingleChoiceListAdapter extends RecyclerView.Adapter<FilterSingleChoiceListAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(ItemFilterSingleChoiceBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public ItemFilterSingleChoiceBinding viewBinding;
    }

    private List<FilterModel> filterModelList;
    private FiltersListView.FilterItemsSelectionListener itemSelectionListener;

    private boolean showAvailabilityLabel;
    private boolean unavailableItemSelectable;

    /**
     * By default the label is hidden and options with zero products stay selectable.
     */
    public FilterSingleChoiceListAdapter(List<FilterModel> filterModelList) {
        this.showAvailabilityLabel = false;
        this.unavailableItemSelectable = true;
        this.filterModelList = filterModelList;
    }

    public List<FilterModel> getFilterModelList() {
        return filterModelList;
    }

    /**
     * No change is signalled here; the caller must refresh the adapter for the new list to appear.
     */
    public void setFilterModelList(List<FilterModel> filterModelList) {
        this.filterModelList = filterModelList;
    }

    public void setItemSelectionListener(FiltersListView.FilterItemsSelectionListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }

    public void setShouldShowAvailabilityLabel(boolean shouldShow) {
        this.showAvailabilityLabel = shouldShow;
    }

    public void setUnavailableItemSelectable(boolean unavailableItemSelectable) {
        this.unavailableItemSelectable = unavailableItemSelectable;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        FilterModel item = filterModelList.get(position);

        bindItem(viewHolder, item);
        // The handler keeps the item and position bound at this moment, but onItemClicked checks
        // availability using the item.
        viewHolder.itemView.setOnClickListener(view -> {
            onItemClicked(item, position, view);
        });
    }

    @Override
    public int getItemCount() {
        return filterModelList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemFilterSingleChoiceBinding labelViewBinding = ItemFilterSingleChoiceBinding.inflate(inflater,
                parent,
                false);
        return new ViewHolder(labelViewBinding);
    }

    private int getLabelColor(Context context, FilterModel item) {
        // Selected is always black, whatever the availability. Otherwise an option is pinkish grey
        // only when it is unavailable and unavailable items cannot be chosen, and warm grey in
        // every other case. Example: count 0, not selectable, unselected gives pinkish grey.
        int color = item.isSelected() ? R.color.black : !unavailableItemSelectable && !isAvailable(item) ? R.color.pinkish_grey : R.color.warm_grey;
        return ContextCompat.getColor(context, color);
    }

    /**
     * Zero and negative counts both mean unavailable.
     */
    private boolean isAvailable(FilterModel item) {
        return item.getProductsCount() > 0;
    }

    private void bindItem(ViewHolder viewHolder, FilterModel item) {
        viewHolder.viewBinding.filterTypeName.setText(item.getName());
        viewHolder.viewBinding.filterTypeName.setSelected(item.isSelected());
        viewHolder.viewBinding.filterTypeName.setTextColor(getLabelColor(viewHolder.itemView.getContext(), item));
        viewHolder.viewBinding.selectionIcon.setImageResource(item.isSelected() ?
                R.drawable.drawable_checkbox_checked : R.drawable.drawable_checkbox_unchecked);
        viewHolder.viewBinding.itemsAvailabilityLabel.setText(
                getAvailabilityText(viewHolder.itemView.getContext(), item.getProductsCount())
        );
        // The text is set even while the label is hidden, so switching the flag on shows correct
        // text as soon as the rows are rebound.
        viewHolder.viewBinding.itemsAvailabilityLabel.setVisibility(showAvailabilityLabel ? View.VISIBLE : View.GONE);
    }

    /**
     * Count 1 gives the last-item text and 0 or below the unavailable text. Counts above 1 give an
     * empty string, which clears text left on a recycled row.
     */
    private String getAvailabilityText(Context context, int count) {
        String availabilityMessage = "";
        if (count == 1) {
            availabilityMessage = context.getResources().getString(R.string.filter_last_item_info);
        } else if (count <= 0) {
            availabilityMessage = context.getResources().getString(R.string.product_unavailable);
        }
        return availabilityMessage;
    }

    private void onItemClicked(FilterModel item, int position, View view) {
        // Clicks on unavailable rows are ignored only when unavailableItemSelectable is false;
        // with the default true, every row reacts.
        if (isAvailable(item) || unavailableItemSelectable) selectItem(position);
    }

    private void selectItem(int position) {
        FilterModel item = filterModelList.get(position);
        item.setSelected(!item.isSelected());
        // The loop overrides the toggle above, leaving only the clicked position selected.
        // Clicking an already selected row therefore keeps it selected, and the listener always
        // receives a one-item list.
        for (int i = 0; i < filterModelList.size(); i++) {
            filterModelList.get(i).setSelected(position == i);
        }

        // Every row is redrawn because the selection that was cleared can sit on any other row.
        notifyDataSetChanged();

        if (itemSelectionListener != null) {
            itemSelectionListener.onSelectionChanged(ListUtils.filter(filterModelList, FilterModel::isSelected));
        }
    }
}
