/*
 * Extends MaterialEditText with an error state that can be undone: enableErrorState saves the
 * current text and underline colours and paints both in the error colour. A text watcher added by
 * every constructor clears that state on any edit and puts the saved colours back. On each focus
 * change it also hides the cursor when the input type is one of two values and the device brand is
 * listed.
 */
package pl.cysator.answer.ui.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AnswearEditText extends MaterialEditText {

    /**
     * Matched against Build.BRAND after lowercasing with Locale.ROOT, so entries must be
     * lowercase; Locale.ROOT keeps the match independent of the device language.
     */
    private static final List problematicBrands = Arrays.asList("redmi", "xiaomi", "poco", "pocophone");

    /**
     * Guards both transitions so the saved colours are captured only once; a second
     * enableErrorState would otherwise overwrite them with the error colour.
     */
    private boolean errorStateActive;
    private int savedTextColor;
    private int savedUnderlineColor;

    public AnswearEditText(Context context) {
        super(context);
        init();
    }

    public AnswearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnswearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        attachErrorResetWatcher();
    }

    private void attachErrorResetWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including programmatic text changes, so any change clears
                // the error; it does nothing when no error is active.
                disableErrorState();
            }
        });
    }

    public void disableErrorState() {
        if (!errorStateActive) {
            return;
        }
        errorStateActive = false;
        setTextColor(savedTextColor);
        setUnderlineColor(savedUnderlineColor);
    }

    public void enableErrorState() {
        if (errorStateActive) {
            return;
        }
        errorStateActive = true;
        savedTextColor = getCurrentTextColor();
        savedUnderlineColor = getUnderlineColor();
        setMetTextColor(getErrorColor());
        setUnderlineColor(getErrorColor());
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Runs before super, so the cursor is hidden before the focus change is handled; the check
        // repeats whether focus is gained or lost.
        if ((getInputType() == 33 || getInputType() == 209) &&
            problematicBrands.contains(Build.BRAND.toLowerCase(Locale.ROOT))) {
            setCursorVisible(false);
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

}
