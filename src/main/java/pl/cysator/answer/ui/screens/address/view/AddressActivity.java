/*
 * Runs an address form screen whose mode comes from intent extras. onCreate sets up the embedded
 * DeliveryAddressView for the AddressViewState extra. It then hands the ADDRESS extra, or only the
 * AddressType, to a presenter that a subclass supplies through getPresenter. The presenter drives
 * the screen back through the AddressMvp.AddressView callbacks: it fills the form, flags invalid
 * fields or shows a toast. On success, closeWithAddress returns the address to the caller as an
 * activity result, and getResultExtra reads it back.
 */
package pl.cysator.answer.ui.screens.address.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.ui.screens.address.AddressType;
import pl.cysator.answer.ui.screens.address.model.InvoiceAddress;
import pl.cysator.answer.ui.screens.address.mvp.AddressMvp;

public abstract class AddressActivity extends MvpActivity<AddressMvp.AddressView> implements AddressMvp.AddressView {

    /**
     * The same key carries the incoming address to edit and the outgoing result, so getResultExtra
     * reads the key that closeWithAddress writes.
     */
    public static final String ADDRESS_EXTRA = "ADDRESS";
    public static final String ADDRESS_TYPE_EXTRA = "ADDRESS_VIEW_TYPE";
    public static final String ADDRESS_VIEW_STATE_EXTRA = "ADDRESS_VIEW_STATE";

    public static final String TAG = AddressActivity.class.getSimpleName();

    @Inject
    AnswearPreferences preferences;
    @BindView(R.id.toolbar_default)
    Toolbar toolbar;
    @BindView(R.id.text_clear_data)
    TextView textClearData;
    @BindView(R.id.address_header_container)
    LinearLayout addressHeaderContainer;
    @BindView(R.id.scroll_address)
    ScrollView scrollAddress;
    @BindView(R.id.button_accept_address)
    Button buttonAcceptAddress;
    @BindView(R.id.container_address)
    LinearLayout containerAddress;
    @BindView(R.id.address_delivery)
    DeliveryAddressView deliveryAddressView;

    /**
     * Typed reference to the object that createPresenter returns, kept so the click handlers and
     * initPresenterState can call AddressPresenter methods.
     */
    AddressMvp.AddressPresenter presenter;

    /**
     * For the caller's onActivityResult: returns the InvoiceAddress that closeWithAddress stored
     * under ADDRESS_EXTRA, or null when the intent has no such extra.
     */
    public static InvoiceAddress getResultExtra(Intent data) {
        return data.getParcelableExtra(ADDRESS_EXTRA);
    }

    private AddressType getAddressType() {
        return (AddressType) getIntent().getSerializableExtra(ADDRESS_TYPE_EXTRA);
    }

    /**
     * The intent must carry this extra, because applyViewState switches on the result and
     * getToolbarTitleRes reads its titleRes; a missing value throws NullPointerException.
     */
    private AddressViewState getAddressViewState() {
        return (AddressViewState) getIntent().getSerializableExtra(ADDRESS_VIEW_STATE_EXTRA);
    }

    /**
     * An existing address selects withAddress together with the type; a null extra selects
     * withAddressType with the type alone.
     */
    private void initPresenterState(InvoiceAddress invoiceAddress) {
        if (invoiceAddress != null) {
            presenter.withAddress(invoiceAddress, getAddressType());
        } else {
            presenter.withAddressType(getAddressType());
        }
    }

    /**
     * The mode must be applied before setupWithUserLocale, because the view works out the invoice
     * checkbox visibility from its mode flags at that call.
     */
    private void initViews() {
        applyViewState();
        deliveryAddressView.setupWithUserLocale(preferences.getSavedLocale());
        buttonAcceptAddress.setOnClickListener(this::onAcceptAddressClick);
        textClearData.setOnClickListener(this::onClearDataButtonClick);
    }

    private void onAcceptAddressClick(View v) {
        // Focus moves to the outer container before the form is read, which takes it off whichever
        // field was being edited.
        containerAddress.requestFocus();
        presenter.onSaveAddressClick(deliveryAddressView.getAddressModel());
    }

    private void onClearDataButtonClick(View view) {
        presenter.onClearDataClick();
        deliveryAddressView.requestFocus();
    }

    private void setAcceptButtonText(int resId) {
        buttonAcceptAddress.setText(getResources().getString(resId));
    }

    private void applyViewState() {
        AddressViewState addressViewState = getAddressViewState();

        // Delivery states set delivery mode and invoice states set invoice mode. Billing states
        // fall through and also get checkout-other mode, so the view ends with both billingMode
        // and checkoutOtherMode set. NEW_OTHER_ADDRESS and EDIT_OTHER_ADDRESS reach default and
        // keep the layout the view had after construction.
        switch (addressViewState) {
            case NEW_ADDRESS:
            case EDIT_ADDRESS:
                deliveryAddressView.setAsDelivery();
                break;

            case NEW_INVOICE:
            case EDIT_INVOICE:
                deliveryAddressView.setAsInvoice();
                break;

            case NEW_BILLING_ADDRESS:
            case EDIT_BILLING_ADDRESS:
                deliveryAddressView.setAsBilling();
                // falls through

            case NEW_CHECKOUT_OTHER_ADDRESS:
            case EDIT_CHECKOUT_OTHER_ADDRESS:
                deliveryAddressView.setAsCheckoutOtherAddress();
                break;

            default:
                break;
        }

        setupAcceptButton(addressViewState);
    }

