/*
 * Joins a checkbox and a text label in one horizontal row whose label colour and font weight
 * follow the checkbox. Every check, enable or error change goes through updateTextStyle, which
 * takes the colour from resolveTextColor and uses a semi-bold or regular typeface depending on the
 * checked state. After restyling, check changes are passed on to an optional outside listener.
 * Taps on the row (once enableTextClickListener is called) or on HTML text go through
 * changeCheckState, which clicks the checkbox and so triggers the same restyle-and-notify path.
 */
package pl.cysator.answer.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import pl.cysator.answer.R;
import pl.cysator.answer.common.typeface.AnswearTypefaceId;
import pl.cysator.answer.common.typeface.AnswearTypefaceProvider;
import pl.cysator.answer.databinding.ViewCheckboxBinding;

public class CustomCheckbox extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    public static final String TAG = CustomCheckbox.class.getSimpleName();

    private final ViewCheckboxBinding binding;
    /**
     * Public, and also set by setOnCheckedChangeListener; it receives the inner checkbox as
     * compoundButton, not this view.
     */
    public CompoundButton.OnCheckedChangeListener listener;

    public CustomCheckbox(Context context) {
        this(context, null);
    }

    public CustomCheckbox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCheckbox(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        binding =
            ViewCheckboxBinding.inflate(LayoutInflater.from(context), this);
        setup(context, attrs);
    }

    /**
     * Order of priority: checked beats error, and error beats disabled. Example: checked with an
     * error gives black; unchecked, enabled, with an error gives red; unchecked, disabled, no
     * error gives pinkish_grey.
     */
    private int resolveTextColor(boolean showError, boolean isEnabled, boolean isChecked) {
        int colorId;
        if(isChecked){
            colorId = R.color.black;
        }  else if (showError) {
            colorId = R.color.red;
        } else if(!isEnabled){
            colorId = R.color.pinkish_grey;
        } else {
            colorId = R.color.black;
        }

        return ContextCompat.getColor(getContext(), colorId);
    }

    private Typeface resolveTypeface(boolean selected) {
        return AnswearTypefaceProvider.Companion.getTypeface(getContext(), selected ? AnswearTypefaceId.EUCLID_SEMI_BOLD :
            AnswearTypefaceId.EUCLID_REGULAR);
    }

    private void setup(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);

        readAttributes(context, attrs);

        // The row is clickable, but no row listener is set until enableTextClickListener is
        // called.
        setClickable(true);

        // This view takes the checkbox's own listener slot; callers register through the listener
        // field instead, so replacing the checkbox listener directly would stop the restyling.
        binding.checkbox.setOnCheckedChangeListener(this);
        // The label is not clickable, so taps on it fall through to the row.
        binding.textCheckbox.setClickable(false);
        updateTextStyle(false, binding.checkbox.isEnabled(),binding.checkbox.isChecked());
    }

    private void onRootClicked(View view) {
        changeCheckState();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomCheckbox);
        try {
            String text = typedArray.getString(0);
            if (text != null) {
                binding.textCheckbox.setText(text);
            }
            // Falls back to the label's current size in pixels; the int cast drops fractions, so
            // 14.7 becomes 14.
            int textSize = (int) typedArray.getDimension(1,
                binding.textCheckbox.getTextSize());
            binding.textCheckbox.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            String fontName = typedArray.getString(2);
            if (fontName != null) {
                // The attribute value is used directly as an asset path.
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontName);
                binding.textCheckbox.setTypeface(typeface);
            }
        } finally {
            typedArray.recycle();
        }
    }

    private void updateTextStyle(boolean showError, boolean isEnabled, boolean isChecked) {
        int textColor = resolveTextColor(showError, isEnabled,isChecked);
        binding.textCheckbox.setTextColor(textColor);
        // Links inside HTML text use the same colour as the label.
        binding.textCheckbox.setLinkTextColor(textColor);
        binding.textCheckbox.setTypeface(resolveTypeface(isChecked));
    }

    public void changeCheckState() {
        // Checks this view's enabled flag, which setEnabled keeps in step with the checkbox.
        if (!isEnabled()) {
            return;
        }
        // performClick toggles the checkbox, which fires onCheckedChanged, restyles the label and
        // notifies the listener.
        binding.checkbox.performClick();
    }

    public void enableTextClickListener() {
        setOnClickListener(this::onRootClicked);
    }

    public boolean isChecked() {
        return binding.checkbox.isChecked();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The error flag is passed as false, so any check change drops red error colouring from
        // the label.
        updateTextStyle(false, binding.checkbox.isEnabled(), isChecked);
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }
    }

    public void setBiggerLineSpacing() {
        binding.textCheckbox.setLineSpacing(20, 1f);
    }

    public void setChecked(boolean checked) {
        binding.checkbox.setChecked(checked);
        // CompoundButton.setChecked notifies only when the value changes; this extra update also
        // restyles when the value stays the same.
        updateTextStyle(false, binding.checkbox.isEnabled(), checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.checkbox.setEnabled(enabled);
        // Like a check change, this restyle drops the red error colouring.
        updateTextStyle(false, enabled,binding.checkbox.isChecked());
    }

    public void setErrorStateEnabled(boolean state) {
        // The error is kept only as the checkbox's selected flag; a later check or enable change
        // restyles the label without it.
        binding.checkbox.setSelected(state);
        updateTextStyle(state, binding.checkbox.isEnabled(), binding.checkbox.isChecked());
    }

    public void setHtmlText(String text) {
        binding.textCheckbox.setMovementMethod(LinkMovementMethod.getInstance());
        Spanned result = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder spanTxt = new SpannableStringBuilder(result);
        // One clickable span covers the whole text, so a tap on the text toggles the box. The
        // empty updateDrawState keeps the default link colour and underline off the text.
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                changeCheckState();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
            }
        }, 0, spanTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the flash LinkMovementMethod draws on a tapped span.
        binding.textCheckbox.setHighlightColor(Color.TRANSPARENT);
        binding.textCheckbox.setText(spanTxt);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public String getText() {
        return binding.textCheckbox.getText().toString();
    }

    public void setText(String text) {
        binding.textCheckbox.setText(text);
    }

    public void setTextSize(@DimenRes int sizeDimen) {
        // sizeDimen is a dimension resource id, turned into pixels here; it is not a raw size like
        // the framework's setTextSize(float).
        binding.textCheckbox.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(sizeDimen));
    }

    public void setTextWithLinkedArticles(SpannableString spannableString) {
        binding.textCheckbox.setText(spannableString);
        binding.textCheckbox.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textCheckbox.setHighlightColor(Color.TRANSPARENT);
    }

}
