/*
 * Binds the saved closet products to a RecyclerView, one ClosetProductView row each. The owner
 * hands in the product list and the registered notification variation ids through setters, and
 * each setter replaces its list and triggers a full rebind. On bind, every row is told whether its
 * selected variation is among those ids. Its clicks go back to the owner through four optional
 * Action callbacks, each of which receives the row's product.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.Action;
import pl.cysator.answer.communication.internal.model.ClosetProduct;
import pl.cysator.answer.ui.customviews.ClosetProductView;

/**
 * Rows of the closet: one ClosetProductView per saved product. A row shows the notification as
 * confirmed while its selected variation is among the registered ids.
 */
public class ClosetAdapter extends RecyclerView.Adapter<ClosetAdapter.ProductViewHolder> {

    /**
     * Holds no view references: the item view itself is the ClosetProductView that
     * onBindViewHolder casts and fills.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private List<ClosetProduct> products = new ArrayList<>();
    /**
     * Looked up with contains on every bind, so each bound row costs a linear scan of this list.
     */
    private List<Integer> registeredNotificationVariantIds = new ArrayList<>();

    private Action<ClosetProduct> addToBasketAction;
    private Action<ClosetProduct> registerNotificationAction;
    private Action<ClosetProduct> removeProductAction;
    private Action<ClosetProduct> openDetailsAction;

    /**
     * A null action means the click is ignored, so rows work before the owner has set every
     * callback.
     */
    private void fireAction(Action<ClosetProduct> action, ClosetProduct product) {
        if (action != null) {
            action.onAction(product);
        }
    }

    /**
     * Listeners are set again on every bind because holders are recycled. Each lambda captures the
     * product for this bind, not the holder.
     */
    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        ClosetProduct product = products.get(position);
        // The cast relies on item_closet_view, inflated in onCreateViewHolder, having a
        // ClosetProductView as its root.
        ClosetProductView productView = (ClosetProductView) holder.itemView;
        // The remove action is set before the product, since the row's menu hands it the product.
        productView.setRemoveProductAction(removeProductAction);
        // For example, with registered ids [12, 40] and a selected variation id of 40, the row is
        // set up as confirmed; with 41 it is not.
        productView.setupWithProduct(product, registeredNotificationVariantIds.contains(product.getSelectedVariationId()));
        // These lambdas read the action fields at click time, so an action set later reaches rows
        // already bound. The remove action is passed by value above, so it reaches only rows bound
        // after it is set.
        productView.setOnAddToBasketClickListener(view -> fireAction(addToBasketAction, product));
        productView.setOnRegisterNotificationListener(view -> fireAction(registerNotificationAction, product));
        productView.setOnProductClickListener(view -> fireAction(openDetailsAction, product));
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View productView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_closet_view, parent, false);
        return new ProductViewHolder(productView);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * The list is stored, not copied. Every change causes a full rebind.
     */
    public void setProducts(List<ClosetProduct> products) {
        // A null list counts as empty, so getItemCount gives 0 rather than failing.
        this.products = products != null ? products : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setRegisteredNotificationVariantIds(List<Integer> variantIds) {
        this.registeredNotificationVariantIds = variantIds != null ? variantIds : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setAddToBasketAction(Action<ClosetProduct> action) {
        this.addToBasketAction = action;
    }

    public void setRegisterNotificationAction(Action<ClosetProduct> action) {
        this.registerNotificationAction = action;
    }

    public void setRemoveProductAction(Action<ClosetProduct> action) {
        this.removeProductAction = action;
    }

    public void setOpenDetailsAction(Action<ClosetProduct> action) {
        this.openDetailsAction = action;
    }
}
