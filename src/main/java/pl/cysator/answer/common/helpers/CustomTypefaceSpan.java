/*
 * A text span that both draws and measures text in a given Typeface. When the text's current style
 * asks for bold or italic and the new typeface does not provide it, the span fakes that style on
 * the paint.
 */
package pl.cysator.answer.common.helpers;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    public CustomTypefaceSpan(Typeface typeface) {
        this("", typeface);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    /**
     * Applying the same change during measurement keeps the laid-out width consistent with what is
     * drawn.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    private static void applyTypeface(Paint paint, Typeface typeface) {
        Typeface original = paint.getTypeface();
        // A paint with no typeface counts as plain style 0, so nothing gets faked.
        int oldStyle = original == null ? 0 : original.getStyle();
        // styles the new typeface lacks are faked on the paint
        int newStyle = oldStyle & ~typeface.getStyle();
        // Example: current style BOLD_ITALIC (3) with a BOLD typeface (1) gives 3 & ~1 = 2, so
        // only the italic skew of -0.25 is applied.
        if ((newStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((newStyle & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
