/*
 * RecyclerView adapter that shows server-supplied sorting methods as rows, with one selected row
 * highlighted and a separator under every row except the last. A tap marks the row selected,
 * rebinds the list and reports the method to the listener. setSelectedSortType and
 * setSortingMethods let the owner replace the selection or the whole list, and each is followed by
 * a full rebind.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.cysator.answer.common.callbacks.DynamicSortingMethodSelectionListener;
import pl.cysator.answer.communication.internal.model.ProductsSortingMethod;
import pl.cysator.answer.databinding.ItemSortRowBinding;

public class ProductSortingAdapterNew extends RecyclerView.Adapter<ProductSortingAdapterNew.ViewHolder> {

    private List<ProductsSortingMethod> sortingMethods;
    private ProductsSortingMethod selectedSortingMethod;
    private DynamicSortingMethodSelectionListener listener;

    public ProductSortingAdapterNew(List<ProductsSortingMethod> sortingMethods) {
        this.sortingMethods = sortingMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSortRowBinding viewBinding = ItemSortRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductsSortingMethod sortingMethod = sortingMethods.get(position);
        holder.viewBinding.sortTypeLabel.setText(sortingMethod.getName());
        // Matches on getValue rather than identity, so a selected method from another list
        // instance still highlights the right row; a null selection highlights nothing.
        holder.viewBinding.sortTypeLabel.setSelected(selectedSortingMethod != null &&
                sortingMethod.getValue().equals(selectedSortingMethod.getValue()));
        holder.viewBinding.separator.setVisibility(isLastItem(position) ? View.GONE : View.VISIBLE);
        // The position is captured at bind time; every change in this adapter calls
        // notifyDataSetChanged, which rebinds all rows.
        holder.itemView.setOnClickListener(v -> {
            selectItem(position);
            if (listener != null) {
                listener.onSortMethodChanged(sortingMethods.get(position));
            }
        });
    }

    private void selectItem(int position) {
        ProductsSortingMethod sortingMethod = sortingMethods.get(position);
        // Compared by reference; tapping the already selected object skips the rebind, but the
        // listener is still notified.
        if (selectedSortingMethod != sortingMethod) {
            selectedSortingMethod = sortingMethod;
            notifyDataSetChanged();
        }
    }

    private boolean isLastItem(int position) {
        return position == sortingMethods.size() - 1;
    }

    @Override
    public int getItemCount() {
        // sortingMethods must be non-null from construction onward, because the count reads its
        // size.
        return sortingMethods.size();
    }

    public void setListener(DynamicSortingMethodSelectionListener listener) {
        this.listener = listener;
    }

    public void setSelectedSortType(ProductsSortingMethod selectedSortingMethod) {
        this.selectedSortingMethod = selectedSortingMethod;
        notifyDataSetChanged();
    }

    public void setSortingMethods(List<ProductsSortingMethod> sortingMethods) {
        this.sortingMethods = sortingMethods;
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
