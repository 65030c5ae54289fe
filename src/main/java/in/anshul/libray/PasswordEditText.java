/*
 * An EditText whose right compound drawable is a tap target that switches the field between masked
 * and visible password input. Each constructor ends in initAttributes, which reads the styled
 * attributes (starting visibility, custom icons, text-label mode and its labels), falls back to
 * bundled resources, and applies the starting state. onTouchEvent toggles only when a press both
 * starts and ends in the toggle area. The passwordVisible flag is shared by toggling, showPassword
 * and hidePassword, and is carried through SavedState so it survives view recreation. In text
 * mode, MaskedTextDrawable draws a label with the field's own paint and text colors.
 */
package in.anshul.libray;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

public class PasswordEditText extends EditText {
    /**
     * Icon shown while the password is visible, offering to hide it; showDrawable is its
     * counterpart, shown while the password is masked.
     */
    private Drawable hideDrawable;
    private Drawable showDrawable;
    /**
     * Label strings are set only when showAsText is true; otherwise they stay null and are never
     * drawn.
     */
    private String hideText;
    private String showText;

    /**
     * When true, the toggle is drawn as a text label by MaskedTextDrawable instead of an icon; it
     * is read once in initAttributes.
     */
    private boolean showAsText;
    /**
     * Current state, written only by showPassword and hidePassword, which initAttributes,
     * togglePassword and onRestoreInstanceState call.
     */
    private boolean passwordVisible = false;

    /**
     * Slack in raw pixels, not density-scaled, added to the hit test in onTouchEvent.
     */
    private final int touchAreaWidth = 50;
    /**
     * Set by an ACTION_DOWN inside the toggle area and cleared by the next ACTION_UP, so a gesture
     * that only ends on the toggle does not switch it.
     */
    private boolean iconPressed;

    public PasswordEditText(Context context) {
        super(context);

        initAttributes(context,null,0,0);
    }

