/*
 * Wraps one edit text with a label and an error line, and passes the inner input's settings and
 * events through its own methods so callers never touch the layout. Typing runs updateHintLabel
 * through a text watcher. Focus changes of the inner input go through onInputFocusChanged, which
 * clears the error mark when focus arrives and then tells the two optional listeners. The error
 * mark is the input's activated flag: setError sets it and shows the message, and clearErrorState
 * drops both.
 */
package pl.cysator.answer.ui.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.cysator.answer.databinding.ViewAnswearEditTextBinding;

/**
 * The app's text input: an edit text with a label above it, shown once something is typed, and an
 * error text. Focusing the input clears the error.
 */
public class AnswearEditTextNew extends ConstraintLayout {

    /**
     * Created in init by every constructor; every other method reaches the inner views through it.
     */
    private ViewAnswearEditTextBinding viewBinding;
    /**
     * Kotlin callback told whether the inner input holds focus; null means nobody listens.
     */
    @Nullable
    private Function1<Boolean, Unit> inputFocusChangedListener;
    /**
     * Holds the listener given to the overridden setOnFocusChangeListener, so it hears the inner
     * input rather than this container.
     */
    @Nullable
    private OnFocusChangeListener focusChangeListener;

    public AnswearEditTextNew(Context context) {
        super(context);
        init();
    }

    public AnswearEditTextNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnswearEditTextNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates the layout straight into this view, which then parents the input, the label and
        // the error text.
        viewBinding = ViewAnswearEditTextBinding.inflate(LayoutInflater.from(getContext()), this);
        // Label and error both start hidden; updateHintLabel and setError decide later when they
        // show.
        viewBinding.errorTv.setVisibility(GONE);
        viewBinding.hintTv.setVisibility(GONE);
        viewBinding.inputEt.setOnFocusChangeListener(this::onInputFocusChanged);
        viewBinding.inputEt.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Runs after every edit, setText included, so the label follows the text however
                // it changes.
                updateHintLabel();
            }
        });
    }

    /**
     * The error is cleared first, then the platform listener runs, then the Kotlin callback, so
     * both listeners see the input already out of error.
     */
    private void onInputFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            clearErrorState();
        }
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(view, hasFocus);
        }
        if (inputFocusChangedListener != null) {
            inputFocusChangedListener.invoke(hasFocus);
        }
    }

    private void updateHintLabel() {
        // With hint "Email", typing "a" shows the label and deleting back to empty hides it; with
        // no hint it stays hidden whatever is typed.
        boolean labelVisible = viewBinding.hintTv.getText().length() > 0 && getInputText().length() > 0;
        viewBinding.hintTv.setVisibility(labelVisible ? VISIBLE : GONE);
    }

    public EditText getInputView() {
        return viewBinding.inputEt;
    }

    public String getInputText() {
        // Never returns null: an input with no editable text reads as the empty string.
        return viewBinding.inputEt.getText() == null ? "" : viewBinding.inputEt.getText().toString();
    }

    public void setText(@Nullable CharSequence text) {
        viewBinding.inputEt.setText(text);
    }

    public void setHint(@Nullable CharSequence hint) {
        // The same text goes to the inline hint and to the label, and the label is re-checked so a
        // hint set after typing shows at once.
        viewBinding.inputEt.setHint(hint);
        viewBinding.hintTv.setText(hint);
        updateHintLabel();
    }

    public int getInputType() {
        return viewBinding.inputEt.getInputType();
    }

    public void setInputType(int inputType) {
        viewBinding.inputEt.setInputType(inputType);
    }

    /**
     * A password input that keeps the app's typeface instead of the monospace one password inputs
     * get by default.
     */
    public void setPasswordInputTypeWithCustomTypeface() {
        // Read before setInputType, because a password input type swaps in a monospace typeface;
        // the saved one is put back right after.
        Typeface typeface = viewBinding.inputEt.getTypeface();
        viewBinding.inputEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        viewBinding.inputEt.setTypeface(typeface);
    }

    public void setKeyListener(KeyListener keyListener) {
        viewBinding.inputEt.setKeyListener(keyListener);
    }

    /**
     * @param limit the most characters the input takes; null takes any number.
     */
    public void setCharactersLimit(@Nullable Integer limit) {
        // setFilters replaces every filter on the input, so any other filter is dropped too; limit
        // 10 turns away an 11th character, and null leaves no filter at all.
        viewBinding.inputEt.setFilters(limit == null ? new InputFilter[0] : new InputFilter[]{new InputFilter.LengthFilter(limit)});
    }

    public void setDrawable(@DrawableRes int left, @DrawableRes int top, @DrawableRes int right, @DrawableRes int bottom) {
        viewBinding.inputEt.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setDrawablePadding(@DimenRes int paddingRes) {
        // Turns the dimension resource into whole pixels for the current screen.
        viewBinding.inputEt.setCompoundDrawablePadding(getResources().getDimensionPixelSize(paddingRes));
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        // Watchers are added next to the one from init, which keeps updating the label.
        viewBinding.inputEt.addTextChangedListener(textWatcher);
    }

    public void removeTextChangedListener(TextWatcher textWatcher) {
        viewBinding.inputEt.removeTextChangedListener(textWatcher);
    }

    /**
     * Listens to the focus of the input inside this view.
     */
    @Override
    public void setOnFocusChangeListener(@Nullable OnFocusChangeListener listener) {
        // Does not call super, so the container itself gets no focus listener; the stored one is
        // called from onInputFocusChanged.
        this.focusChangeListener = listener;
    }

    public void setInputFocusChangedListener(@Nullable Function1<Boolean, Unit> listener) {
        this.inputFocusChangedListener = listener;
    }

    /**
     * Shows the message under the input and marks the input as wrong.
     */
    public void setError(@Nullable String error) {
        viewBinding.errorTv.setText(error);
        // A null or empty message hides the line, but the input is still marked by setErrorState
        // below.
        viewBinding.errorTv.setVisibility(error == null || error.isEmpty() ? GONE : VISIBLE);
        setErrorState();
    }

    /**
     * Marks the input as wrong (its activated state) without a message.
     */
    public void setErrorState() {
        viewBinding.inputEt.setActivated(true);
    }

    public void clearErrorState() {
        viewBinding.inputEt.setActivated(false);
        // Hides the message too, so a later setErrorState alone marks the input without showing
        // old text.
        viewBinding.errorTv.setVisibility(GONE);
    }

    public void setDisableState() {
        // Only disables; nothing here enables the input again.
        viewBinding.inputEt.setEnabled(false);
    }
}
