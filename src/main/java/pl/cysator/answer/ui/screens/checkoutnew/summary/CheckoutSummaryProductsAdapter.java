/*
 * Lists the checkout summary's cart products in a RecyclerView, with an optional header row at
 * position 0 that shows the first info message. setBasketProductsNew stores both lists and decides
 * whether the header exists, and every position-based method shifts product indices by one when it
 * does. Row clicks are forwarded to optional Action callbacks, and the component set by
 * withComponent is handed to each product row before the row is filled.
 */
package pl.cysator.answer.ui.screens.checkoutnew.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.Action;
import pl.cysator.answer.common.di.components.AnswearComponent;
import pl.cysator.answer.communication.internal.model.AppInfoMessage;
import pl.cysator.answer.communication.internal.model.CartProduct;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.view.InfoMessageViewHolder;

public class CheckoutSummaryProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CartProduct> products;
    private List<AppInfoMessage> infoMessages;
    private AnswearComponent component;
    /**
     * This is true exactly when the last info list given to setBasketProductsNew was non-empty,
     * and it drives the item count, ids, view types and index shifting.
     */
    private boolean hasInfoMessages = false;
    private int productViewType = 1;
    private int infoMessageViewType = 2;

    private Action<CartProduct> openDetailsAction;
    private Action<CartProduct> deleteProductAction;
    private Action<AppInfoMessage> openLinkAction;

    /**
     * With stable ids on, getItemId must return the same id for the same product across updates,
     * so product ids are used and the header gets NO_ID.
     */
    public CheckoutSummaryProductsAdapter() {
        setHasStableIds(true);
    }

    /**
     * Each dispatch method does nothing while its action is unset, so clicks are ignored until the
     * matching setter is called.
     */
    private void dispatchOpenLink(AppInfoMessage infoMessage) {
        if (this.openLinkAction != null) {
            this.openLinkAction.onAction(infoMessage);
        }
    }

    private void dispatchOpenDetails(CartProduct product) {
        if (this.openDetailsAction != null) {
            this.openDetailsAction.onAction(product);
        }
    }

    private void dispatchDeleteProduct(CartProduct product) {
        if (this.deleteProductAction != null) {
            this.deleteProductAction.onAction(product);
        }
    }

    private void bindProduct(final ProductViewHolder holder, int position) {
        CartProduct product = this.products.get(position);
        // The cast assumes the root of the product layout is a CheckoutSummaryProductView.
        CheckoutSummaryProductView itemView = (CheckoutSummaryProductView) holder.itemView;
        itemView.withComponent(component);
        itemView.populateWithModel(product);
    }

    private void bindProductListeners(final ProductViewHolder holder, int position) {
        final CartProduct product = this.products.get(position);
        CheckoutSummaryProductView itemView = (CheckoutSummaryProductView) holder.itemView;

        // The lambdas capture the product object at bind time, so a click reports the product
        // shown in that row rather than reading the list again.
        itemView.setOnRemoveItemClickListener(view -> onDeleteProductClick(product, view));
        itemView.setOnProductClickListener(view -> onProductClick(product, view));
    }

    @Override
    public int getItemCount() {
        // For example, 3 products plus info messages gives 4 rows, and null products with info
        // messages gives 1 row.
        int count = products != null ? products.size() : 0;
        return hasInfoMessages ? count + 1 : count;
    }

    @Override
    public long getItemId(int position) {
        if (!hasInfoMessages) return products.get(position).getId();
        if (position == 0) return RecyclerView.NO_ID;

        // With a header, position 2 maps to products.get(1).
        return products.get(position - 1).getId();
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0 && hasInfoMessages) {
            return infoMessageViewType;
        }

        return productViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ProductViewHolder) {
            // This is the same shift as in getItemId: with a header, position 1 binds
            // products.get(0).
            int finalPosition = hasInfoMessages ? position - 1 : position;
            ProductViewHolder basketViewHolder = (ProductViewHolder) holder;
            bindProduct(basketViewHolder, finalPosition);

            bindProductListeners(basketViewHolder, finalPosition);
        } else {
            // Only the first info message is ever shown.
            if (!infoMessages.isEmpty()) {
                ((InfoMessageViewHolder) holder).bind(infoMessages.get(0));
            }
            holder.itemView.setOnClickListener(this::onInfoMessageClick);
        }
    }

    private void onInfoMessageClick(View view) {
        dispatchOpenLink(infoMessages.get(0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == productViewType) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_checkout_summary_product_view, viewGroup, false);
            return new ProductViewHolder(view);
        }
        // Any view type other than productViewType gets an info-message holder.
        return new InfoMessageViewHolder(viewGroup);
    }

    public void setBasketProductsNew(List<CartProduct> cartProducts, List<AppInfoMessage> infoMessages) {
        this.products = cartProducts;
        this.infoMessages = infoMessages;

        // infoMessages must not be null, since isEmpty is called on it, but cartProducts may be
        // null and getItemCount treats that as zero products. Both lists are stored by reference,
        // and notifyDataSetChanged rebinds every row.
        this.hasInfoMessages = !infoMessages.isEmpty();
        notifyDataSetChanged();
    }

    public void setDeleteProductAction(Action<CartProduct> deleteProductAction) {
        this.deleteProductAction = deleteProductAction;
    }

    public void setOpenDetailsAction(Action<CartProduct> openDetailsAction) {
        this.openDetailsAction = openDetailsAction;
    }

    public void setOpenLinkAction(Action<AppInfoMessage> openLinkAction) {
        this.openLinkAction = openLinkAction;
    }

    /**
     * Rows bound before this is called receive a null component.
     */
    public void withComponent(AnswearComponent component) {
        this.component = component;
    }

    private void onDeleteProductClick(CartProduct product, View view) {
        dispatchDeleteProduct(product);
    }

    private void onProductClick(CartProduct product, View view) {
        dispatchOpenDetails(product);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
