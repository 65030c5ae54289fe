/*
 * RecyclerView adapter that lists fixed ProductSortType values as rows with localized labels,
 * highlights the selected type and hides the separator on the last row. A tap selects the row,
 * rebinds the list when the selection changed and passes the type to the listener.
 * setSelectedSortType lets the owner set the highlight, while the list of types can't be replaced
 * after construction.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.SortingMethodSelectionListener;
import pl.cysator.answer.communication.internal.model.enums.ProductSortType;
import pl.cysator.answer.databinding.ItemSortRowBinding;

public class ProductSortingListAdapter extends RecyclerView.Adapter<ProductSortingListAdapter.ViewHolder> {

    private List<ProductSortType> sortTypes;
    private ProductSortType selectedSortType;
    private SortingMethodSelectionListener listener;

    public ProductSortingListAdapter(List<ProductSortType> sortTypes) {
        this.sortTypes = sortTypes;
    }

    @NonNull
    @Override
    public ProductSortingListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSortRowBinding viewBinding = ItemSortRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductSortingListAdapter.ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductSortingListAdapter.ViewHolder holder, int position) {
        ProductSortType sortType = sortTypes.get(position);
        holder.viewBinding.sortTypeLabel.setText(getSortTypeLabelRes(sortType));
        // Enum identity comparison; a null selection highlights nothing.
        holder.viewBinding.sortTypeLabel.setSelected(sortType == selectedSortType);
        holder.viewBinding.separator.setVisibility(isLastItem(position) ? View.GONE : View.VISIBLE);
        // The listener is called on every tap, even when the tapped type was already selected and
        // no rebind happened.
        holder.itemView.setOnClickListener(v -> {
            selectItem(position);
            if (listener != null) {
                listener.onSortMethodChanged(sortTypes.get(position));
            }
        });
    }

    private void selectItem(int position) {
        ProductSortType sortType = sortTypes.get(position);
        if (selectedSortType != sortType) {
            selectedSortType = sortType;
            notifyDataSetChanged();
        }
    }

    private int getSortTypeLabelRes(ProductSortType sortType) {
        // Maps each of the five handled sort types to its string resource; labelRes starts at 0
        // and stays 0 for any other value.
        int labelRes = 0;
        switch (sortType) {
            case PRICE_ASC:
                labelRes = R.string.from_cheapest;
                break;
            case NEW_FIRST:
                labelRes = R.string.from_newest;
                break;
            case PRICE_DESC:
                labelRes = R.string.from_most_expensive;
                break;
            case SALE_FIRST:
                labelRes = R.string.from_sales;
                break;
            case ALPHABETICAL:
                labelRes = R.string.alphabetical;
                break;
        }
        return labelRes;
    }

    private boolean isLastItem(int position) {
        // Used to hide the separator under the final row; in a one-item list that row is also the
        // first.
        return position == sortTypes.size() - 1;
    }

    @Override
    public int getItemCount() {
        return sortTypes.size();
    }

    public void setListener(SortingMethodSelectionListener listener) {
        this.listener = listener;
    }

    public void setSelectedSortType(ProductSortType selectedSortType) {
        // Rebinds every row, because the previous highlight could be on any of them.
        this.selectedSortType = selectedSortType;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemSortRowBinding viewBinding;

        public ViewHolder(@NonNull ItemSortRowBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