    public PasswordEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        initAttributes(context,attributeSet,0,0);
    }

    public PasswordEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        initAttributes(context,attributeSet,0,0);
    }

    /**
     * Only this constructor forwards defStyleAttr and defStyleRes to initAttributes; the others
     * pass zeros.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PasswordEditText(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);

        initAttributes(context,attributeSet,defStyleAttr,defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Despite the names, drawableWidth holds the whole view width and iconEnd holds the touch
        // x relative to the view.
        int drawableWidth = getWidth();
        int paddingEnd = getCompoundPaddingRight();
        int iconEnd = (int) event.getX();

        // Only DOWN and UP are handled here; every other action, and any touch outside the toggle
        // area, goes to the superclass.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch counts as on the toggle when x + 50 reaches getWidth() minus the right
                // compound padding and x is at most getWidth() + 50. For example, getWidth() 500
                // and padding 60 accept x from 390 to 550.
                if (iconEnd + touchAreaWidth >= drawableWidth - paddingEnd
                        && iconEnd <= drawableWidth + touchAreaWidth) {

                    // Returning true keeps the superclass from seeing this DOWN and keeps the
                    // gesture's UP coming to this view.
                    iconPressed = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (iconEnd + touchAreaWidth >= drawableWidth - paddingEnd
                        && iconEnd <= drawableWidth + touchAreaWidth) {

                    // The UP toggles only if the matching DOWN also landed in the toggle area.
                    if (iconPressed) {
                        iconPressed = false;
                        togglePassword();
                        return true;
                    }
                }

                // An UP outside the area, or one with no prior press, clears the flag and is
                // handled as normal text touch.
                iconPressed = false;
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Stores the visibility flag alongside the superclass state.
        return new SavedState(superState, passwordVisible);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState built by onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        passwordVisible = savedState.isPasswordVisible();

        // The icon and input type are applied first; the superclass then restores its own state
        // from the wrapped parent state.
        if (passwordVisible) {
            showPassword();
        } else {
            hidePassword();
        }

        super.onRestoreInstanceState(savedState.getSuperState());
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The TypedArray must be recycled after reading, which the finally block below does.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.password_edit_text, defStyleAttr, defStyleRes);

        // Bundled icons used when the layout sets no custom drawables.
        int hideDrawableId = R.drawable.in_anshul_hide_password;
        int showDrawableId = R.drawable.in_anshul_show_password;

        try {
            passwordVisible = attributes.getBoolean(R.styleable.password_edit_text_password_visible, false);
            hideDrawableId = attributes.getResourceId(R.styleable.password_edit_text_hide_drawable, hideDrawableId);
            showDrawableId = attributes.getResourceId(R.styleable.password_edit_text_show_drawable, showDrawableId);
            showAsText = attributes.getBoolean(R.styleable.password_edit_text_show_as_text, false);

            if (showAsText) {
                showText = attributes.getString(R.styleable.password_edit_text_show_text);
                hideText = attributes.getString(R.styleable.password_edit_text_hide_text);
            }
        } finally {
            // Recycling in finally returns the array even if a read throws; loading drawables and
            // default labels also happens here.
            attributes.recycle();

            hideDrawable = ContextCompat.getDrawable(getContext(), hideDrawableId);
            showDrawable = ContextCompat.getDrawable(getContext(), showDrawableId);

            if (showAsText) {
                // A missing or empty label falls back to the string resources.
                hideText = TextUtils.isEmpty(hideText) ? getContext().getString(R.string.hide_text) : hideText;
                showText = TextUtils.isEmpty(showText) ? getContext().getString(R.string.show_text) : showText;
            }
        }

        // setCompoundDrawables draws a drawable within its bounds, so each icon is sized to its
        // intrinsic width and height.
        hideDrawable.setBounds(0, 0, hideDrawable.getIntrinsicWidth(), hideDrawable.getIntrinsicHeight());
        showDrawable.setBounds(0, 0, showDrawable.getIntrinsicWidth(), showDrawable.getIntrinsicHeight());

        if (passwordVisible) {
            showPassword();
        } else {
            hidePassword();
        }
    }

    private void togglePassword() {
        if (passwordVisible) {
            hidePassword();
        } else {
            showPassword();
        }
    }

    private void showPassword() {
        if (showAsText) {
            // The visible state offers "hide", so it shows the hide icon or label; in text mode a
            // new drawable is made on each call.
            setCompoundDrawables(null, null, new MaskedTextDrawable(hideText), null);
        } else {
            setCompoundDrawables(null, null, hideDrawable, null);
        }

        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Moves the cursor to the end of the current text after the input type changes.
        setSelection(getText().length());
        passwordVisible = true;
    }

    private void hidePassword() {
        if (showAsText) {
            setCompoundDrawables(null, null, new MaskedTextDrawable(showText), null);
        } else {
            setCompoundDrawables(null, null, showDrawable, null);
        }

        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setSelection(getText().length());
        passwordVisible = false;
    }

    /**
     * Draws a label using the enclosing EditText's paint, text size, text colors and first-line
     * baseline, so it matches the typed text.
     */
    private class MaskedTextDrawable extends Drawable {
        private String text = "";
        private ColorStateList textColors;

        public MaskedTextDrawable(String text) {
            super();

            this.text = text;
            // Colors are captured once; later calls to the field's setTextColor do not reach this
            // drawable.
            this.textColors = getTextColors();

            Paint textPaint = getPaint();
            int textSize = (int) getTextSize();

            // Bounds are the label's measured width by the text size truncated to int; for
            // example, a size of 42.7 gives a height of 42.
            this.setBounds(0, 0, (int) textPaint.measureText(text), textSize);
        }

        @Override
        public void draw(Canvas canvas) {
            Paint paint = getPaint();
            // Resolves the color against the EditText's current drawable state, using 0 when no
            // state matches.
            paint.setColor(textColors.getColorForState(getDrawableState(), 0));

            // The baseline is the first line's baseline from getLineBounds, offset by the top of
            // the canvas clip.
            int yTextPos = getLineBounds(0, null) + canvas.getClipBounds().top;
            float xTextPos = 0F;

            canvas.drawText(text, xTextPos, yTextPos, paint);
        }

        /**
         * Alpha and color filters are ignored; the label always uses the field's text color.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return 1;
        }
    }

    /**
     * Carries one extra boolean, packed as a single byte, on top of the parent view state.
     */
    private static class SavedState extends BaseSavedState {
        private boolean passwordVisible = false;

        public SavedState(Parcel source) {
            super(source);

            // Reads in the same order writeToParcel writes: parent fields first, then the flag
            // byte, nonzero meaning visible.
            passwordVisible = source.readByte() != 0;
        }

        public SavedState(Parcelable superState, boolean passwordVisible) {
            super(superState);
            this.passwordVisible = passwordVisible;
        }

        public boolean isPasswordVisible() {
            return passwordVisible;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeByte((byte) (passwordVisible ? 1 : 0));
        }

        /**
         * Parcelable requires this CREATOR to rebuild a SavedState from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

}
