/*
 * Shows one product row of the checkout summary. populateWithModel fills an inflated layout with
 * the image, name, price, quantity, size, color and delayed-delivery text from a CheckoutProduct.
 * setShowDelayedDeliveryInfo must be called before populating, because that visibility is worked
 * out only when populateWithModel runs. The two price flags are passed straight to the price view.
 */
package pl.cysator.answer.ui.screens.checkout.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import pl.cysator.answer.R;
import pl.cysator.answer.common.helpers.ImageUtils;
import pl.cysator.answer.communication.internal.model.CheckoutProduct;
import pl.cysator.answer.communication.internal.model.ProductPrice;
import pl.cysator.answer.databinding.ViewCheckoutSummaryProductBinding;

public class CheckoutSummaryProductView extends RelativeLayout {

    private final ViewCheckoutSummaryProductBinding viewBinding;
    private boolean showDelayedDeliveryInfo = false;

    public CheckoutSummaryProductView(Context context) {
        this(context, null);
    }

    public CheckoutSummaryProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout with attachToRoot true, so its views become children of this
     * RelativeLayout. The shorter constructors pass null attributes and a zero default style.
     */
    public CheckoutSummaryProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewBinding = ViewCheckoutSummaryProductBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private void setPrice(ProductPrice productPrice, boolean onOfferFor30Days) {
        viewBinding.priceView.setupWithProductPrice(productPrice, onOfferFor30Days);
    }

    private void setColorValue(String color) {
        viewBinding.colorValueTv.setText(color);
    }

    private void setDelayedDeliveryInfo(String delayedDeliveryInfo) {
        // The text is visible only when it is non-null, non-empty and showDelayedDeliveryInfo is
        // true. For example, text "x" with the flag false gives GONE, and turning the flag on
        // later changes nothing until the next populateWithModel.
        viewBinding.delayedDeliveryInfoTv.setVisibility(delayedDeliveryInfo != null && !delayedDeliveryInfo.isEmpty() && showDelayedDeliveryInfo ? VISIBLE : GONE);
        // The text is set even while the view is hidden.
        viewBinding.delayedDeliveryInfoTv.setText(delayedDeliveryInfo);
    }

    private void setProductImage(String imageUrl) {
        ImageUtils.Companion.loadImage(viewBinding.productImage, imageUrl, R.drawable.img_product_list_photo_unavailable, false, true, null, null);
    }

    private void setProductName(String name) {
        viewBinding.productNameTv.setText(name);
    }

    private void setProductsCount(int quantity) {
        viewBinding.countValueTv.setText(String.valueOf(quantity));
    }

    private void setSizeValue(String size) {
        viewBinding.sizeValueTv.setText(size);
    }

    public void populateWithModel(CheckoutProduct product) {
        setProductImage(product.getThumbnailUrl());
        setProductName(product.getName());
        setPrice(product.getPrice(), product.getOnOfferFor30Days());
        setProductsCount(product.getQuantity());
        setSizeValue(product.getSelectedSize());
        // getColor() must not return null here, or this call throws a NullPointerException.
        setColorValue(product.getColor().getName());
        setDelayedDeliveryInfo(product.getDelayedDeliveryInfo());
    }

    public void setOnProductClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setShowDelayedDeliveryInfo(boolean visible) {
        this.showDelayedDeliveryInfo = visible;
    }

    public void setShowHistoricalPrice(boolean showHistoricalPrice) {
        viewBinding.priceView.setShowHistoricalPrice(showHistoricalPrice);
    }

    public void setShowOnlyCurrentPrice(boolean showCurrentPrice) {
        viewBinding.priceView.setShowOnlyCurrentPrice(showCurrentPrice);
    }

}
