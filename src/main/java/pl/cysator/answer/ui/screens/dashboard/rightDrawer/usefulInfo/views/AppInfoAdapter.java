/*
 * RecyclerView adapter that renders each AppInfoDataModel as a title and details row. Item count
 * and bound data come straight from the list given at construction, so later edits to that list
 * only appear after the adapter is notified.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.usefulInfo.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.cysator.answer.databinding.ItemUsefulAppInfoBinding;

public class AppInfoAdapter extends RecyclerView.Adapter<AppInfoAdapter.ViewHolder> {
    List<AppInfoDataModel> items;

    public AppInfoAdapter(List<AppInfoDataModel> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed so
        // the row's layout params resolve.
        ItemUsefulAppInfoBinding navigatableItemBinding = ItemUsefulAppInfoBinding.
                inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(navigatableItemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The title comes from getName and the details from getDetails of the item at this
        // position.
        holder.viewBinding.infoTitle.setText(items.get(position).getName());
        holder.viewBinding.detailsInfo.setText(items.get(position).getDetails());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row binding so rebinding reaches its views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemUsefulAppInfoBinding viewBinding;

        public ViewHolder(ItemUsefulAppInfoBinding itemView) {
            super(itemView.getRoot());
            viewBinding = itemView;
        }
    }
}
