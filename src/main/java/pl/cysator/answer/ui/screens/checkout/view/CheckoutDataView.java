/*
 * A FrameLayout row that shows a title and an action icon, used on the checkout screens. The
 * constructor inflates the layout into itself, binds the two child views, and then applies the
 * title and icon from XML attributes. After that, the show…, enableErrorState and title setters
 * change the icon and the title text or color. The title color depends on which of those methods
 * ran last.
 */
package pl.cysator.answer.ui.screens.checkout.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.cysator.answer.R;

public class CheckoutDataView extends FrameLayout {
	
	public static final String TAG = CheckoutDataView.class.getSimpleName();
	
	private String title;
	private int titleIconRes;
	
	@BindView(R.id.text_checkout_data_title)
	TextView textCheckoutDataTitle;
	
	@BindView(R.id.image_checkout_data_action)
	ImageView imageCheckoutDataAction;
	
	public CheckoutDataView(Context context) {
		this(context, null);
	}
	
	public CheckoutDataView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public CheckoutDataView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Inflating with this as the root attaches the children, which must happen before
		// ButterKnife.bind can find them by id.
		inflate(context, R.layout.view_checkout_data, this);
		ButterKnife.bind(this);
		applyAttributes(context, attrs);
	}
	
	private void applyAttributes(Context context, AttributeSet attrs) {
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CheckoutDataView);
		
		try {
			// Styleable index 1 holds the title text, index 0 the title icon
			title = attributes.getString(1);
			if (title != null) {
				textCheckoutDataTitle.setText(title);
			}
			// A missing attribute returns the -1 default, and the title is then left without a
			// drawable.
			titleIconRes = attributes.getResourceId(0, -1);
			if (titleIconRes > -1) {
				textCheckoutDataTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, titleIconRes), null, null, null);
			}
		} finally {
			// Recycling in finally releases the TypedArray even if loading the drawable throws.
			attributes.recycle();
		}
	}
	
	public void clearActionImage() {
		imageCheckoutDataAction.setImageDrawable(null);
	}
	
	public void enableErrorState(boolean enable) {
		// true sets the title to red, and false restores the same grey that showAsEdit uses.
		textCheckoutDataTitle.setTextColor(ContextCompat.getColor(getContext(), enable ? R.color.red : R.color.warm_grey_two));
	}
	
	public void setSpannableTitle(SpannableString spannableString) {
		textCheckoutDataTitle.setText(spannableString);
	}
	
	public void setTitle(String title) {
		this.title = title;
		textCheckoutDataTitle.setText(title);
	}
	
	public void setTopBottomMargins() {
		int margin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_small);
		// The cast needs the parent to supply FrameLayout.LayoutParams. A parent of another layout
		// type causes a ClassCastException, and an unattached view has null params. Calling
		// setLayoutParams again makes the new margins take effect.
		LayoutParams layoutParams = (LayoutParams) getLayoutParams();
		layoutParams.setMargins(0, margin, 0, margin);
		setLayoutParams(layoutParams);
	}
	
	public void showAsAdd() {
		imageCheckoutDataAction.setImageResource(R.drawable.add);
		textCheckoutDataTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
	}
	
	public void showAsEdit() {
		imageCheckoutDataAction.setImageResource(R.drawable.edit);
		textCheckoutDataTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.warm_grey_two));
	}
	
	/**
	 * Only the color changes, so whichever icon an earlier call set stays visible.
	 */
	public void showAsNotEditable() {
		textCheckoutDataTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.warm_grey_two));
	}
	
	public void showAsRemove() {
		imageCheckoutDataAction.setImageResource(R.drawable.trash_icon);
		textCheckoutDataTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
	}
}
