/*
 * Drives one discount row through three containers: not active (a tappable summary), active (an
 * input or points info with an OK button) and activated (the applied discount with a bold span).
 * The row's state is read back from the visibility of those containers rather than kept in fields.
 * A row becomes a points row once setAcDiscountPoints stores a value other than -1; it then shows
 * points text instead of the input and dismisses the keyboard. Any edit clears the error state,
 * and Done on the keyboard clicks OK, which hides the keyboard before calling the approve
 * listener.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import pl.cysator.answer.R;
import pl.cysator.answer.common.helpers.CustomTypefaceSpan;
import pl.cysator.answer.common.helpers.KeyboardManager;
import pl.cysator.answer.common.helpers.TextUtils;
import pl.cysator.answer.databinding.ViewSingleDiscountBinding;

public class SingleDiscountView extends RelativeLayout {
    private ViewSingleDiscountBinding mBinding;

    private String discountName;
    private int discountIconRes;
    private boolean errorState;

    /**
     * -1 marks a plain code row; any other value switches showActiveView and toggleKeyboard to the
     * points behaviour.
     */
    private float acDiscountPoints = -1;
    /**
     * Inserted into the points info text by buildPointsSpannable.
     */
    private String pointsText = "";
    /**
     * Only stored and reported here; the parent reads it to decide whether tapping opens the row.
     */
    private boolean discountAvailable = true;

    public SingleDiscountView(Context context) {
        this(context, null);
    }

    public SingleDiscountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleDiscountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = ViewSingleDiscountBinding.inflate(inflater, this, true);
        // Runs after inflation because applyDiscountDetails writes into the bound views;
        // textWatcher and editorActionListener are already set, since field initialisers run
        // before the constructor body.
        readStyledAttributes(context, attrs);
    }

    /**
     * Bolds the range from startIdx up to but not including endIdx, loading the font from assets
     * on each call; indices outside the phrase make setSpan throw.
     */
    public SpannableString createSpannedString(String phrase, int startIdx, int endIdx) {
        SpannableString spannableString = new SpannableString(phrase);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/EuclidCircularA-Semibold.otf");
        spannableString.setSpan(new CustomTypefaceSpan("", typeface), startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void disableErrorState() {
        // The guard skips redundant recolouring, which matters because the text watcher calls this
        // on every edit.
        if (!errorState)
            return;
        setErrorState(false);
    }

    public void enableErrorState() {
        if (errorState)
            return;
        setErrorState(true);
    }

    public String getProvidedCode() {
        return mBinding.discountInput.getText().toString();
    }

    public void hideNotActiveView() {
        mBinding.notActiveDiscountContainer.setVisibility(GONE);
    }

    public boolean isDiscountAvailable() {
        return discountAvailable;
    }

    /**
     * Activated means the activated container is visible; no separate flag is kept.
     */
    public boolean isFieldActivated() {
        return mBinding.activatedDiscountContainer.getVisibility() == VISIBLE;
    }

    public boolean isInputStateActive() {
        return mBinding.activeDiscountContainer.getVisibility() == VISIBLE;
    }

    public void onNotActiveClick() {
        hideNotActiveView();
        showActiveView();
    }

    /**
     * An open input is shown again so the points text picks up new values; zero points resets the
     * row to not active and clears its text.
     */
    public void refreshInfo(float points) {
        if (isInputStateActive()) {
            showActiveView();
        }
        if (points == 0) {
            showRefreshedActiveView();
        }
    }

    public void setAcDiscountPoints(float points, String discountValue) {
        this.acDiscountPoints = points;
        this.pointsText = discountValue;
    }

    /**
     * Hides the input and shows the bold text; the not-active container is not touched here.
     */
    public void setActivatedCode(String code, int startIdx, int endIdx) {
        mBinding.activeDiscountContainer.setVisibility(GONE);
        mBinding.discountTv.setText(createSpannedString(code, startIdx, endIdx));
        mBinding.activatedDiscountContainer.setVisibility(VISIBLE);
    }

    public void setDiscountAvailable(boolean discountAvailable) {
        this.discountAvailable = discountAvailable;
    }

    public void setDiscountName(String discountName) {
        mBinding.discountName.setText(discountName);
    }

    public void setOnApproveCodeListener(OnClickListener onApprove) {
        // onApprove must be non-null, because it is called on every click after the keyboard is
        // hidden.
        mBinding.okBtn.setOnClickListener((v) -> hideKeyboardAndConfirm(onApprove, v));
    }

    public void setOnNotActiveViewListener(OnClickListener onNotActiveViewListener) {
        mBinding.notActiveDiscountContainer.setOnClickListener(onNotActiveViewListener);
    }

    public void setOnRemoveCodeListener(OnClickListener onRemoveCode) {
        // onRemoveCode must be non-null, because the click calls it unconditionally.
        mBinding.removeBtn.setOnClickListener((v -> invokeRemoveListener(onRemoveCode, v)));
    }

    public void showNotActiveView() {
        // Emptying the input fires the text watcher, so this also clears any error state.
        clearInputs();
        mBinding.notActiveDiscountContainer.setVisibility(VISIBLE);
        mBinding.activeDiscountContainer.setVisibility(GONE);
        mBinding.activatedDiscountContainer.setVisibility(GONE);
    }

    public void showRefreshedActiveView() {
        mBinding.activatedDiscountContainer.setVisibility(GONE);
        showNotActiveView();
    }

    private void clearInputs() {
        mBinding.discountInput.setText("");
        mBinding.discountTv.setText("");
    }

    TextView.OnEditorActionListener editorActionListener = this::onEditorAction;

    private SpannableString buildPointsSpannable() {
        String textToDisplay = getResources().getString(R.string.i_want_use_ac_points_info, pointsText);
        SpannableString spannableString = new SpannableString(textToDisplay);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/EuclidCircularA-Semibold.otf");
        // The bold span runs from the position TextUtils reports for the first number to the end
        // of the text.
        int accessibleFrom = TextUtils.findFirstNumberPosition(textToDisplay);
        spannableString.setSpan(new CustomTypefaceSpan("", typeface), accessibleFrom, textToDisplay.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void readStyledAttributes(Context context, AttributeSet attrs) {
        // Indices 0 and 1 are positions in the SingleDiscountView styleable array; the icon
        // defaults to R.drawable.ac and the name is null when unset. The finally block recycles
        // the array even if a read throws, and the fields are applied only after that.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleDiscountView);
        try {
            discountName = typedArray.getString(1);
            discountIconRes = typedArray.getResourceId(0, R.drawable.ac);
        } finally {
            typedArray.recycle();
        }
        applyDiscountDetails();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            disableErrorState();
        }
    };

    /**
     * Done presses OK through callOnClick and consumes the event; other actions fall through to
     * default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            mBinding.okBtn.callOnClick();
            return true;
        }
        return false;
    }

    private void hideKeyboardAndConfirm(OnClickListener onApprove, View v) {
        KeyboardManager.Companion.hideKeyboard(getContext(), mBinding.discountInput);
        onApprove.onClick(v);
    }

    private static void invokeRemoveListener(OnClickListener removeListener, View v) {
        removeListener.onClick(v);
    }

    private void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Points rows have their input hidden, so the keyboard is dismissed instead of shown.
        if (acDiscountPoints == -1)
            imm.showSoftInput(mBinding.discountInput, InputMethodManager.SHOW_IMPLICIT);
        else
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    private void applyDiscountDetails() {
        mBinding.discountName.setText(discountName);
        mBinding.discountIcon.setImageResource(discountIconRes);
        mBinding.discountInput.setHint(discountName);
        mBinding.discountInput.addTextChangedListener(textWatcher);
        mBinding.discountInput.setOnEditorActionListener(editorActionListener);
    }

    private void showActiveView() {
        // For points rows the input is hidden and the info text rebuilt each time; focus is
        // requested before toggleKeyboard because showSoftInput acts on the focused input.
        if (acDiscountPoints != -1) {
            mBinding.discountInput.setVisibility(GONE);
            mBinding.acDiscountInfo.setText(buildPointsSpannable());
            mBinding.acDiscountInfo.setVisibility(VISIBLE);
        }
        mBinding.activeDiscountContainer.setVisibility(VISIBLE);
        mBinding.discountInput.requestFocus();
        toggleKeyboard();
    }

    private void setErrorState(Boolean errorState) {
        this.errorState = errorState;
        // Error colours the input text and the OK button red and swaps the input background;
        // clearing restores black and the active background.
        mBinding.discountInput.setTextColor(getResources().getColor(errorState ? R.color.red : R.color.black));
        mBinding.okBtn.setBackgroundColor(getResources().getColor(errorState ? R.color.red : R.color.black));
        mBinding.discountInput.setBackground(ResourcesCompat.getDrawable(getResources(), errorState ? R.drawable.background_error_discount : R.drawable.background_active_discount, null));
    }
}
