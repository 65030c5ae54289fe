/*
 * Shows a list of checkout products in a RecyclerView, each row a CheckoutSummaryProductView, and
 * can collapse the list to its first few items. getItemCount limits how many rows are shown while
 * collapsed; onExpandStateChanged toggles that limit and redraws. The three display flags are
 * copied onto every row when it is bound, and a row click passes that row's product to the
 * optional details action. setCheckoutProducts swaps the list and always returns to the collapsed
 * state.
 */
package pl.cysator.answer.ui.screens.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.Action;
import pl.cysator.answer.communication.internal.model.CheckoutProduct;
import pl.cysator.answer.ui.screens.checkout.summary.CheckoutSummaryProductView;

public class CheckoutProductsAdapter extends RecyclerView.Adapter<CheckoutProductsAdapter.ProductViewHolder> {

    /**
     * Maximum number of rows shown while collapsed; lists shorter than this are always shown in
     * full.
     */
    public static final int COLLAPSED_PRODUCTS_COUNT = 2;

    private boolean expanded = false;
    /**
     * Held by reference and may be null before the first setCheckoutProducts call; getItemCount
     * treats null as an empty list.
     */
    private List<CheckoutProduct> checkoutProducts;
    private boolean showDelayedDeliveryInfo = false;
    private boolean showHistoricalPrice = false;
    private boolean showOnlyCurrentPrice = false;
    /**
     * Optional; when it is null, clicking a row does nothing.
     */
    private Action<CheckoutProduct> openDetailsAction;

    public CheckoutProductsAdapter() {
        // Stable ids are combined with getItemId returning the position, so a row's id changes
        // whenever products are reordered or replaced.
        setHasStableIds(true);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkout_summary_product_view, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // Content and click listener are both reset on every bind, because recycled views still
        // carry the previous row's product.
        bindProduct(holder, position);
        bindProductClickListener(holder, position);
    }

    private void onProductClick(CheckoutProduct product, View view) {
        openProductDetails(product);
    }

    private void openProductDetails(CheckoutProduct product) {
        if (openDetailsAction != null) {
            openDetailsAction.onAction(product);
        }
    }

    private void bindProduct(ProductViewHolder holder, int position) {
        // position is always below getItemCount, which never exceeds the list size, so this get()
        // stays in range.
        CheckoutProduct product = checkoutProducts.get(position);
        // The cast relies on the root of item_checkout_summary_product_view being a
        // CheckoutSummaryProductView; any other root type throws ClassCastException here.
        CheckoutSummaryProductView productView = (CheckoutSummaryProductView) holder.itemView;
        // Flags are applied before populateWithModel, so the model is drawn with the current
        // settings.
        productView.setShowDelayedDeliveryInfo(showDelayedDeliveryInfo);
        productView.setShowHistoricalPrice(showHistoricalPrice);
        productView.setShowOnlyCurrentPrice(showOnlyCurrentPrice);
        productView.populateWithModel(product);
    }

    private void bindProductClickListener(ProductViewHolder holder, int position) {
        CheckoutProduct product = checkoutProducts.get(position);
        CheckoutSummaryProductView productView = (CheckoutSummaryProductView) holder.itemView;
        // The lambda keeps the product fetched at bind time, and the row is re-bound before any
        // reuse, so a click always reports the product the row is showing.
        productView.setOnProductClickListener(view -> onProductClick(product, view));
    }

    @Override
    public int getItemCount() {
        int count = checkoutProducts != null ? checkoutProducts.size() : 0;
        // Collapsed with 5 products gives 2, with 1 product gives 1, and expanded with 5 gives 5;
        // a null list gives 0 in every state.
        return !expanded && count >= COLLAPSED_PRODUCTS_COUNT ? COLLAPSED_PRODUCTS_COUNT : count;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void onExpandStateChanged() {
        expanded = !expanded;
        // A full refresh is used because the row count changes by a variable amount, from the
        // collapsed limit up to the whole list.
        notifyDataSetChanged();
    }

    public void setCheckoutProducts(List<CheckoutProduct> checkoutProducts) {
        this.checkoutProducts = checkoutProducts;
        // Every new list starts collapsed, whatever the previous state was.
        expanded = false;
        notifyDataSetChanged();
    }

    public void setOpenDetailsAction(Action<CheckoutProduct> openDetailsAction) {
        this.openDetailsAction = openDetailsAction;
    }

    /**
     * These setters do not notify the adapter, so a new value reaches only rows bound later; call
     * them before setCheckoutProducts to affect every row.
     */
    public void setShowDelayedDeliveryInfo(boolean showDelayedDeliveryInfo) {
        this.showDelayedDeliveryInfo = showDelayedDeliveryInfo;
    }

    public void setShowHistoricalPrice(boolean showHistoricalPrice) {
        this.showHistoricalPrice = showHistoricalPrice;
    }

    public void setShowOnlyCurrentPrice(boolean showOnlyCurrentPrice) {
        this.showOnlyCurrentPrice = showOnlyCurrentPrice;
    }


    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ProductViewHolder(View itemView) {
            super(itemView);
        }
    }
}
