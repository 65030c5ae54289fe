/*
 * Renders one selectable option row with a title, an optional extra label and icon, a price in
 * main and additional currency, a description, an additional description, an icon, a checkbox and
 * an info button. The layout is inflated once in the constructor. Each populate call then goes
 * through every part, so the same view can be rebound to another item. populateWithOptionItem
 * draws an enabled row whose look follows isSelected, and populateWithDisableOptionItem draws a
 * greyed, unchecked row. The resolve helpers map the flags to colors, typefaces and drawables for
 * the bind helpers.
 */
package pl.cysator.answer.ui.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import pl.cysator.answer.R;
import pl.cysator.answer.common.helpers.ImageUtils;
import pl.cysator.answer.common.typeface.AnswearTypefaceId;
import pl.cysator.answer.common.typeface.AnswearTypefaceProvider;
import pl.cysator.answer.communication.internal.model.Price;
import pl.cysator.answer.databinding.ViewSectionWithPriceBinding;
import pl.cysator.answer.ui.customviews.itemselectionrv.SelectionAdapterOptionItem;

public class SectionWithPriceView extends FrameLayout {
    public static final String TAG = "SectionWithPriceView";
    private ViewSectionWithPriceBinding binding;

    public SectionWithPriceView(Context context) {
        this(context, null);
    }

