/*
 * Shows a regular price and an optional sale price in two text views, inflated from view_price and
 * bound by ButterKnife. Construction reads the colors, currency and pixel text size from XML
 * attributes, falling back to resources, and applies them at once. Callers then set prices with
 * setupRegularPrice and setupSalePrice, which format each price with the current formatter and the
 * stored currency. The formatter starts as a default-locale one and can be replaced by
 * withComponent or setCustomPriceFormatter, so those should run before prices are set.
 */
package pl.cysator.answer.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.common.di.components.AnswearComponent;
import pl.cysator.answer.common.formatter.DefaultPriceFormatter;
import pl.cysator.answer.common.formatter.PriceFormatter;

public class PriceView extends LinearLayout {

    @BindView(R.id.first_price)
    TextView firstPriceTv;
    @BindView(R.id.last_price)
    TextView lastPriceTv;

    @Inject
    PriceFormatter priceFormatter = new DefaultPriceFormatter(Locale.getDefault());

    private int regularPriceColor;
    private int salePriceColor;
    /**
     * Taken from the currency attribute, or from the currency string resource when the attribute
     * is absent.
     */
    private String currency;
    private float textSize; //pixel size

    public PriceView(Context context) {
        this(context, null);
    }

    public PriceView(Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflate, then bind, then read attributes: applyTextStyle writes to the bound text views
        // and would fail before binding.
        inflate(context, R.layout.view_price, this);
        ButterKnife.bind(this);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attr) {
        // attr is null when the one-argument constructor is used, and every value then falls back
        // to its default.
        TypedArray attributes = context.obtainStyledAttributes(attr, R.styleable.PriceView);
        try {
            regularPriceColor = attributes.getColor(
                    R.styleable.PriceView_regularPriceColor,
                    ContextCompat.getColor(context, R.color.black));
            salePriceColor = attributes.getColor(
                    R.styleable.PriceView_salePriceColor,
                    ContextCompat.getColor(context, R.color.red));
            currency = attributes.getString(R.styleable.PriceView_currency);
            textSize = attributes.getDimension(R.styleable.PriceView_textSize,
                    getResources().getDimension(R.dimen.text_size_large));
            if (currency == null) {
                currency = context.getString(R.string.currency);
            }
        } finally {
            // Runs in finally so the TypedArray is recycled even if a lookup throws.
            attributes.recycle();
        }
        applyTextStyle();
    }

    private void applyTextStyle() {
        firstPriceTv.setTextColor(regularPriceColor);
        lastPriceTv.setTextColor(salePriceColor);
        // Pixel units are used because getDimension has already converted the attribute, so for
        // example 16dp at density 2 arrives as 32 px.
        firstPriceTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        lastPriceTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Layout-editor preview only: shows 20 struck through next to a sale price of 15.
        if (isInEditMode()) {
            this.setupRegularPrice(20f, true);
            this.setupSalePrice(15f);
        }
    }

    public void setCustomPriceFormatter(PriceFormatter priceFormatter) {
        this.priceFormatter = priceFormatter;
    }

    /**
     * Takes a color resource id rather than a color value and resolves it against the view's
     * context; the stored color field is left unchanged.
     */
    public void setRegularPriceColor(@ColorRes int colorId) {
        firstPriceTv.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void setSalePriceColor(@ColorRes int colorId) {
        lastPriceTv.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    /**
     * A null price leaves the regular text empty. With onSale the regular price is struck through
     * and the sale text shown; otherwise only the strike-through bit is masked out and the sale
     * text hidden, so the view can be reused between both states.
     */
    public void setupRegularPrice(Float price, boolean onSale) {
        final String priceFormat;
        if (price != null) {
            priceFormat = priceFormatter.formatPriceWithCurrency(price, currency);
        } else {
            priceFormat = "";
        }
        if (onSale) {
            firstPriceTv.setPaintFlags(firstPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            lastPriceTv.setVisibility(VISIBLE);
        } else {
            firstPriceTv.setPaintFlags(firstPriceTv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            lastPriceTv.setVisibility(GONE);
        }
        firstPriceTv.setText(priceFormat);
    }

    /**
     * Always shows the sale text, even if setupRegularPrice just hid it, so the order of the two
     * calls decides what is visible.
     */
    public void setupSalePrice(float price) {
        lastPriceTv.setText(priceFormatter.formatPriceWithCurrency(price, currency));
        lastPriceTv.setVisibility(VISIBLE);
    }

    /**
     * Replaces the default formatter with the one the component provides.
     */
    public void withComponent(AnswearComponent answearComponent) {
        answearComponent.inject(this);
    }
}
