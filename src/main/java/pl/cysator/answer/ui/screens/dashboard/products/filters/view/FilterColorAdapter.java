/*
 * Shows colour filter options as swatches in a RecyclerView and lets the user toggle any number of
 * them. Each row shows a remote image when the item has an image URL, or otherwise a plain colour
 * parsed from its hex string. A frame and a selection marker take their colours from the selected
 * flag. A click flips the item's flag in the list passed in, redraws that row and reports every
 * selected item to the listener.
 */
package pl.cysator.answer.ui.screens.dashboard.products.filters.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.common.helpers.ImageUtils;
import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.databinding.ItemColorViewBinding;
import pl.cysator.answer.ui.customviews.FiltersListView;
import pl.cysator.answer.ui.screens.dashboard.products.filters.model.FilterModel;

public class FilterColorAdapter extends RecyclerView.Adapter<FilterColorAdapter.ColorViewHolder> {
    /**
     * Compared exactly with the item's colour string, so "#FFFFFF" or "#fff" does not receive the
     * black frame.
     */
    public static final String WHITE_COLOR_ID = "#ffffff";
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ColorViewHolder(ItemColorViewBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
        public ItemColorViewBinding viewBinding;
    }
    /**
     * Captured from the parent in onCreateViewHolder and then used for colour lookups while
     * binding.
     */
    private Context context;
    /**
     * Kept by reference; a click changes these items in place, so the caller's list sees the new
     * flags.
     */
    private List<FilterModel> filterModelList;
    private FiltersListView.FilterItemsSelectionListener itemSelectionListener;

    public FilterColorAdapter(List<FilterModel> filterModelList) {
        this.filterModelList = filterModelList;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder viewHolder, int position) {
        bindColorItem(viewHolder, filterModelList.get(position));
        viewHolder.itemView.setOnClickListener(view -> toggleItemSelected(position));
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemColorViewBinding colorViewBinding = ItemColorViewBinding.inflate(inflater, parent, false);
        context = parent.getContext();
        return new ColorViewHolder(colorViewBinding);
    }

    @Override
    public int getItemCount() {
        return filterModelList.size();
    }

    public void setItemSelectionListener(FiltersListView.FilterItemsSelectionListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }

    private void bindColorItem(ColorViewHolder viewHolder, FilterModel item) {
        viewHolder.viewBinding.textColorName.setText(item.getName());
        // Holders are recycled, and the branches below may set nothing, so the previous item's
        // image and background are cleared first.
        viewHolder.viewBinding.viewColor.setBackground(null);
        viewHolder.viewBinding.viewColor.setImageDrawable(null);
        // An image URL takes precedence over a colour value; when both are null the swatch stays
        // blank.
        if (item.getImageUrl() != null) {
            ImageUtils.Companion.loadImage(viewHolder.viewBinding.viewColor,
                    item.getImageUrl(),
                    R.drawable.img_product_details_color_unavailable,
                    false,
                    true,
                    null,
                    null);
        } else if (item.getColor() != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, such
            // as one without the leading '#'.
            viewHolder.viewBinding.viewColor.setBackgroundColor(Color.parseColor(item.getColor()));
        }
        updateColorBackgrounds(viewHolder, item);
        // The label is black when selected and warm grey otherwise; this context is the one
        // captured in onCreateViewHolder.
        int textColor = item.isSelected() ? R.color.black : R.color.warm_grey;
        viewHolder.viewBinding.textColorName.setTextColor(ContextCompat.getColor(context, textColor));
    }
    // White swatches get a black frame so they stay visible on a white background
    private void updateColorBackgrounds(ColorViewHolder viewHolder, FilterModel item) {
        // Example: an unselected "#ffffff" gets a black frame and a transparent marker, any
        // selected item gets black for both, and an unselected non-white item gets transparent for
        // both.
        int colorFrame = WHITE_COLOR_ID.equals(item.getColor()) ? R.color.black : android.R.color.transparent;
        int color = item.isSelected() ? R.color.black : colorFrame;
        viewHolder.viewBinding.frameForWhiteBounds.setBackgroundColor(ContextCompat.getColor(context, color));
        color = item.isSelected() ? R.color.black : android.R.color.transparent;
        viewHolder.viewBinding.colorSelection.setBackgroundColor(ContextCompat.getColor(context, color));
    }

    /**
     * Multiple choice: other items keep their state. The listener gets a new list filtered from
     * the full list; for example, with items 1 and 3 selected it receives two items.
     */
    private void toggleItemSelected(int position) {
        FilterModel item = filterModelList.get(position);
        item.setSelected(!item.isSelected());
        notifyItemChanged(position);
        if (itemSelectionListener != null) itemSelectionListener.onSelectionChanged(ListUtils.filter(filterModelList, FilterModel::isSelected));
    }
}
