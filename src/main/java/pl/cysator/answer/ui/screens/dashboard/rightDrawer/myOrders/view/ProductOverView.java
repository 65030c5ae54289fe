/*
 * Shows one ordered product as a row. The constructors inflate the layout into this view through
 * view binding. withProductModel then copies name, price, size, colour, count and EAN into the
 * bound views, loads the image and makes the EAN copyable. setBackgroundWithPosition gives rows
 * alternating colours.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.cysator.answer.R;
import pl.cysator.answer.common.extension.ViewExtensionKt;
import pl.cysator.answer.common.helpers.ImageUtils;
import pl.cysator.answer.databinding.ViewProductOverviewBinding;

public class ProductOverView extends ConstraintLayout {

    public static final String TAG = "ProductOverView";

    private ViewProductOverviewBinding binding;

    /**
     * Both shorter constructors chain to the three-argument one, so the binding exists whether the
     * view is built from code or from XML.
     */
    public ProductOverView(@NonNull Context context) {
        this(context, null);
    }

    public ProductOverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductOverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = ViewProductOverviewBinding.inflate(LayoutInflater.from(context), this);

    }

    private void setEanClickListener(String ean) {
        // Gives the EAN text view a copy-to-clipboard action for the raw EAN, with a general copy
        // message resource.
        ViewExtensionKt.addCopyToClipboardAction(binding.eanValueTv, ean, R.string.copy_text_general_message);
    }


    private void setProductImage(String productImageUrl) {
        // Hands the URL and the placeholder drawable to ImageUtils; the remaining arguments are
        // fixed literals or null.
        ImageUtils.Companion.loadImage(binding.productImage, productImageUrl, R.drawable.img_photo_unavailable_placeholder, false, true, null, null);
    }


    public void setBackgroundWithPosition(int position) {
        // Even positions get the secondary background and odd positions get white, so positions 0,
        // 1, 2 come out secondary, white, secondary.
        setBackgroundResource(position % 2 == 0 ? R.color.secondary_background_color : R.color.white);
    }

    public void withProductModel(ProductOverviewModel productModel) {
        // getPrice() must be non-null. Only the formatted amount and the additional-currency
        // formatted amount are supplied; the other slots get null or true.
        binding.priceView.setupWithPrices(productModel.getPrice().getAmountFormatted(), null, null, productModel.getPrice().getAmountAdditionalCurrencyFormatted(), null, true, null, null, null);
        binding.productNameTv.setText(productModel.getName());
        setProductImage(productModel.getImageUrl());
        binding.sizeValueTv.setText(productModel.getSize());
        binding.colorValueTv.setText(productModel.getColor());
        // The count is converted to text because passing an int to setText would be taken as a
        // string resource id.
        binding.countValueTv.setText(String.valueOf(productModel.getCount()));
        binding.eanValueTv.setText(productModel.getEan());
        setEanClickListener(productModel.getEan());
    }
}
