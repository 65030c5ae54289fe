/*
 * Binds a list of Purchase rows into a RecyclerView, inflating one item binding per view holder.
 * The adapter keeps its own ArrayList. setItems replaces the whole contents, and updateItem swaps
 * one entry at the same index. Two optional callbacks connect it to the host. One receives the
 * tapped Purchase. The other receives each position as it is bound, and MyOrdersActivity uses that
 * to detect the end of the list.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.Action;
import pl.cysator.answer.common.extension.ViewExtensionKt;
import pl.cysator.answer.common.formatter.DateFormatter;
import pl.cysator.answer.common.helpers.ImageUtils;
import pl.cysator.answer.communication.internal.model.Purchase;
import pl.cysator.answer.databinding.ItemMyOrderBinding;

public class MyOrdersAdapter extends RecyclerView.Adapter<MyOrdersAdapter.MyOrdersViewHolder> {

    public static final String TAG = "MyOrdersAdapter";

    /**
     * Owned copy: setItems copies the caller's elements into it, so later changes to the caller's
     * list do not appear until setItems is called again.
     */
    private ArrayList<Purchase> items = new ArrayList<>();
    private Action<Purchase> orderClickAction;
    private Action<Integer> itemVisibleAction;

    @Override
    public void onBindViewHolder(@NonNull MyOrdersViewHolder viewHolder, int position) {
        // The purchase is captured here so the click listener set below refers to this row's
        // order. A recycled holder is rebound with its new row's data.
        final Purchase purchase = items.get(position);

        viewHolder.itemView.getContext();

        ImageUtils.Companion.loadImage(viewHolder.viewBinding.orderImageLiv,
                                       purchase.getThumbnail(),
                                       R.drawable.img_product_list_photo_unavailable,
                                       false,
                                       true,
                                       null,
                                       null);

        viewHolder.viewBinding.orderNumberValueTv.setText(purchase.getNumber());
        viewHolder.viewBinding.dateValueTv.setText(DateFormatter.Companion.formatDate(purchase.getDate()));
        viewHolder.viewBinding.costValuePv.setupWithPrices(purchase.getCost().getAmountFormatted(),
                                                           null,
                                                           null,
                                                           purchase.getCost().getAmountAdditionalCurrencyFormatted(),
                                                           null,
                                                           true,
                                                           null,
                                                           null,
                                                           null);
        viewHolder.viewBinding.productsCountValueTv.setText(String.valueOf(purchase.getProductsCount()));
        viewHolder.viewBinding.orderStatusValueTv.setText(purchase.getStatus());
        // Striping follows the adapter position: position 0 is white, position 1 uses the
        // secondary background, position 2 is white again.
        viewHolder.itemView.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.secondary_background_color);
        // Replaced on every bind because holders are reused for other positions.
        viewHolder.itemView.setOnClickListener(view -> onOrderItemClick(purchase, view));
        // Runs on every bind, including re-binds when scrolling back, so the listener can receive
        // the same position several times.
        if (itemVisibleAction != null) {
            itemVisibleAction.onAction(position);
        }

        ViewExtensionKt.addCopyToClipboardAction(viewHolder.viewBinding.orderNumberValueTv,
                                                 purchase.getNumber(),
                                                 R.string.copy_text_general_message);
    }

    @NonNull
    @Override
    public MyOrdersViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        ItemMyOrderBinding viewBinding = ItemMyOrderBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                                                                 viewGroup,
                                                                 false);

        return new MyOrdersViewHolder(viewBinding);
    }

    private void onOrderItemClick(Purchase purchase, View view) {
        if (orderClickAction != null) {
            orderClickAction.onAction(purchase);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * addAll(null) would throw a NullPointerException. An empty list leaves the adapter with zero
     * rows. notifyDataSetChanged rebinds every visible row.
     */
    public void setItems(List<Purchase> orders) {
        items.clear();
        items.addAll(orders);
        notifyDataSetChanged();
    }

    public void setOnItemVisibleListener(Action<Integer> itemVisibleAction) {
        this.itemVisibleAction = itemVisibleAction;
    }

    public void setOnOrderClick(Action<Purchase> orderClickAction) {
        this.orderClickAction = orderClickAction;
    }

    /**
     * The position must be in the range 0 to size - 1, otherwise remove throws
     * IndexOutOfBoundsException. Removing and then inserting at the same index keeps the order and
     * size, so only that one row is redrawn.
     */
    public void updateItem(Purchase orderHistoryPositionData, int position) {
        items.remove(position);
        items.add(position, orderHistoryPositionData);
        notifyItemChanged(position);
    }

    public class MyOrdersViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so onBindViewHolder can reach the row's views directly through the binding.
         */
        public ItemMyOrderBinding viewBinding;

        public MyOrdersViewHolder(ItemMyOrderBinding view) {
            super(view.getRoot());
            viewBinding = view;
        }
    }
}
