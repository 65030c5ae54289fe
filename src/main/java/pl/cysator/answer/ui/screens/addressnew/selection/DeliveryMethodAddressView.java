/*
 * Draws one selectable address row with a checkbox image, a title, the formatted address text, and
 * optional edit and remove icons. The constructor inflates the layout and binds its child views.
 * Callers then supply either a UserAddress through withAddress or a UserInvoiceData through
 * withInvoiceData, and pick a look with setAsDefault, setAsOther or setAsChecked. Clicks on the
 * edit and remove icons go to Action callbacks that the caller registers. The defaultAddress flag
 * that isDefault reports is set only by setAsDefault and setAsOther.
 */
package pl.cysator.answer.ui.screens.addressnew.selection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.Action;
import pl.cysator.answer.common.formatter.AddressFormatter;
import pl.cysator.answer.communication.internal.model.UserAddress;
import pl.cysator.answer.communication.internal.model.UserInvoiceData;

public class DeliveryMethodAddressView extends RelativeLayout {

    public static final String TAG = DeliveryMethodAddressView.class.getSimpleName();

    @BindView(R.id.image_checkbox)
    ImageView imageCheckbox;

    @BindView(R.id.text_item_title)
    TextView textItemTitle;

    @BindView(R.id.container_delivery_address_top)
    LinearLayout containerDeliveryAddressTop;

    @BindView(R.id.text_delivery_address)
    TextView textDeliveryAddress;

    @BindView(R.id.image_remove)
    ImageView imageRemove;

    @BindView(R.id.image_edit)
    ImageView imageEdit;

    /**
     * This is false until setAsDefault runs, and it is independent of the address's own isDefault
     * value.
     */
    private boolean defaultAddress;
    private UserAddress address;
    private UserInvoiceData invoiceData;
    private Action<Void> editAction;
    private Action<Void> removeAction;

    public DeliveryMethodAddressView(Context context) {
        this(context, null);
    }

    public DeliveryMethodAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeliveryMethodAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before ButterKnife.bind, because binding looks up the child views by
        // id inside this layout and the listener setup below needs them.
        inflate(context, R.layout.view_delivery_address, this);
        ButterKnife.bind(this);

        // The listeners are attached once. The handlers read the action fields at click time, so
        // actions set or replaced later still take effect.
        imageEdit.setOnClickListener(this::onEditClicked);
        imageRemove.setOnClickListener(this::onRemoveClicked);
    }

    /**
     * The Boolean is unboxed in the if, so a null argument throws a NullPointerException.
     */
    private Integer resolveHeaderResId(Boolean defaultAddress) {
        if (defaultAddress) {
            return R.string.default_address_header_new;
        }
        return R.string.other_address_header_new;
    }

    /**
     * This does nothing until a non-null action is registered, and the action always receives
     * null.
     */
    private void onEditClicked(View v) {
        if (editAction != null) editAction.onAction(null);
    }

    private void onRemoveClicked(View v) {
        if (removeAction != null) removeAction.onAction(null);
    }

    /**
     * This changes only the address text colour: red for true, warm grey for false. A later
     * setAsChecked call overwrites it.
     */
    public void enableErrorState(boolean error) {
        textDeliveryAddress.setTextColor(ContextCompat.getColor(getContext(), (error ? R.color.red : R.color.warm_grey_two)));
    }

    public boolean isDefault() {
        return defaultAddress;
    }

    /**
     * When checked, the row shows the filled checkbox with a black title and black address. When
     * unchecked, it shows the empty checkbox with both texts in warm grey.
     */
    public void setAsChecked(boolean checked) {
        imageCheckbox.setImageResource(checked ? R.drawable.drawable_checkbox_checked : R.drawable.drawable_checkbox_unchecked);
        textItemTitle.setTextColor(ContextCompat.getColor(getContext(), (checked ? R.color.black : R.color.warm_grey_two)));
        textDeliveryAddress.setTextColor(ContextCompat.getColor(getContext(), (!checked ? R.color.warm_grey_two : R.color.black)));
    }

    /**
     * This leaves the address text colour alone. The title is decided by whichever of this method
     * and withAddress runs last.
     */
    public void setAsDefault() {
        this.defaultAddress = true;
        imageCheckbox.setImageResource(R.drawable.drawable_checkbox_checked);
        textItemTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        textItemTitle.setText(getContext().getString(R.string.checkout_delivery_default_address));
    }

    /**
     * This hides the top container, and nothing in this class makes it visible again.
     */
    public void setAsOther() {
        this.defaultAddress = false;
        setAsChecked(false);
        containerDeliveryAddressTop.setVisibility(GONE);
    }

    public void setEditAddressOptionVisible(Boolean visible) {
        imageEdit.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnEditAction(Action<Void> editAction) {
        this.editAction = editAction;
    }

    public void setOnRemoveAction(Action<Void> removeAction) {
        this.removeAction = removeAction;
    }

    public void setRemoveAddressOptionVisible(Boolean visible) {
        imageRemove.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The title comes from the address's own default flag, and this leaves the defaultAddress
     * field unchanged. A null address throws on getAddressModel.
     */
    public void withAddress(UserAddress address) {
        this.address = address;

        textDeliveryAddress.setText(AddressFormatter.Companion.formatAddressModel(getContext(), address.getAddressModel()));
        textItemTitle.setText(getContext().getString(resolveHeaderResId(address.isDefault())));
    }

    /**
     * Invoice rows hide the top container and the remove icon, but the edit icon keeps whatever
     * visibility it already had.
     */
    public void withInvoiceData(UserInvoiceData invoiceData) {
        this.invoiceData = invoiceData;

        textDeliveryAddress.setText(AddressFormatter.Companion.formatInvoiceAddress(getContext(), this.invoiceData));
        containerDeliveryAddressTop.setVisibility(GONE);
        setRemoveAddressOptionVisible(false);
    }
}
