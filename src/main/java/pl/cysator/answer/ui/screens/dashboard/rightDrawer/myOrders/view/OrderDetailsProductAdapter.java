/*
 * Lists an order's products in a RecyclerView. Each row is a ProductOverView inflated from a
 * layout and filled from the model at its position. Rows alternate background by position, and a
 * tap passes that product's id to the action given through setOpenDetailsAction.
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

public class OrderDetailsProductAdapter extends RecyclerView.Adapter<OrderDetailsProductAdapter.OrderDetailsViewHolder> {

    public static final String TAG = "OrderDetailsProductAdapter";

    /**
     * Read on every count and bind. The list constructor keeps the caller's list itself rather
     * than a copy, so the caller's later changes show up here.
     */
    public List<ProductOverviewModel> productOverviewModels;

    /**
     * Not set by either constructor, so it stays null until setOpenDetailsAction is called.
     */
    Action<Integer> openDetailsAction;

    public OrderDetailsProductAdapter() {
        productOverviewModels = new ArrayList<>();
    }

    public OrderDetailsProductAdapter(List<ProductOverviewModel> orders) {
        this.productOverviewModels = orders;
    }

    @NonNull
    @Override
    public OrderDetailsProductAdapter.OrderDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The cast works only if the layout's root is a ProductOverView. The view is not attached
        // to the parent because RecyclerView attaches rows itself.
        ProductOverView view = (ProductOverView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_details_product_view, parent, false);
        return new OrderDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailsProductAdapter.OrderDetailsViewHolder holder, int position) {
        ProductOverView itemView = (ProductOverView) holder.itemView;

        // The action field is read at click time, so setOpenDetailsAction must be called before
        // the first tap. The position used is the one captured at bind time.
        itemView.setOnClickListener(view -> openDetailsAction.onAction(productOverviewModels.get(position).getId()));
        itemView.withProductModel(productOverviewModels.get(position));
        itemView.setBackgroundWithPosition(position);
    }

    @Override
    public int getItemCount() {
        return productOverviewModels.size();
    }

    public void setOpenDetailsAction(Action<Integer> openDetailsAction) {
        this.openDetailsAction = openDetailsAction;
    }

    public class OrderDetailsViewHolder extends RecyclerView.ViewHolder {
        public OrderDetailsViewHolder(View view) {
            super(view);
        }
    }
}
