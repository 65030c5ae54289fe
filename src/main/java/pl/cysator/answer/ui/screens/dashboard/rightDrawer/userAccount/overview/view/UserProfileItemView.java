/*
 * Compound view that shows a title above a content text, laid out vertically. The constructor
 * inflates its layout attached to this view and then reads optional title and content values from
 * XML attributes. setTitle and setContent replace the text at runtime and keep the latest value in
 * a field.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import pl.cysator.answer.R;
import pl.cysator.answer.databinding.ViewUserProfileItemBinding;

public class UserProfileItemView extends LinearLayout {

    public static final String TAG = "UserProfileItemView";

    // Attributes
    private String content;
    private String title;
    // Bindings
    private ViewUserProfileItemBinding binding;

    public UserProfileItemView(Context context) {
        this(context, null);
    }

    public UserProfileItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserProfileItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated children become children of this LinearLayout.
        binding = ViewUserProfileItemBinding.inflate(LayoutInflater.from(context), this, true);

        setOrientation(VERTICAL);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Raw indices must match the attribute order in R.styleable.UserProfileItemView: 1 is the
        // title and 0 the content, so a reordering would swap them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserProfileItemView);
        try {
            title = a.getString(1);
            content = a.getString(0);
        } finally {
            // Recycling in finally returns the TypedArray even if reading throws.
            a.recycle();
        }
        // Missing or empty attributes leave the layout's default text in place instead of clearing
        // it.
        if (!TextUtils.isEmpty(title)) {
            binding.textItemTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.textItemContent.setText(content);
        }
    }

    /**
     * Unlike the XML path, a null or empty value here is applied, which clears the text.
     */
    public void setContent(String content) {
        this.content = content;
        binding.textItemContent.setText(content);
    }

    public void setTitle(String title) {
        this.title = title;
        binding.textItemTitle.setText(title);
    }
}
