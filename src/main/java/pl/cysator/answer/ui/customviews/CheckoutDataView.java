/*
 * Row view with a title, an optional left icon on the title and a separate action image, inflated
 * through a view binding into this FrameLayout. XML attributes give the first title, the icon and
 * a single-line mode. After that, callers switch the action image and title colour with the showAs
 * methods and turn red error colouring on or off. The action click listener is attached only to
 * the action image, not to the whole row.
 */
package pl.cysator.answer.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import pl.cysator.answer.R;
import pl.cysator.answer.databinding.ViewCheckoutDataBinding;

public class CheckoutDataView extends FrameLayout {

    public static final String TAG = CheckoutDataView.class.getSimpleName();

    private ViewCheckoutDataBinding binding;
    /**
     * Set from XML or by setTitle; setSpannableTitle changes the shown text without updating this
     * field.
     */
    private String title;
    private int iconResId;

    public CheckoutDataView(Context context) {
        this(context, null);
    }

    public CheckoutDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckoutDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // attachToParent is true, so the layout becomes a child of this view; binding must be
        // assigned before readAttributes uses it.
        binding =
            ViewCheckoutDataBinding.inflate(LayoutInflater.from(context), this, true);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CheckoutDataView);
        try {
            // Attributes are read by styleable index: 2 for the title, 0 for the icon and 1 for
            // the one-line flag.
            title = typedArray.getString(2);
            if (title != null) {
                binding.textCheckoutDataTitle.setText(title);
            }

            // -1 is the fallback when the attribute is absent, so the drawable is set only when an
            // icon was given.
            iconResId = typedArray.getResourceId(0, -1);
            if (iconResId > -1) {
                binding.textCheckoutDataTitle.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, iconResId), null, null, null);
            }
            Boolean isOneLineOnly =
                typedArray.getBoolean(1, false);

            // A single line plus END ellipsizing cuts a long title with a trailing ellipsis
            // instead of wrapping it.
            if (isOneLineOnly) {
                binding.textCheckoutDataTitle.setSingleLine();
                binding.textCheckoutDataTitle.setEllipsize(TextUtils.TruncateAt.END);
            }
        } finally {
            // The finally block recycles the TypedArray even when a lookup throws.
            typedArray.recycle();
        }
    }

    public void clearActionImage() {
        binding.imageCheckoutDataAction.setImageDrawable(null);
    }

    public void enableErrorState(boolean errorEnabled) {
        // Turning the error off gives warm_grey, the same colour showAsEdit uses, not the black of
        // showAsAdd or showAsRemove.
        binding.textCheckoutDataTitle.setTextColor(ContextCompat
            .getColor(getContext(), errorEnabled ? R.color.red : R.color.warm_grey));
    }

    public void setOnActionClickListener(OnClickListener onActionClickListener) {
        binding.imageCheckoutDataAction.setOnClickListener(onActionClickListener);
    }

    public void setSpannableTitle(SpannableString title) {
        binding.textCheckoutDataTitle.setText(title);
    }

    public void setTitle(String title) {
        this.title = title;
        binding.textCheckoutDataTitle.setText(title);
    }

    public void showAsAdd() {
        binding.imageCheckoutDataAction.setImageResource(R.drawable.add);
        binding.textCheckoutDataTitle
            .setTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    public void showAsEdit() {
        binding.imageCheckoutDataAction.setImageResource(R.drawable.edit);
        binding.textCheckoutDataTitle
            .setTextColor(ContextCompat.getColor(getContext(), R.color.warm_grey));
    }

    /**
     * Leaves the action image as it is; call clearActionImage to remove it.
     */
    public void showAsNotEditable() {
        binding.textCheckoutDataTitle
            .setTextColor(ContextCompat.getColor(getContext(), R.color.warm_grey));
    }

    public void showAsRemove() {
        binding.imageCheckoutDataAction.setImageResource(R.drawable.trash_icon);
        binding.textCheckoutDataTitle
            .setTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }

}
