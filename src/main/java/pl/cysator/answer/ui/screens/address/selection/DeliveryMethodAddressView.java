/*
 * Shows one saved address or invoice address as a row with a checkbox, a title, the address text
 * and edit and remove icons. The three-argument constructor inflates the binding and wires both
 * icon clicks to callbacks that the owner supplies later through setOnEditAction and
 * setOnRemoveAction. The owner then fills the row with withAddress or withInvoiceData. Its look is
 * driven through the checked, error and visibility setters, each of which changes only the views
 * it names.
 */
package pl.cysator.answer.ui.screens.address.selection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.Action;
import pl.cysator.answer.common.formatter.AddressFormatter;
import pl.cysator.answer.common.typeface.AnswearTypefaceId;
import pl.cysator.answer.common.typeface.AnswearTypefaceProvider;
import pl.cysator.answer.communication.internal.model.UserAddress;
import pl.cysator.answer.communication.internal.model.UserInvoiceData;
import pl.cysator.answer.databinding.ViewDeliveryAddressBinding;

public class DeliveryMethodAddressView extends RelativeLayout {
	public static final String TAG = "DeliveryMethodAddressView";

	private ViewDeliveryAddressBinding binding;
	private Action editAction;
	private Action removeAction;
	private UserInvoiceData invoiceData;

	public DeliveryMethodAddressView(Context context) {
		this(context, null);
	}

	public DeliveryMethodAddressView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DeliveryMethodAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Passing true attaches the inflated layout to this RelativeLayout, so every later change
		// goes through binding.
		binding = ViewDeliveryAddressBinding.inflate(LayoutInflater.from(context), this, true);

		binding.imageEdit.setOnClickListener(this::onEditClicked);
		binding.imageRemove.setOnClickListener(this::onRemoveClicked);
	}

	/**
	 * isDefault must not be null, because the if unboxes it; the result is a string resource id
	 * that the caller resolves.
	 */
	private Integer getAddressHeader(Boolean isDefault) {
		if (isDefault) {
			return R.string.default_address_header_new;
		} else {
			return R.string.other_address_header_new;
		}
	}

	private void onEditClicked(View view) {
		// Clicks made before a callback is set are ignored, and the callback receives null because
		// it carries no value.
		if (editAction != null) {
			editAction.onAction(null);
		}
	}

	private void onRemoveClicked(View view) {
		if (removeAction != null) {
			removeAction.onAction(null);
		}
	}

	public void enableErrorState(boolean isErrorState) {
		// Only the address text changes colour, red for an error and black otherwise; the title
		// keeps its own colour.
		binding.textDeliveryAddress.setTextColor(ContextCompat.getColor(getContext(), isErrorState ? R.color.red : R.color.black));
	}

	public void setAsChecked(boolean isChecked) {
		binding.imageCheckbox.setImageResource(isChecked ? R.drawable.drawable_checkbox_checked : R.drawable.drawable_checkbox_unchecked);
		// The title is semi-bold only while checked; setAsChecked(false), for example, returns it
		// to the regular typeface and the unchecked drawable.
		binding.textItemTitle.setTypeface(AnswearTypefaceProvider.Companion.getTypeface(getContext(), isChecked ? AnswearTypefaceId.EUCLID_SEMI_BOLD : AnswearTypefaceId.EUCLID_REGULAR));
	}

	public void setEditAddressOptionVisible(Boolean visible) {
		binding.imageEdit.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setOnEditAction(Action<Void> editAction) {
		this.editAction = editAction;
	}

	public void setOnRemoveAction(Action<Void> removeAction) {
		this.removeAction = removeAction;
	}

	public void setRemoveAddressOptionVisible(Boolean visible) {
		binding.imageRemove.setVisibility(visible ? VISIBLE : GONE);
	}

	public void withAddress(UserAddress address, Boolean shortAddressFormat) {
		// shortAddressFormat and address.isDefault() are both unboxed, so neither may be null. The
		// short form needs no Context, while the full form does.
		String addressText = shortAddressFormat ?
				AddressFormatter.Companion.formatShortAddressModel(address.getAddressModel()) :
				AddressFormatter.Companion.formatAddressModel(getContext(), address.getAddressModel());

		binding.textDeliveryAddress.setText(addressText);
		binding.textItemTitle.setText(getContext().getString(getAddressHeader(address.isDefault())));
	}

	public void withInvoiceData(UserInvoiceData invoiceData) {
		this.invoiceData = invoiceData;

		binding.textDeliveryAddress.setText(AddressFormatter.Companion.formatInvoiceAddress(getContext(), this.invoiceData));
		// Invoice rows drop the title block and the remove icon. withAddress never restores the
		// title block, so a reused view keeps it hidden, while setRemoveAddressOptionVisible(true)
		// can bring the icon back.
		binding.containerDeliveryAddressTop.setVisibility(GONE);
		setRemoveAddressOptionVisible(false);
	}

}
