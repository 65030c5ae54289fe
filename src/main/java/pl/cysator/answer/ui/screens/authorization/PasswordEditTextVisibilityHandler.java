/*
 * forEditText installs a new handler as the field's touch listener, replacing any earlier one; the
 * private constructor makes that the only way to create one. onTouch acts only on a finger lift
 * inside the right drawable's strip. There it flips the field between the password and plain
 * transformations and consumes the event. Any other touch returns false, so the field still
 * handles it.
 */
package pl.cysator.answer.ui.screens.authorization;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Shows or hides the text of a password field when its end (right) drawable is tapped. A field
 * without such a drawable is left as it is.
 */
public final class PasswordEditTextVisibilityHandler implements View.OnTouchListener {

    /**
     * Position of the right drawable in the left, top, right, bottom array returned by
     * getCompoundDrawables.
     */
    private static final int DRAWABLE_END = 2;

    private final EditText editText;

    private PasswordEditTextVisibilityHandler(EditText editText) {
        this.editText = editText;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void forEditText(EditText editText) {
        editText.setOnTouchListener(new PasswordEditTextVisibilityHandler(editText));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Drawable drawable = editText.getCompoundDrawables()[DRAWABLE_END];
        if (drawable == null || event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        // Example: width 600, right padding 20 and a drawable 48 wide give 532; a lift at x 540
        // toggles, one at 500 does not.
        int drawableStart = editText.getWidth() - editText.getPaddingRight() - drawable.getBounds().width();
        if (event.getX() < drawableStart) {
            return false;
        }
        toggleVisibility();
        return true;
    }

    private void toggleVisibility() {
        if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation moves the cursor to the start; it is put back at the end.
        editText.setSelection(editText.getText().length());
    }
}
