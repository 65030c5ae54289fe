/*
 * Feeds the basket RecyclerView with an optional header row for the first info message, followed
 * by one row per cart product. setBasketContent stores the product and message lists, works out
 * whether the header exists and triggers a full rebind. Every position-based method then shifts
 * product indexes by one when the header is present. Row clicks go through the on and fire helpers
 * to Action callbacks that the host registers with the setters, and a click does nothing while its
 * action is unset.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.Action;
import pl.cysator.answer.communication.internal.model.AppInfoMessage;
import pl.cysator.answer.communication.internal.model.CartProduct;
import pl.cysator.answer.databinding.ItemInfoMessageBinding;

/**
 * Uses the raw RecyclerView.Adapter type so one adapter can create and bind both ProductViewHolder
 * and InfoMessageViewHolder.
 */
class BasketAdapter extends RecyclerView.Adapter {

    /**
     * Plain holder whose itemView is inflated from item_basket_view and cast to BasketProductView
     * on each bind.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    /**
     * Held by reference from setBasketContent and null until the first call, which getItemCount
     * handles by reporting zero rows.
     */
    private List<CartProduct> products;

    private List<AppInfoMessage> infoMessages;

    private Action<CartProduct> removeAction;
    private Action<CartProduct> favoriteAction;
    private Action<CartProduct> openDetailsAction;
    private Action<AppInfoMessage> infoMessageAction;

    private Action<CartProduct> increaseQuantityAction;
    private Action<CartProduct> reduceQuantityAction;
    /**
     * True when the last setBasketContent call got a non-empty message list. While true, position
     * 0 is the header and product i sits at position i + 1.
     */
    private boolean hasInfoMessages = false;

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder. Any type other than
     * productViewType gets an info message holder.
     */
    private int productViewType = 1;
    private int infoMessageViewType = 2;


    public BasketAdapter() {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged. getItemId supplies
        // the product ids, and -1 for the header.
        setHasStableIds(true);
    }

    /**
     * Only the header row gets this listener, and the header exists only when the message list is
     * non-empty, so index 0 is present.
     */
    private void onInfoMessageClick(View view) {
        fireInfoMessageAction(infoMessages.get(0));
    }

    /**
     * Returns Unit because the BasketProductView listeners set in setProductListeners take
     * Kotlin-style function results rather than void callbacks.
     */
    private Unit onRemoveClick(CartProduct product) {
        fireRemoveAction(product);
        return null;
    }

    private Unit onFavoriteClick(CartProduct product) {
        fireFavoriteAction(product);
        return null;
    }

    private void onProductClick(CartProduct product, View view) {
        fireOpenDetailsAction(product);
    }

    private Unit onIncreaseQuantityClick(CartProduct product) {
        if (increaseQuantityAction != null) {
            increaseQuantityAction.onAction(product);
        }
        return null;
    }
    private Unit onReduceQuantityClick(CartProduct product) {
        if (reduceQuantityAction != null) {
            reduceQuantityAction.onAction(product);
        }
        return null;
    }

    private void fireFavoriteAction(CartProduct product) {
        if (this.favoriteAction != null) {
            this.favoriteAction.onAction(product);
        }
    }

    private void fireInfoMessageAction(AppInfoMessage infoMessage) {
        if (this.infoMessageAction != null) {
            this.infoMessageAction.onAction(infoMessage);
        }
    }

    private void fireOpenDetailsAction(CartProduct product) {
        if (this.openDetailsAction != null) {
            this.openDetailsAction.onAction(product);
        }
    }

    private void fireRemoveAction(CartProduct product) {
        if (this.removeAction != null) {
            this.removeAction.onAction(product);
        }
    }

    private void bindProduct(ProductViewHolder holder, int position) {
        CartProduct product = products.get(position);
        ((BasketProductView) holder.itemView).populateWithModel(product);
    }

    /**
     * Runs on every bind because holders are recycled. Each lambda captures the product read at
     * bind time, so a click reports the product the row currently shows.
     */
    private void setProductListeners(ProductViewHolder holder, int position) {
        CartProduct product = products.get(position);
        BasketProductView basketProductView = ((BasketProductView) holder.itemView);
        basketProductView.setRemoveListener(() -> onRemoveClick(product));
        basketProductView.setAddToFavoriteListener(() -> onFavoriteClick(product));
        basketProductView.setOnProductClickListener(view -> onProductClick(product, view));
        basketProductView.setIncreaseQuantityClickListener(() -> onIncreaseQuantityClick(product));
        basketProductView.setReduceQuantityClickListener(() -> onReduceQuantityClick(product));
    }

    @Override
    public int getItemCount() {
        int productsCount = products != null ? products.size() : 0;
        // Example: 3 products plus a header give 4 rows, and 3 products without messages give 3.
        return hasInfoMessages ? productsCount + 1 : productsCount;
    }

    @Override
    public long getItemId(int position) {
        int id;

        // The info message header, when present, occupies position 0
        if (!hasInfoMessages) {
            id = products.get(position).getId();
        } else if (position == 0) {
                return -1;
        } else {
            // Example: with a header, position 2 maps to products.get(1).
            id = products.get(position - 1).getId();
        }

        return id;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 && hasInfoMessages ? infoMessageViewType : productViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ProductViewHolder) {
            // Removes the header offset. With a header, position 1 binds products.get(0); without
            // one, position 1 binds products.get(1).
            int adjustedPosition = hasInfoMessages ? position - 1 : position;
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            bindProduct(productViewHolder, adjustedPosition);
            setProductListeners(productViewHolder, adjustedPosition);
        } else {
            // Only the first message is ever bound, and any further messages in the list are not
            // shown.
            if (!infoMessages.isEmpty()) {
                ((InfoMessageViewHolder) holder).bind(infoMessages.get(0));
            }
            holder.itemView.setOnClickListener(this::onInfoMessageClick);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == productViewType) {
            View productView = inflater.inflate(R.layout.item_basket_view, parent, false);
            holder = new ProductViewHolder(productView);
        } else {
            ItemInfoMessageBinding infoMessageBinding = ItemInfoMessageBinding.inflate(inflater, parent, false);
            holder = new InfoMessageViewHolder(infoMessageBinding);
        }

        return holder;
    }

    /**
     * Keeps the given lists by reference instead of copying them. infoMessages must not be null
     * because isEmpty is called on it, and notifyDataSetChanged rebinds every row.
     */
    public void setBasketContent(List<CartProduct> cartProducts, List<AppInfoMessage> infoMessages) {
        this.products = cartProducts;
        this.infoMessages = infoMessages;
        this.hasInfoMessages = !infoMessages.isEmpty();
        notifyDataSetChanged();
    }

    /**
     * Any setter may be called at any time, and a null action makes the matching click do nothing.
     */
    public void setRemoveAction(Action<CartProduct> action) {
        this.removeAction = action;
    }

    public void setFavoriteAction(Action<CartProduct> action) {
        this.favoriteAction = action;
    }

    public void setOpenDetailsAction(Action<CartProduct> action) {
        this.openDetailsAction = action;
    }

    public void setIncreaseQuantityAction(Action<CartProduct> action) {
        this.increaseQuantityAction = action;
    }

    public void setInfoMessageAction(Action<AppInfoMessage> action) {
        this.infoMessageAction = action;
    }

    public void setReduceQuantityAction(Action<CartProduct> action) {
        this.reduceQuantityAction = action;
    }
}
