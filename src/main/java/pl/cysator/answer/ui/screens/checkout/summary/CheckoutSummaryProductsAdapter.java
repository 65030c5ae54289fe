/*
 * Feeds a RecyclerView with checkout basket products, and puts one info-message row at position 0
 * when the message list is not empty. setBasketProductsNew stores both lists, sets hasInfoMessages
 * and refreshes every row. While that flag is set, the row count, item ids, view types and binding
 * all shift product positions by one. Clicks on a product's remove button or body, and on the info
 * row, go to Action callbacks set by the caller. A click does nothing while its callback is unset.
 */
package pl.cysator.answer.ui.screens.checkout.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.Action;
import pl.cysator.answer.communication.internal.model.AppInfoMessage;
import pl.cysator.answer.communication.internal.model.CartProduct;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.view.InfoMessageViewHolder;

public class CheckoutSummaryProductsAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Action<CartProduct> deleteProductAction;
  private Action<CartProduct> openDetailsAction;
  private Action<AppInfoMessage> openLinkAction;
  private List<AppInfoMessage> infoMessages;
  private List<CartProduct> basketProducts;
  private boolean hasInfoMessages = false;
  /**
   * These are view type codes. getItemViewType returns infoViewType only for position 0 when
   * messages exist. onCreateViewHolder inflates the product layout for productViewType and builds
   * an InfoMessageViewHolder for any other code.
   */
  private int productViewType = 1;
  private int infoViewType = 2;

  public CheckoutSummaryProductsAdapter() {
    // Stable ids let RecyclerView match rows across notifyDataSetChanged. getItemId supplies them
    // from product ids.
    setHasStableIds(true);
  }

  private void onInfoMessageClicked(View view) {
    // The info row only ever shows the first message, so a click opens that one however many
    // messages there are.
    openLink(infoMessages.get(0));
  }

  private void onDeleteClicked(CartProduct product, View view) {
    deleteProduct(product);
  }

  private void onDetailsClicked(CartProduct product, View view) {
    openDetails(product);
  }

  private void openLink(AppInfoMessage appInfoMessage) {
    if (openLinkAction != null) {
      openLinkAction.onAction(appInfoMessage);
    }
  }

  private void openDetails(CartProduct basketProduct) {
    if (openDetailsAction != null) {
      openDetailsAction.onAction(basketProduct);
    }
  }

  private void deleteProduct(CartProduct basketProduct) {
    if (deleteProductAction != null) {
      deleteProductAction.onAction(basketProduct);
    }
  }

  private void bindProduct(ProductViewHolder viewHolder, int position) {
    CartProduct basketProduct = basketProducts.get(position);
    ((CheckoutSummaryProductView) viewHolder.itemView).populateWithModel(basketProduct);
  }

  private void bindProductActions(ProductViewHolder viewHolder, int position) {
    CartProduct basketProduct = basketProducts.get(position);
    CheckoutSummaryProductView productView = (CheckoutSummaryProductView) viewHolder.itemView;
    // The listeners capture the product itself rather than the position, so a click reports the
    // product that was bound to this row.
    productView.setOnRemoveItemClickListener(view -> onDeleteClicked(basketProduct, view));
    productView.setOnProductClickListener(view -> onDetailsClicked(basketProduct, view));
  }

  @Override
  public int getItemCount() {
    // Before setBasketProductsNew runs, the product list is null and the count is 0. For example,
    // 3 products plus messages gives 4 rows.
    int productsCount = basketProducts != null ? basketProducts.size() : 0;
    return hasInfoMessages ? productsCount + 1 : productsCount;
  }

  @Override
  public long getItemId(int position) {
    if (!hasInfoMessages) {
      // With messages, position 2 maps to product index 1, and the info row's id is -1, so no
      // product may share that id while ids are stable.
      return basketProducts.get(position).getId();
    } else {
      // the info message row sits at position 0
      return position == 0 ? -1 : basketProducts.get(position - 1).getId();
    }
  }

  @Override
  public int getItemViewType(int position) {
    return position == 0 && hasInfoMessages ? infoViewType : productViewType;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof ProductViewHolder) {
      if (hasInfoMessages) {
        // This turns an adapter position into a product index. For example, position 1 becomes
        // index 0 when the info row fills position 0.
        position -= 1;
      }
      ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
      bindProduct(productViewHolder, position);
      bindProductActions(productViewHolder, position);
    } else {
      // The message is bound only when one exists, but the click listener is still set in either
      // case.
      if(!infoMessages.isEmpty()) {
        ((InfoMessageViewHolder) viewHolder).bind(infoMessages.get(0));
      }
      viewHolder.itemView.setOnClickListener(this::onInfoMessageClicked);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    if (viewType == productViewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView attaches item views itself.
      View itemView = inflater.inflate(R.layout.item_checkout_summary_product_view, parent, false);
      viewHolder = new ProductViewHolder(itemView);
    } else {
      viewHolder = new InfoMessageViewHolder(parent);
    }
    return viewHolder;
  }

  public void setBasketProductsNew(List<CartProduct> basketProducts, List<AppInfoMessage> appInfoMessages) {
    this.basketProducts = basketProducts;
    this.infoMessages = appInfoMessages;
    // appInfoMessages must not be null here. An empty list hides the info row.
    this.hasInfoMessages = !appInfoMessages.isEmpty();
    // A full refresh is used, so every row is recreated or rebound.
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

  public class ProductViewHolder extends RecyclerView.ViewHolder {

    public ProductViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
