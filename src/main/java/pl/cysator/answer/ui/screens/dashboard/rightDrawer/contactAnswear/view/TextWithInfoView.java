/*
 * Builds a LinearLayout holding a title and an info button inflated into itself. A layout
 * attribute can replace the title text, and taps on the info button are passed to the listener
 * given through setListener.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import pl.cysator.answer.R;
import pl.cysator.answer.databinding.ViewTextWithInfoBtnBinding;

public class TextWithInfoView extends LinearLayout {

    private ViewTextWithInfoBtnBinding binding;

    /**
     * Null until setListener is called, and info-button taps before then are dropped.
     */
    View.OnClickListener clickListener;

    public TextWithInfoView(Context context) {
        this(context, null);
    }

    public TextWithInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here with null attributes and style 0.
     */
    public TextWithInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewTextWithInfoBtnBinding.inflate(LayoutInflater.from(context), this, true);
        applyTitleAttribute(context, attrs);
        setupInfoButton();
    }

    private void onInfoClicked(View view) {
        if (this.clickListener != null) this.clickListener.onClick(view);
    }

    private void applyTitleAttribute(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextWithInfoView, 0, 0);

        String titleOverride;
        try {
            // Index 0 is the first attribute of the TextWithInfoView styleable and yields null
            // when that attribute is absent, so the layout's own title is kept. The array is
            // recycled in finally even if reading fails.
            titleOverride = typedArray.getString(0);
        } finally {
            typedArray.recycle();
        }

        if(titleOverride != null) binding.title.setText(titleOverride);
    }

    private void setupInfoButton() {
        binding.infoBtn.setOnClickListener(this::onInfoClicked);
    }

    public void setListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setTitle(String message) {
        binding.title.setText(message);
    }

}
