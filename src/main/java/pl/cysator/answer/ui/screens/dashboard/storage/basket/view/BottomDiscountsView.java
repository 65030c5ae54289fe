/*
 * Renders the basket's bottom summary: the amount to pay, the items total, a send-as-gift option,
 * a customs duties note, a checkout button and a collapsible panel with two discount rows, one for
 * club points and one for a typed code. Callers push data in through the public display and set
 * methods and register listeners, and the row approve and remove clicks go straight to those
 * listeners. The view's own state is the two separators and each row's not-active tap handler.
 * Opening one row closes the other. An activated state swaps the other row's open handler for
 * separatorUpdateListener until a display-not-activated call restores it.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.Action;
import pl.cysator.answer.common.helpers.TextUtils;
import pl.cysator.answer.databinding.ViewBottomDiscountBinding;
import pl.cysator.answer.ui.screens.staticarticles.articlewebview.ArticlesWebviewActivity;

public class BottomDiscountsView extends RelativeLayout {

    /**
     * Inflated in the three-argument constructor, which every constructor chains to, before any
     * other method runs.
     */
    private ViewBottomDiscountBinding mBinding;
    /**
     * Starts collapsed and changes only through setDiscountViewExpanded.
     */
    private boolean discountViewExpanded = false;
    /**
     * May stay null; it is called only when the panel expands, with the reduce-price label as the
     * view argument.
     */
    private OnClickListener lowerPriceListener;
    /**
     * While this is null the checkout button does nothing, not even collapse the panel.
     */
    private OnClickListener toCheckoutListener;

    public BottomDiscountsView(Context context) {
        this(context, null);
    }

    public BottomDiscountsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads whatever is currently typed in the code row, so this must run before that input is
     * cleared by showNotActiveView.
     */
    public void displayCodeActivatedState() {
        displayCodeActivatedState(mBinding.codeDiscount.getProvidedCode());
    }

    public void displayCodeActivatedState(String code) {
        String label = getResources().getString(R.string.used_code);
        // The bold span runs from label.length() to the end, so it covers the joining space and
        // the code: label "Code" with "AB12" gives "Code AB12" and a span from 4 to 9.
        code = label + " " + code;
        mBinding.codeDiscount.setActivatedCode(code, label.length(), code.length());
        // Both separators hide, then the points row's tap is rebound from opening its input to
        // separatorUpdateListener, and its separator is tinted for when it shows again.
        mBinding.codeSeparator.setVisibility(View.GONE);
        mBinding.acSeparator.setVisibility(View.GONE);
        enableAcDiscountInput();
    }

    public BottomDiscountsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The binding is attached to this layout before initViews, which reads its children.
        mBinding = ViewBottomDiscountBinding.inflate(inflater, this, true);

        initViews();
        underlineSendAsGiftInfo();
    }

    /**
     * Called once from initViews; the points row gets its open handler only if its discount is
     * marked available.
     */
    private void bindListeners() {
        bindAcDiscountClick();
        bindCodeDiscountClick();
    }

    private void applySeparatorVisibility(boolean showAc, boolean showCode) {
        mBinding.acSeparator.setVisibility(showAc ? View.VISIBLE : View.GONE);
        mBinding.codeSeparator.setVisibility(showCode ? View.VISIBLE : View.GONE);
    }

    private void resetAcSeparatorColor() {
        mBinding.acSeparator.setBackgroundColor(getResources().getColor(R.color.pinkish_grey));
    }

    /**
     * Replaces the row's open-on-tap handler, so until displayNotActivatedCodeView rebinds it,
     * tapping the points row only recomputes the separators.
     */
    private void enableAcDiscountInput() {
        mBinding.acDiscount.setOnNotActiveViewListener(separatorUpdateListener);
        mBinding.acSeparator.setBackgroundColor(getResources().getColor(R.color.warm_grey_a30));
    }

    private void resetCodeSeparatorColor() {
        mBinding.codeSeparator.setBackgroundColor(getResources().getColor(R.color.pinkish_grey));
    }

    /**
     * Same swap for the code row; displayNotActivatedAcView restores its open handler.
     */
    private void enableCodeDiscountInput() {
        mBinding.codeDiscount.setOnNotActiveViewListener(separatorUpdateListener);
        mBinding.codeSeparator.setBackgroundColor(getResources().getColor(R.color.warm_grey_a30));
    }

    /**
     * Only an open input is reset, because showNotActiveView also clears the text and hides an
     * activated row.
     */
    private void collapseAcInput() {
        if (mBinding.acDiscount.isInputStateActive())
            mBinding.acDiscount.showNotActiveView();
    }

    private void collapseCodeInput() {
        if (mBinding.codeDiscount.isInputStateActive())
            mBinding.codeDiscount.showNotActiveView();
    }

    private void underlineSendAsGiftInfo() {
        mBinding.sendAsGiftInfoTv.setPaintFlags(mBinding.sendAsGiftInfoTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Runs via post after layout, when getLineCount reflects the single-line text; if that text
     * wrapped, the multiline variant replaces it.
     */
    private void refreshAmountToPayMultiline(String amount) {
        if (mBinding.basketToPayTv.getLineCount() > 1) {
            mBinding.basketToPayTv.setText(getResources().getString(R.string.amount_to_pay_multiline, amount));
        }
    }

    /**
     * Any open code input is closed first so only one input shows; the points separator hides, and
     * the code separator stays only while no code is activated.
     */
    private void onAcDiscountNotActiveClick(View v) {
        collapseCodeInput();
        mBinding.acDiscount.onNotActiveClick();
        applySeparatorVisibility(false, !mBinding.codeDiscount.isFieldActivated());
    }

    /**
     * Mirror of the points case: the points input closes, the code separator hides, and the points
     * separator stays only while points are not activated.
     */
    private void onCodeDiscountNotActiveClick(View v) {
        collapseAcInput();
        mBinding.codeDiscount.onNotActiveClick();
        applySeparatorVisibility(!mBinding.acDiscount.isFieldActivated(), false);
    }

    private void onReducePriceClick(View v) {
        setDiscountViewExpanded(!discountViewExpanded);
    }

    /**
     * Also swaps the label's end drawable between the down arrow and the info icon; the listener
     * fires on expand only, never on collapse.
     */
    private void setDiscountViewExpanded(boolean expanded) {
        this.discountViewExpanded = expanded;
        mBinding.discountMethodsContainer.setVisibility(discountViewExpanded ? VISIBLE : GONE);
        updateDiscountLabelMargin();
        mBinding.reducePriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(discountViewExpanded ? R.drawable.arrow_down_dgrey : R.drawable.ic_info_tooltip), null);

        if (expanded && lowerPriceListener != null) {
            lowerPriceListener.onClick(mBinding.reducePriceTv);
        }
    }

    /**
     * The panel collapses before the listener runs; with no listener neither step happens.
     */
    private void onToCheckoutClick(View v) {
        if (toCheckoutListener != null) {
            setDiscountViewExpanded(false);
            toCheckoutListener.onClick(v);
        }
    }

    private void setSendAsGiftInfoVisible(boolean visible) {
        // beginDelayedTransition has to come before the visibility change so that the change is
        // animated on the next layout.
        TransitionManager.beginDelayedTransition(this);
        mBinding.sendAsGiftInfoTv.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * With no discount available the row keeps its current listener;
     * displayAcDiscountOptionWithPoints clears it explicitly for zero points.
     */
    private void bindAcDiscountClick() {
        if (mBinding.acDiscount.isDiscountAvailable())
            mBinding.acDiscount.setOnNotActiveViewListener(this::onAcDiscountNotActiveClick);
    }

    private void bindCodeDiscountClick() {
        mBinding.codeDiscount.setOnNotActiveViewListener(this::onCodeDiscountNotActiveClick);
    }

    private void updateDiscountLabelMargin() {
        // The cast needs discountLabel's parent to be a ConstraintLayout, or it throws
        // ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.discountLabel.getLayoutParams();
        int marginXXS = (int) getContext().getResources().getDimension(R.dimen.margin_xxsmall);
        // Expanded pulls the label up by margin_xxsmall, for example -4 px when that dimension
        // resolves to 4 px; collapsed resets the margin to 0.
        params.setMargins(0, discountViewExpanded ? -marginXXS : 0, 0, 0);
        mBinding.discountLabel.setLayoutParams(params);
    }

    private void initViews() {
        mBinding.reducePriceTv.setOnClickListener(this::onReducePriceClick);
        mBinding.toCheckoutBtn.setOnClickListener(this::onToCheckoutClick);
        bindListeners();
    }

    /**
     * Shows the points row and passes it the points and value; refreshInfo resets that row to not
     * active when points is zero.
     */
    public void displayAcDiscountOptionWithPoints(int points, String discountValue) {
        String discountName = getResources().getString(R.string.answear_club_discount_with_points, discountValue);
        mBinding.acDiscount.setDiscountName(discountName);
        mBinding.acDiscountContainer.setVisibility(View.VISIBLE);
        mBinding.acDiscount.setAcDiscountPoints(points, discountValue);
        mBinding.acDiscount.refreshInfo(points);

        // Zero points makes the row unavailable and untappable, and both separators then follow
        // the code row alone, showing while no code is activated.
        if (points == 0) {
            mBinding.acDiscount.setDiscountAvailable(false);
            mBinding.acDiscount.setOnNotActiveViewListener(null);
            applySeparatorVisibility(!mBinding.codeDiscount.isFieldActivated(), !mBinding.codeDiscount.isFieldActivated());
        } else {
            mBinding.acDiscount.setDiscountAvailable(true);
            bindAcDiscountClick();
        }
    }

    public void displayAcPointsActivatedState() {
        String usedPointsText = getResources().getString(R.string.used_answear_club_points);
        // Bold starts just after the first colon: "Points: 50" gives a span from 7 to 10, and with
        // no colon indexOf gives -1, so the start is 0 and all the text is bold.
        int pointsValueIndex = usedPointsText.indexOf(":") + 1;
        int endIdx = usedPointsText.length();
        mBinding.acDiscount.setActivatedCode(usedPointsText, pointsValueIndex, endIdx);
        mBinding.acSeparator.setVisibility(View.GONE);
        enableCodeDiscountInput();
    }

    /**
     * Undoes displayAcPointsActivatedState by resetting the points row, the code separator tint
     * and the code row's open handler; the points separator returns only while no code is
     * activated.
     */
    public void displayNotActivatedAcView() {
        mBinding.acDiscount.showNotActiveView();
        resetCodeSeparatorColor();
        bindCodeDiscountClick();
        if (!mBinding.codeDiscount.isFieldActivated())
            mBinding.acSeparator.setVisibility(VISIBLE);
    }

    /**
     * Undoes displayCodeActivatedState; the code separator always returns, the points separator
     * only while points are not activated, and the points handler only if that discount is
     * available.
     */
    public void displayNotActivatedCodeView() {
        mBinding.codeDiscount.showNotActiveView();
        resetAcSeparatorColor();
        bindAcDiscountClick();
        mBinding.codeSeparator.setVisibility(VISIBLE);
        if (!mBinding.acDiscount.isFieldActivated())
            mBinding.acSeparator.setVisibility(View.VISIBLE);
    }

    public String getProvidedCode() {
        return mBinding.codeDiscount.getProvidedCode();
    }

    public void hideAcDiscountOption() {
        mBinding.acDiscountContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAmountToPay(String amount) {
        // Before the first layout getLineCount is 0, so the first call takes the else branch, sets
        // the single-line text and re-checks after layout.
        if (mBinding.basketToPayTv.getLineCount() > 1) {
            mBinding.basketToPayTv.setText(getResources().getString(R.string.amount_to_pay_multiline, amount));
        } else {
            mBinding.basketToPayTv.setText(getResources().getString(R.string.amount_to_pay, amount));
            mBinding.basketToPayTv.post(() -> refreshAmountToPayMultiline(amount));
        }
    }

    public void setAmountToPayInAdditionalCurrency(String amount) {
        mBinding.amountToPayAdditionalCurrency.setText(amount);
        // Null or empty hides the line; the text is set either way.
        mBinding.amountToPayAdditionalCurrency.setVisibility(amount != null && !amount.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void setDiscountCodeErrorView() {
        mBinding.codeDiscount.enableErrorState();
    }

    public void setItemsTotalValue(String value) {
        mBinding.itemsTotalValueTv.setText(value);
    }

    public void setOnApproveAcListener(OnClickListener onApprove) {
        mBinding.acDiscount.setOnApproveCodeListener(onApprove);
    }

    public void setOnApproveCodeDiscountListener(OnClickListener onApprove) {
        mBinding.codeDiscount.setOnApproveCodeListener(onApprove);
    }

    public void setOnCancelAcPointsListener(OnClickListener onCancel) {
        mBinding.acDiscount.setOnRemoveCodeListener(onCancel);
    }

    public void setOnCancelCodeDiscountListener(OnClickListener onCancel) {
        mBinding.codeDiscount.setOnRemoveCodeListener(onCancel);
    }

    public void setOnLowerPriceButtonListener(OnClickListener listener) {
        this.lowerPriceListener = listener;
    }

    public void setSendAsGiftInfoClickListener(OnClickListener listener) {
        mBinding.sendAsGiftInfoTv.setOnClickListener(listener);
    }

    public void setToCheckoutListener(OnClickListener toCheckoutListener) {
        this.toCheckoutListener = toCheckoutListener;
    }

    /**
     * Replaces any earlier check listener; the action receives the new checked state on each
     * change.
     */
    public void setupSendAsGiftAction(Action<Boolean> action) {
        mBinding.sendAsGiftCbx.enableTextClickListener();
        mBinding.sendAsGiftCbx.setOnCheckedChangeListener((buttonView, isChecked) -> {
            action.onAction(isChecked);
        });
    }

    public void showCustomDutiesAmount(float dutiesAmount) {
        // The text and link are built even when the line is hidden for zero or negative amounts;
        // the intent and the linked phrase go to the shared text helper.
        mBinding.dutiesAmountTv.setVisibility(dutiesAmount > 0 ? VISIBLE : GONE);
        Intent intent = new Intent(getContext(), ArticlesWebviewActivity.class);
        intent.putExtra("typeKey", "CUSTOM_DUTIES");

        TextUtils.setupTextViewWithLinkedSpannableStrings(
                getContext(),
                getResources().getString(R.string.cart_custom_duties_info_text, dutiesAmount),
                getResources().getString(R.string.cart_custom_duties_info_linked),
                mBinding.dutiesAmountTv,
                intent
        );
    }

    public void showSendAsGiftOption(Boolean visible, Boolean checked, String amount, String amountInAdditionalCurrency) {
        // visible and checked are unboxed, so neither may be null; the extra-currency price hides
        // only on null, not on an empty string.
        mBinding.sendAsGiftLayout.setVisibility(visible ? VISIBLE : GONE);
        mBinding.sendAsGiftCbx.setChecked(checked);
        setSendAsGiftInfoVisible(checked);
        mBinding.sendAsGiftPriceTv.setText(amount);
        mBinding.sendAsGiftAdditionalCurrencyPriceTv.setText(amountInAdditionalCurrency);
        mBinding.sendAsGiftAdditionalCurrencyPriceTv.setVisibility(amountInAdditionalCurrency == null ? GONE : VISIBLE);
    }

    // Restores the separators to match which discount fields are currently activated
    OnClickListener separatorUpdateListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Code activated hides both separators; only points activated hides the points
            // separator and keeps the code one; neither activated shows both.
            applySeparatorVisibility(
                    !mBinding.acDiscount.isFieldActivated() && !mBinding.codeDiscount.isFieldActivated(),
                    !mBinding.codeDiscount.isFieldActivated()
            );
        }
    };
}
