/*
 * Shows the signed-in user's account screen: profile fields, delivery addresses, invoice data, an
 * optional QR code section and links to password, user data and account deletion. The injected
 * presenter drives the screen through the UserAccountView methods here (showUser,
 * showUserAddresses, updateInvoiceViewData and the show*View navigation calls), and every tap is
 * forwarded back to the presenter or opens another screen directly. Address and invoice editors
 * are started for a result, and a RESULT_OK return notifies the presenter so it can refresh.
 * onResume also asks the presenter to reload, so data is fetched again each time the screen comes
 * back to the foreground.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.extension.SpannableExtensionKt;
import pl.cysator.answer.common.formatter.AddressFormatter;
import pl.cysator.answer.common.formatter.DateFormatter;
import pl.cysator.answer.common.helpers.DialogUtils;
import pl.cysator.answer.common.mvp.model.Gender;
import pl.cysator.answer.common.mvp.model.User;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.common.typeface.AnswearTypefaceId;
import pl.cysator.answer.common.typeface.AnswearTypefaceProvider;
import pl.cysator.answer.communication.analytics.AnalyticsScreenType;
import pl.cysator.answer.communication.internal.model.UserAddress;
import pl.cysator.answer.communication.internal.model.UserInvoiceData;
import pl.cysator.answer.communication.internal.model.enums.ContactFormFieldSpecialType;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.databinding.ActivityUserAccountBinding;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.common.singularclicklistener.SingularClickListener;
import pl.cysator.answer.common.helpers.CustomTypefaceSpan;
import pl.cysator.answer.ui.customviews.qrcode.AnswearQrCodeBottomSheetFragment;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;
import pl.cysator.answer.ui.screens.address.add.AddAddressActivity;
import pl.cysator.answer.ui.screens.address.edit.EditAddressActivity;
import pl.cysator.answer.ui.screens.address.invoice.InvoiceAddressActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.view.ContactAnswearActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.changePassword.ChangePasswordActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.mvp.UserAccountMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.userdata.UserDataActivity;

public class UserAccountActivity extends MvpActivity<UserAccountMvp.UserAccountView> implements UserAccountMvp.UserAccountView {

    /**
     * Request codes tell onActivityResult which editor returned; they must stay distinct from each
     * other, or one result would trigger the wrong presenter refresh.
     */
    public static final int REQUEST_CODE_EDIT_INVOICE = 1221;
    public static final int REQUEST_CODE_EDIT_ADDRESS = 2112;
    public static final int REQUEST_CODE_CREATE_ADDRESS = 2222;

    public static final String TAG = "UserAccountActivity";

    @Inject
    UserAccountMvp.UserAccountPresenter presenter;

    @Inject
    AnswearMessagesProvider messagesProvider;

    @Inject
    AnalyticsExecutor analyticsExecutor;

    private ActivityUserAccountBinding binding;

    /**
     * The presenter supplies all texts; onConfirm runs only when the action button is pressed, and
     * null is passed as the final argument, so no extra callback is given.
     */
    @Override
    public void confirmAddressDeletion(String header, String message, String actionTitle, String cancelTitle, Runnable onConfirm) {
        DialogUtils.createConfirmationDialog(
                this,
                header,
                message,
                actionTitle,
                cancelTitle,
                onConfirm,
                null
        ).show();
    }

    /**
     * Returns the injected field, so it yields null if called before initInjections has run.
     */
    @Override
    protected MvpPresenter<UserAccountMvp.UserAccountView> createPresenter() {
        return presenter;
    }

    @Override
    protected AnalyticsScreenType getScreenViewType() {
        return AnalyticsScreenType.USER_ACCOUNT;
    }

    @Override
    protected AnsToolbarView getToolbar() {
        return binding.answearToolbar;
    }

    @Override
    protected int getToolbarTitleRes() {
        return R.string.my_account;
    }

    /**
     * The only place binding is assigned; getToolbar, onCreate's setup and every view callback
     * below dereference it and would throw if the layout had not been inflated first.
     */
    @Override
    protected View inflateLayout() {
        binding = ActivityUserAccountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this)
                .getAnswearComponent()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts as a change; cancelled or failed returns, and request codes not
        // listed below, are ignored.
        boolean isDataChanged = (resultCode == RESULT_OK);
        if (isDataChanged) {
            switch (requestCode) {
                case REQUEST_CODE_EDIT_INVOICE:
                    presenter.onInvoiceChanged();
                    break;
                case REQUEST_CODE_EDIT_ADDRESS:
                    presenter.onAddressUpdated();
                    break;
                case REQUEST_CODE_CREATE_ADDRESS:
                    presenter.onNewAddressAdded();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both setup calls use binding, and bindClickListeners also binds presenter method
        // references, so the presenter must already be injected by this point.
        setupAddressSection();
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Android calls onActivityResult before onResume, so a RESULT_OK return first triggers the
        // specific presenter callback and then this general reload.
        if (presenter != null) {
            presenter.reloadData();
        }
    }

    @Override
    public void setAddressTitle(String titleText) {
        binding.sectionDeliveryAddress.setTitle(titleText);
    }

    @Override
    public void setQrCodeSectionVisible(Boolean isVisible) {
        // Boxed Boolean: passing null throws a NullPointerException on unboxing.
        binding.qrCodeContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean shouldDisplayBackButton() {
        return true;
    }

    @Override
    public void showAddAddressView() {
        Intent intent = AddAddressActivity.Companion.getStartingIntent(this);
        startActivityForResult(intent, REQUEST_CODE_CREATE_ADDRESS);
    }

    @Override
    public void showContactViewInSpecialMode() {
        startActivity(ContactAnswearActivity.getStartingIntent(this, ContactFormFieldSpecialType.ANONYMIZATION));
    }

    @Override
    public void showEditAddressView(UserAddress address) {
        // Only the address id is passed on, not the whole address object.
        Intent intent = EditAddressActivity.Companion.getStartingIntent(this, address.getId());
        startActivityForResult(intent, REQUEST_CODE_EDIT_ADDRESS);
    }

    @Override
    public void showInvoiceSection() {
        binding.invoiceSectionContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUser(User user) {
        binding.viewUserEmail.setContent(user.getEmail());
        binding.viewUserGender.setContent(getGenderLabel(user));
        binding.viewUserFirstName.setContent(user.getFirstName());
        binding.viewUserLastName.setContent(user.getLastName());
        binding.viewUserPhoneNumber.setContent(user.getPhone());

        // Birth date is optional; when it is null the view keeps whatever text it already had
        // instead of being cleared, while the other fields are set as given, null included.
        if (user.getBirthDate() != null) {
            binding.viewUserBirthDate.setContent(DateFormatter.Companion.formatDate(user.getBirthDate()));
        }
    }

    @Override
    public void showUserAddresses(List<UserAddress> addresses, UserAddress defaultAddress) {
        binding.addressSelectionView.setupWithAddressList(addresses, defaultAddress);
    }

    @Override
    public void showUserInvoiceView(UserInvoiceData invoiceData) {
        Intent intent = InvoiceAddressActivity.Companion.getStartingIntent(this);
        startActivityForResult(intent, REQUEST_CODE_EDIT_INVOICE);
    }

    @Override
    public void showUserQrCodeView(String qrCodeLink) {
        AnswearQrCodeBottomSheetFragment.Companion
                .getInstance(qrCodeLink)
                .show(getSupportFragmentManager(), "QrCodeDialog");
    }

    /**
     * The fade is started before the visibility changes so they animate. With null data the text
     * is "", the data view is GONE and the add button shows; with data the formatted address is
     * shown and the add button is hidden.
     */
    @Override
    public void updateInvoiceViewData(UserInvoiceData invoiceData) {
        beginContentTransition();

        boolean isDataAvailable = (invoiceData != null);
        String dataText = (isDataAvailable) ? AddressFormatter.Companion.formatInvoiceAddress(this, invoiceData) : "";

        binding.invoiceDataView.setDataText(dataText);
        binding.invoiceDataView.setVisibility(isDataAvailable ? View.VISIBLE : View.GONE);
        // Show/hide add-invoice button
        binding.sectionInvoiceAddress.setActionButtonVisible(!isDataAvailable);
    }

    private void beginContentTransition() {
        TransitionManager.beginDelayedTransition(binding.mainContainer, new Fade());
    }

    private void showRemoveInvoiceDialog() {
        // Texts are looked up by key from the messages provider; confirming calls the presenter's
        // onRemoveInvoiceData, and no callback is set for the last argument.
        Dialog removeConfirmationDialog = DialogUtils.createConfirmationDialog(
                this,
                messagesProvider.getActionMessage("USER_ACCOUNT_CONFIRM_REMOVE_INVOICE_MESSAGE_HEADER"),
                messagesProvider.getActionMessage("USER_ACCOUNT_CONFIRM_REMOVE_INVOICE_MESSAGE"),
                messagesProvider.getActionMessage("USER_ACCOUNT_CONFIRM_REMOVE_INVOICE_MESSAGE_ACTION_TITLE"),
                messagesProvider.getActionMessage("USER_ACCOUNT_CONFIRM_REMOVE_INVOICE_MESSAGE_CANCEL_TITLE"),
                presenter::onRemoveInvoiceData,
                null
        );
        removeConfirmationDialog.show();
    }

    private String getGenderLabel(User user) {
        // Any gender other than MAN, null included, is labelled as woman.
        int labelRes = (user.getGender() == Gender.MAN) ? R.string.man : R.string.woman;
        return getString(labelRes);
    }

    private void setupAddressSection() {
        // The selection view's own add button is hidden, so new addresses are requested only
        // through the delivery-address section's action icon.
        binding.addressSelectionView.setNewAddressButtonVisible(false);
        setQrCodeDescription();
    }

    private void onNewAddressRequested() {
        presenter.onNewAddressClick();
    }

    private void openChangePassword() {
        Intent intent = ChangePasswordActivity.Companion.getStartingIntent(this);
        startActivity(intent);
    }

    private void openUserData() {
        Intent intent = UserDataActivity.Companion.getStartingIntent(this);
        startActivity(intent);
    }

    /**
     * These handlers return Unit so they fit the Kotlin function-typed listeners of the invoice
     * and address views; the value returned is null.
     */
    private Unit onInvoiceEditClicked() {
        presenter.onInvoiceActionClick();
        return null;
    }

    private Unit onInvoiceRemoveClicked() {
        showRemoveInvoiceDialog();
        return null;
    }

    private Unit onEditAddressClicked(UserAddress address) {
        presenter.onEditAddressClick(address);
        return null;
    }

    private Unit onSetDefaultAddressClicked(UserAddress address) {
        presenter.onSetAsDefaultAddressClick(address);
        return null;
    }

    private Unit onRemoveAddressClicked(UserAddress address) {
        presenter.onRemoveAddressClick(address);
        return null;
    }

    private void onShowQrCodeClicked(View view) {
        presenter.onShowQRCodeClick();
    }

    private void onReportAccountDeletionClicked(View view) {
        presenter.onReportAccountDeletionClick();
    }

    private void bindClickListeners() {
        // Address section
        binding.sectionDeliveryAddress.setActionClickListener(this::onNewAddressRequested);
        // Change password
        binding.sectionPassword.setActionClickListener(this::openChangePassword);
        // User data
        binding.sectionUserData.setActionClickListener(this::openUserData);
        // Invoice section
        binding.sectionInvoiceAddress.setActionClickListener(presenter::onInvoiceActionClick);
        binding.invoiceDataView.setOnEditClickListener(this::onInvoiceEditClicked);
        binding.invoiceDataView.setOnRemoveClickListener(this::onInvoiceRemoveClicked);
        // Address selection view
        binding.addressSelectionView.setAddressEditListener(this::onEditAddressClicked);
        binding.addressSelectionView.setAddressSelectionListener(this::onSetDefaultAddressClicked);
        binding.addressSelectionView.setAddressDeleteListener(this::onRemoveAddressClicked);
        // Show qr-code
        binding.showQrCodeButton.setOnClickListener(SingularClickListener.Companion.withOnClickListener(this::onShowQrCodeClicked));
        binding.reportAccountDeletionTv.setOnClickListener(this::onReportAccountDeletionClicked);
    }

    private void setQrCodeDescription() {
        // The typeface is applied only to the bolded substring that setSpanWithSelectionText
        // locates in the part-two text; SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the span's
        // end would also take the semi-bold face.
        final Typeface typeface =
                AnswearTypefaceProvider.Companion.getTypeface(this, AnswearTypefaceId.EUCLID_SEMI_BOLD);

        SpannableString partTwoSpannableString = new SpannableString(getString(R.string.user_account_qr_code_description_part_two));
        SpannableExtensionKt.setSpanWithSelectionText(partTwoSpannableString, new CustomTypefaceSpan(typeface), getString(R.string.user_account_qr_code_description_part_two_bolded), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        binding.qrCodeDescriptionPartTwoTv.setText(partTwoSpannableString);
    }

    /**
     * Returns intent for starting UserAccountActivity.
     *
     * @param context Context required to create an intent.
     * @return Intent for starting UserAccountActivity.
     */
    public static Intent getStartingIntent(Context context) {
        return new Intent(context, UserAccountActivity.class);
    }
}
