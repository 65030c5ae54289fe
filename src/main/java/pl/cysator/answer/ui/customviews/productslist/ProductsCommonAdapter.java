/*
 * A base RecyclerView adapter for product tiles whose layout a subclass supplies through
 * onCreateProductView. Each holder takes the price display flags and the analytics source when it
 * is created, so those setters affect only holders made afterwards. Products and favourite ids are
 * read on every bind. Binding loads the image and sets the name, price, badges and favourite
 * state. It also sets click listeners that report product ids and reports each bound position to
 * the visibility listener. getMaxItemMeasuredHeight builds throwaway holders to measure tiles off
 * screen.
 */
package pl.cysator.answer.ui.customviews.productslist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.cysator.answer.R;
import pl.cysator.answer.common.extension.ViewExtensionKt;
import pl.cysator.answer.common.helpers.ImageUtils;
import pl.cysator.answer.ui.customviews.BadgesContainerView;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

/**
 * A list of product tiles. A subclass supplies the tile view; this adapter binds image, name,
 * price, badges and the favourite mark, and reports clicks and shown items by product id and
 * position.
 */
public abstract class ProductsCommonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setProducts replaces this reference, and nothing here notifies the adapter, so the caller
     * triggers the redraw.
     */
    private List<ProductCommonListModel> products = new ArrayList<>();
    /**
     * A product counts as a favourite when any of its variation ids is in this list.
     */
    private List<Integer> favoriteProductVariationsIds = new ArrayList<>();
    @Nullable
    private Function1<Integer, Unit> onClickListener;
    @Nullable
    private Function1<Integer, Unit> onFavoriteClickListener;
    @Nullable
    private Function1<Integer, Unit> itemVisibleListener;
    /**
     * Copied into each holder when it is created, so changing it later does not reach holders that
     * already exist.
     */
    private boolean showHistoricalPrice = false;
    private boolean showOmnibusInfoIcon = false;
    @Nullable
    private String historicalPriceAnalyticsSource;

    protected abstract ProductCommonView onCreateProductView(@NonNull ViewGroup parent, int viewType);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Recycled holders keep the flag values they received here when they were made.
        return new ProductVH(onCreateProductView(parent, viewType), showHistoricalPrice, showOmnibusInfoIcon,
                historicalPriceAnalyticsSource);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductCommonListModel product = products.get(position);
        ((ProductVH) holder).bind(product, isFavorite(product), onClickListener, onFavoriteClickListener);
        if (itemVisibleListener != null) {
            // Called on every bind, so a tile that scrolls back into view reports its position
            // again.
            itemVisibleListener.invoke(position);
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    private boolean isFavorite(ProductCommonListModel product) {
        // Example: a product with variations [11, 12] and favourites [12, 40] misses on 11 and
        // hits on 12, so it is a favourite; an empty favourites list never matches.
        for (Integer variationId : product.getVariationsIds()) {
            if (favoriteProductVariationsIds.contains(variationId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The height of the tallest tile the given products make in this list, each measured at the
     * width the list gives it, with its picture (not loaded yet) at the most it shows, its height
     * cap; for sizing a horizontal list to its content.
     */
    public int getMaxItemMeasuredHeight(RecyclerView recyclerView, List<ProductCommonListModel> products) {
        int maxHeight = 0;
        // An UNSPECIFIED height lets each tile take as much height as its content needs.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int position = 0; position < products.size(); position++) {
            // Each product gets a fresh holder that is never attached to the list, so the views on
            // screen are untouched.
            ProductVH holder = new ProductVH(onCreateProductView(recyclerView, getItemViewType(position)),
                    showHistoricalPrice, showOmnibusInfoIcon, historicalPriceAnalyticsSource);
            // Bound without favourite state or listeners, since only its size is needed.
            holder.bind(products.get(position), false, null, null);
            LoadingImageView imageView = holder.getProductView().getImageView();
            if (imageView != null) {
                // The image's height is set to its content's maximum height before measuring; the
                // width argument is null.
                ViewExtensionKt.setSize(imageView, null, imageView.getImageContent().getMaxHeight());
            }
            // With canScroll true, a fixed layout width gives EXACTLY that width, MATCH_PARENT
            // gives EXACTLY the list's width, and WRAP_CONTENT gives UNSPECIFIED; for example, a
            // 400 px tile in a 1080 px list measures at EXACTLY 400.
            int widthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(recyclerView.getWidth(),
                    View.MeasureSpec.EXACTLY, 0, holder.itemView.getLayoutParams().width, true);
            holder.itemView.measure(widthSpec, heightSpec);
            // Keeps the largest height: tiles measuring 520, 610 and 580 give 610, and an empty
            // list gives 0.
            maxHeight = Math.max(maxHeight, holder.itemView.getMeasuredHeight());
        }
        return maxHeight;
    }

    public List<ProductCommonListModel> getProducts() {
        return products;
    }

    public void setProducts(List<ProductCommonListModel> products) {
        this.products = products;
    }

    public List<Integer> getFavoriteProductVariationsIds() {
        return favoriteProductVariationsIds;
    }

    public void setFavoriteProductVariationsIds(List<Integer> favoriteProductVariationsIds) {
        // Stored as given; favourite marks change only when the rows are bound again.
        this.favoriteProductVariationsIds = favoriteProductVariationsIds;
    }

    @Nullable
    public Function1<Integer, Unit> getOnClickListener() {
        return onClickListener;
    }

    /**
     * Gets the id of the clicked product.
     */
    public void setOnClickListener(@Nullable Function1<Integer, Unit> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Nullable
    public Function1<Integer, Unit> getOnFavoriteClickListener() {
        return onFavoriteClickListener;
    }

    /**
     * Gets the id of the product whose favourite mark was clicked.
     */
    public void setOnFavoriteClickListener(@Nullable Function1<Integer, Unit> onFavoriteClickListener) {
        this.onFavoriteClickListener = onFavoriteClickListener;
    }

    @Nullable
    public Function1<Integer, Unit> getItemVisibleListener() {
        return itemVisibleListener;
    }

    /**
     * Gets the position of each tile as it is bound for display.
     */
    public void setItemVisibleListener(@Nullable Function1<Integer, Unit> itemVisibleListener) {
        this.itemVisibleListener = itemVisibleListener;
    }

    public boolean getShowHistoricalPrice() {
        return showHistoricalPrice;
    }

    public void setShowHistoricalPrice(boolean showHistoricalPrice) {
        // Affects only holders created after this call.
        this.showHistoricalPrice = showHistoricalPrice;
    }

    public boolean getShowOmnibusInfoIcon() {
        return showOmnibusInfoIcon;
    }

    public void setShowOmnibusInfoIcon(boolean showOmnibusInfoIcon) {
        this.showOmnibusInfoIcon = showOmnibusInfoIcon;
    }

    @Nullable
    public String getHistoricalPriceAnalyticsSource() {
        return historicalPriceAnalyticsSource;
    }

    /**
     * Like the price flags, holders read this only when they are created.
     */
    public void setHistoricalPriceAnalyticsSource(@Nullable String historicalPriceAnalyticsSource) {
        this.historicalPriceAnalyticsSource = historicalPriceAnalyticsSource;
    }

    /**
     * Public so that subclasses and getMaxItemMeasuredHeight can build and bind holders directly;
     * the tile view and the price settings stay fixed for the holder's lifetime.
     */
    public static class ProductVH extends RecyclerView.ViewHolder {
        private final ProductCommonView productView;
        private final boolean showHistoricalPrice;
        private final boolean showOmnibusInfoIcon;
        @Nullable
        private final String historicalPriceSource;

        public ProductVH(ProductCommonView productView, boolean showHistoricalPrice, boolean showOmnibusInfoIcon,
                         @Nullable String historicalPriceSource) {
            // The tile's root becomes itemView; a null root makes the RecyclerView.ViewHolder
            // constructor throw.
            super(productView.getRootView());
            this.productView = productView;
            this.showHistoricalPrice = showHistoricalPrice;
            this.showOmnibusInfoIcon = showOmnibusInfoIcon;
            this.historicalPriceSource = historicalPriceSource;
        }

        public ProductCommonView getProductView() {
            return productView;
        }

        /**
         * Public so callers can refresh just the name; a tile without a title view is left as it
         * is.
         */
        public void setupTitle(ProductCommonListModel product) {
            TextView titleView = productView.getTitleView();
            if (titleView != null) {
                titleView.setText(product.getName());
            }
        }

        public void bind(ProductCommonListModel product, boolean favorite,
                         @Nullable Function1<Integer, Unit> onClickListener,
                         @Nullable Function1<Integer, Unit> onFavoriteClickListener) {
            LoadingImageView imageView = productView.getImageView();
            if (imageView != null) {
                ImageUtils.Companion.loadImage(imageView, product.getImageUrl(),
                        R.drawable.img_product_list_photo_unavailable, false, true, null, null);
            }
            setupTitle(product);

            ProductPriceView priceView = productView.getPriceView();
            if (priceView != null) {
                // Set before the price itself, so the price view already has them when
                // setupWithProductPrice runs.
                priceView.setShowHistoricalPrice(showHistoricalPrice);
                priceView.setShowOmnibusInfoIcon(showOmnibusInfoIcon);
                priceView.setAnalyticsSource(historicalPriceSource);
                priceView.setupWithProductPrice(product.getPrice(), product.getOnOfferFor30Days());
            }

            BadgesContainerView badgesView = productView.getBadgesContainerView();
            if (badgesView != null) {
                badgesView.setBadges(product.getBadges(), false);
            }

            View favoriteView = productView.getFavoriteView();
            if (favoriteView != null) {
                // The selected state shows the favourite mark, and the listener receives the
                // product id, not the position.
                favoriteView.setSelected(favorite);
                // A new listener is set on each bind, so a recycled tile reports the product it
                // shows now.
                favoriteView.setOnClickListener(v -> {
                    if (onFavoriteClickListener != null) {
                        onFavoriteClickListener.invoke(product.getId());
                    }
                });
            }

            // The whole tile reports taps; with a null listener a tap does nothing.
            itemView.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.invoke(product.getId());
                }
            });
        }
    }
}