    @Override
    public void closeWithAddress(InvoiceAddress invoiceAddress) {
        // The address is parcelled under ADDRESS_EXTRA with RESULT_OK, and the screen finishes so
        // the caller receives it.
        Intent intent = new Intent();
        intent.putExtra(ADDRESS_EXTRA, invoiceAddress);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected MvpPresenter<AddressMvp.AddressView> createPresenter() {
        // The subclass's presenter is stored in the field as well as returned, so both references
        // name one object.
        presenter = getPresenter();
        return presenter;
    }

    public abstract AddressMvp.AddressPresenter getPresenter();

    @Override
    protected int getLayout() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected boolean shouldDisplayBackButton() {
        return true;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleRes() {
        // The title comes from the state's enum constant, and several states share one string; for
        // example, NEW_ADDRESS and NEW_BILLING_ADDRESS both use address_add_new_title.
        return getAddressViewState().titleRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are set up before the presenter receives its starting data, so anything it pushes
        // back through populateAddress lands in a form whose mode and locale are already set.
        initViews();
        initPresenterState(getIntent().getParcelableExtra(ADDRESS_EXTRA));
    }

    @Override
    public void populateAddress(DeliveryAddressModel deliveryAddressModel) {
        deliveryAddressView.setAddressModel(deliveryAddressModel);
    }

    @Override
    public void setCityFieldErrorState() {
        deliveryAddressView.setCityFieldErrorStateEnabled(true);
    }

    @Override
    public void setCompanyNameFieldErrorState() {
        deliveryAddressView.setCompanyNameFieldErrorStateEnabled(true);
    }

    @Override
    public void setCompanyNipFieldErrorState() {
        deliveryAddressView.setNipFieldErrorStateEnabled(true);
    }

    @Override
    public void setEmailFieldErrorState() {
        deliveryAddressView.setEmailFieldErrorStateEnabled(true);
    }

    @Override
    public void setFirstNameFieldErrorState() {
        deliveryAddressView.setFirstNameFieldErrorStateEnabled(true);
    }

    @Override
    public void setLastNameFieldErrorState() {
        deliveryAddressView.setLastNameFieldErrorStateEnabled(true);
    }

    @Override
    public void setPhoneFieldErrorState() {
        deliveryAddressView.setPhoneFieldErrorStateEnabled(true);
    }

    @Override
    public void setPostCodeFieldErrorState() {
        deliveryAddressView.setPostCodeFieldErrorStateEnabled(true);
    }

    @Override
    public void setRegionFieldErrorState() {
        deliveryAddressView.setRegionFieldErrorStateEnabled(true);
    }

    @Override
    public void setStreetFieldErrorState() {
        deliveryAddressView.setStreetFieldErrorStateEnabled(true);
    }

    @Override
    public void setStreetNumberFieldErrorState() {
        deliveryAddressView.setStreetNumberFieldErrorStateEnabled(true);
    }

    public void setupAcceptButton(AddressViewState addressViewState) {
        // Every state is mapped: the five NEW_* values label the button with add_address_button,
        // and the five EDIT_* values use save_address_button.
        switch (addressViewState) {
            case NEW_ADDRESS:
            case NEW_INVOICE:
            case NEW_BILLING_ADDRESS:
            case NEW_CHECKOUT_OTHER_ADDRESS:
            case NEW_OTHER_ADDRESS:
                setAcceptButtonText(R.string.add_address_button);
                break;

            case EDIT_ADDRESS:
            case EDIT_INVOICE:
            case EDIT_BILLING_ADDRESS:
            case EDIT_CHECKOUT_OTHER_ADDRESS:
            case EDIT_OTHER_ADDRESS:
                setAcceptButtonText(R.string.save_address_button);
                break;
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Screen modes passed as a Serializable through ADDRESS_VIEW_STATE_EXTRA, each carrying the
     * string resource for the toolbar title.
     */
    public enum AddressViewState {
        NEW_ADDRESS(R.string.address_add_new_title),
        NEW_OTHER_ADDRESS(R.string.address_add_other_title),
        NEW_CHECKOUT_OTHER_ADDRESS(R.string.address_add_other_title),
        NEW_INVOICE(R.string.address_add_invoice_title),
        EDIT_ADDRESS(R.string.address_edit_address_title),
        EDIT_CHECKOUT_OTHER_ADDRESS(R.string.address_edit_other_title),
        EDIT_OTHER_ADDRESS(R.string.address_edit_other_title),
        EDIT_INVOICE(R.string.address_edit_invoice_title),
        NEW_BILLING_ADDRESS(R.string.address_add_new_title),
        EDIT_BILLING_ADDRESS(R.string.address_edit_address_title);

        int titleRes;

        AddressViewState(int titleRes) {
            this.titleRes = titleRes;
        }
    }
}
