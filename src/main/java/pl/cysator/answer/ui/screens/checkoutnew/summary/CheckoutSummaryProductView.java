/*
 * Shows one cart item on the checkout summary. The constructor inflates the row layout into this
 * RelativeLayout and binds its child views, then populateWithModel copies the image, name, price,
 * quantity, size and colour from a CartProduct into them. Clicks are exposed as two listeners, one
 * for the whole row and one for the remove button. withComponent passes a component on to the
 * price view, and CheckoutSummaryProductsAdapter calls it before populateWithModel.
 */
package pl.cysator.answer.ui.screens.checkoutnew.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import pl.cysator.answer.R;
import pl.cysator.answer.common.di.components.AnswearComponent;
import pl.cysator.answer.communication.internal.model.CartProduct;
import pl.cysator.answer.communication.internal.model.ProductBaseInfo;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.LoadingImageViewTarget;
import pl.cysator.answer.ui.customviews.PriceView;

public class CheckoutSummaryProductView extends RelativeLayout {

    @BindView(R.id.productImage)
    LoadingImageView productImage;

    @BindView(R.id.productName)
    TextView productName;

    @BindView(R.id.priceView)
    PriceView priceView;

    @BindView(R.id.countValueTv)
    TextView countValueTv;

    @BindView(R.id.colorValueTv)
    TextView colorValueTv;

    @BindView(R.id.sizeValueTv)
    TextView sizeValueTv;

    @BindView(R.id.removeButton)
    ImageView removeButton;

    @BindView(R.id.separator)
    View separator;

    /**
     * Both shorter constructors fall through to the three-argument one, with null attributes and
     * no default style attribute.
     */
    public CheckoutSummaryProductView(Context context) {
        this(context, null);
    }

    public CheckoutSummaryProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckoutSummaryProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the parent attaches the layout's views to this view.
        // ButterKnife.bind must come after it, because every bound view is required and the lookup
        // fails if the children are not there yet.
        inflate(context, R.layout.view_checkout_summary_product_new, this);
        ButterKnife.bind(this);
    }

    /**
     * The sale price is set only for discounted items, while the regular price is always set and
     * is told whether it is discounted. For example, regular 100, sale 80 and discounted true
     * makes both calls, but with false only setupRegularPrice(100, false) runs.
     */
    private void setupPrice(float regularPrice, float salePrice, boolean isDiscounted) {
        if (isDiscounted) {
            priceView.setupSalePrice(salePrice);
        }
        priceView.setupRegularPrice(regularPrice, isDiscounted);
    }

    private void setColorValue(String colorName) {
        colorValueTv.setText(colorName);
    }

    private void setPrice(ProductBaseInfo cartProduct) {
        setupPrice(cartProduct.getPriceRegular(), cartProduct.getPrice(), cartProduct.isPriceDiscounted());
    }

    private void setProductImage(String urlImage) {
        Glide.with(getContext())
                .load(urlImage)
                .centerCrop()
                .error(R.drawable.img_product_list_photo_unavailable)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(new LoadingImageViewTarget(productImage));
    }

    private void setProductName(String name) {
        productName.setText(name);
    }

    /**
     * String.valueOf is needed here because TextView.setText(int) would read the count as a string
     * resource id.
     */
    private void setProductsCount(int count) {
        countValueTv.setText(String.valueOf(count));
    }

    private void setSizeValue(String size) {
        sizeValueTv.setText(size);
    }

    public void populateWithModel(CartProduct cartProduct) {

        // The chained getters mean a null image-URL holder or a null front colour makes this throw
        // NullPointerException.
        setProductImage(cartProduct.getMainImageUrls().getMedium());
        setProductName(cartProduct.getName());
        setPrice(cartProduct);
        setProductsCount(cartProduct.getQuantity());
        setSizeValue(cartProduct.getSize());
        setColorValue(cartProduct.getFrontColor().getName());
    }

    public void setOnProductClickListener(OnClickListener onClickListener) {
        this.setOnClickListener(onClickListener);
    }

    public void setOnRemoveItemClickListener(OnClickListener onClickListener) {
        removeButton.setOnClickListener(onClickListener);
    }

    public void withComponent(AnswearComponent component) {
        priceView.withComponent(component);
    }
}
