/*
 * Search field for brands with a tappable placeholder overlay on top of it. Tapping the
 * placeholder fades it out, focuses the field and asks for the soft keyboard. Losing focus hides
 * the keyboard, and brings the placeholder back only if the field is empty. Every text change is
 * forwarded as a string to the callback set through setActionCallback, which is how the query
 * reaches the presenter.
 */
package pl.cysator.answer.ui.screens.dashboard.brands.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.Action;

public class BrandSearchView extends FrameLayout {

    @SuppressWarnings("unused")
    public static final String TAG = BrandSearchView.class.getSimpleName();
    @BindView(R.id.edit_search_brand)
    EditText editSearchBrand;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    @BindView(R.id.container_placeholder_search_brand)
    LinearLayout containerPlaceholderSearchBrand;

    /**
     * Receives the full current text on each change. Until it is set, changes are ignored.
     */
    private Action<String> actionCallback;
    private InputMethodManager inputMethodManager;

    public BrandSearchView(Context context) {
        this(context, null);
    }

    public BrandSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation and binding must come before setupListeners, because the listeners are attached to
     * the bound fields.
     */
    public BrandSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_brand_search, this);
        ButterKnife.bind(this);
        setupListeners();
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void setupListeners() {
        editSearchBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (actionCallback != null) {
                    // Fires from onTextChanged, so the setText("") in clearSearchLabel also sends
                    // an empty query to the callback.
                    actionCallback.onAction(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editSearchBrand.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(view, hasFocus));
        containerPlaceholderSearchBrand.setOnClickListener((view) -> onPlaceholderClicked(view));
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        // Only focus loss is handled here; the placeholder is hidden on click instead.
        if (!hasFocus) {
            if (TextUtils.isEmpty(editSearchBrand.getText())) {
                setOverlayVisibility(VISIBLE);
            }
            inputMethodManager.hideSoftInputFromWindow(editSearchBrand.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void onPlaceholderClicked(View view) {
        setOverlayVisibility(GONE);
        editSearchBrand.requestFocus();
        inputMethodManager.showSoftInput(editSearchBrand, InputMethodManager.SHOW_IMPLICIT);
    }

    private void setOverlayVisibility(int visibility) {
        // The delayed transition records the current state so the visibility change that follows
        // is animated as a fade.
        TransitionManager.beginDelayedTransition(this, new Fade());
        containerPlaceholderSearchBrand.setVisibility(visibility);
    }

    public void clearSearchLabel() {
        // Unlike setOverlayVisibility, this shows the placeholder at once without a fade.
        editSearchBrand.setText("");
        containerPlaceholderSearchBrand.setVisibility(VISIBLE);
    }

    public void setActionCallback(Action<String> actionCallback) {
        this.actionCallback = actionCallback;
    }

    public void setSearchInputMargin(int margin) {
        // LayoutParams here resolves to FrameLayout.LayoutParams, so the field's parent must
        // supply that type. Only the left and right margins change; top and bottom are kept.
        LayoutParams editTextParams = (LayoutParams) editSearchBrand.getLayoutParams();
        editTextParams.setMargins(margin, editTextParams.topMargin, margin, editTextParams.bottomMargin);
        editSearchBrand.setLayoutParams(editTextParams);
    }
}