    public SectionWithPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionWithPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Attaches the inflated layout as this view's child; every later bind call goes through
        // binding.
        binding = ViewSectionWithPriceBinding.inflate(layoutInflater, this, true);
    }

    private int resolveTextColor(boolean isDisabled) {
        return ContextCompat.getColor(getContext(), isDisabled ? R.color.pinkish_grey : R.color.black);
    }

    private Typeface resolveTypeface(boolean isSelected) {
        return AnswearTypefaceProvider.Companion.getTypeface(getContext(),
                isSelected ? AnswearTypefaceId.EUCLID_SEMI_BOLD : AnswearTypefaceId.EUCLID_REGULAR);
    }

    private int resolveBackgroundColor(boolean selected) {
        return ContextCompat.getColor(getContext(), selected ? R.color.wild_sand : R.color.white);
    }

    private int resolveCheckboxDrawable(boolean selected) {
        return selected ? R.drawable.drawable_checkbox_checked : R.drawable.drawable_checkbox_unchecked;
    }

    private void bindDescription(String description, Boolean isDisabled) {
        // Only null hides the description; an empty string keeps it visible but blank.
        // setupAdditionalDescription, by contrast, also hides empty text.
        binding.textItemDescription.setVisibility(description != null ? VISIBLE : GONE);
        binding.textItemDescription.setText(description);
        binding.textItemDescription.setTextColor(resolveTextColor(isDisabled));
    }

    private void bindIcon(String iconUrl, Boolean isDisabled) {
        if (iconUrl != null) {
            binding.ivItemIcon.setVisibility(VISIBLE);
            ImageUtils.Companion.loadImage(binding.ivItemIcon, iconUrl, null, false, true, null, null);
            // Disabled rows dim the icon to 40% opacity instead of hiding it.
            binding.ivItemIcon.setAlpha(isDisabled ? 0.4f : 1.0f);
        } else {
            binding.ivItemIcon.setVisibility(GONE);
        }
    }

    private void bindPrice(Price price, Boolean isSelected, Boolean isDisabled) {
        // A null price hides both price texts. Otherwise each text shows only when its formatted
        // amount is non-null, so a price with no additional-currency amount shows just the main
        // one.
        String priceValue = price != null ? price.getAmountFormatted() : null;
        String priceAdditionalCurrencyValue = price != null ? price.getAmountAdditionalCurrencyFormatted() : null;

        binding.priceTv.setVisibility(priceValue != null ? VISIBLE : GONE);
        binding.priceAdditionalCurrencyTv.setVisibility(priceAdditionalCurrencyValue != null ? VISIBLE : GONE);

        binding.priceTv.setText(priceValue);
        binding.priceAdditionalCurrencyTv.setText(priceAdditionalCurrencyValue);

        // Only the main price text turns grey when disabled; both price texts switch to semi-bold
        // when selected.
        binding.priceTv.setTextColor(resolveTextColor(isDisabled));
        binding.priceTv.setTypeface(resolveTypeface(isSelected));
        binding.priceAdditionalCurrencyTv.setTypeface(resolveTypeface(isSelected));
    }

    private void bindTitle(String title, int textColor, Typeface typeface) {
        binding.textItemTitle.setText(title);
        binding.textItemTitle.setTextColor(textColor);
        binding.textItemTitle.setTypeface(typeface);
    }

    private void bindTitleExtraLabel(Integer titleExtraLabelIcon, String titleExtraLabel) {
        // The label block follows the label text, and its icon shows only when both the label and
        // the icon are present. With no label, the inner views are left as they were and only
        // hidden.
        binding.titleExtraLabelContainer.setVisibility(titleExtraLabel != null ? VISIBLE : GONE);
        if (titleExtraLabel != null) {
            binding.titleExtraLabelTv.setText(titleExtraLabel);
            // Passing 0 clears any icon left from a previous item.
            binding.titleExtraLabelIcon.setImageResource(titleExtraLabelIcon != null ? titleExtraLabelIcon : 0);
            binding.titleExtraLabelIcon.setVisibility(titleExtraLabelIcon != null ? VISIBLE : GONE);
        }
    }

    private void setupAdditionalDescription(String description) {
        boolean isAdditionalDescriptionVisible = description != null && !description.isEmpty();
        binding.textItemAdditionalDescription.setVisibility(isAdditionalDescriptionVisible ? VISIBLE : GONE);
        binding.textItemAdditionalDescription.setText(description);
    }

    public void populateWithDisableOptionItem(SelectionAdapterOptionItem item) {
        // A disabled row always gets grey text, the regular typeface, an unchecked box and a white
        // background, and never shows the additional description.
        bindPrice(item.getPricing(), false, true);
        bindTitle(item.getTitle(), resolveTextColor(true), resolveTypeface(false));
        bindTitleExtraLabel(item.getTitleExtraLabelIcon(), item.getTitleExtraLabel());
        bindDescription(item.getDescription(), true);
        setupAdditionalDescription(null);
        bindIcon(item.getIconUrl(), true);
        binding.imageCheckbox.setImageResource(resolveCheckboxDrawable(false));
        setBackgroundColor(resolveBackgroundColor(false));
        // Unlike an enabled row, a disabled row keeps its info button when additional info exists,
        // dimmed to 40% opacity. Taps still reach the listener from setInfoDetailsListener.
        binding.ivInfoDetails.setVisibility(item.getAdditionalInfo() == null ? GONE : VISIBLE);
        binding.ivInfoDetails.setAlpha(0.4f);
    }

    public void populateWithOptionItem(SelectionAdapterOptionItem item, boolean isSelected) {
        bindTitle(item.getTitle(), resolveTextColor(false), resolveTypeface(isSelected));
        bindTitleExtraLabel(item.getTitleExtraLabelIcon(), item.getTitleExtraLabel());
        bindPrice(item.getPricing(), isSelected, false);
        bindDescription(item.getDescription(), false);
        // The additional description appears only on the selected row.
        setupAdditionalDescription(isSelected ? item.getAdditionalDescription() : null);
        bindIcon(item.getIconUrl(), false);
        binding.imageCheckbox.setImageResource(resolveCheckboxDrawable(isSelected));
        setBackgroundColor(resolveBackgroundColor(isSelected));
        // Enabled rows never show the info button, whatever getAdditionalInfo returns.
        binding.ivInfoDetails.setVisibility(GONE);
    }

    /**
     * The listener stays attached across populate calls. It can only be reached while a disabled
     * row shows the info button.
     */
    public void setInfoDetailsListener(View.OnClickListener listener) {
        binding.ivInfoDetails.setOnClickListener(listener);
    }
}
