/*
 * Drives the user account screen. On attach it requests the user profile, the tools config and the
 * address info through the inherited execute, and passes each result to the view. Addresses and
 * invoice data arrive together: the address list is kept in userAddresses, and the invoice in
 * invoiceData, which onInvoiceActionClick hands to the view. Every address outcome (load, set
 * default, remove, or error) ends in applyUserAddresses, which hides loading and redraws the list.
 * Errors go to the inherited onError, except tools config failures, which are dropped.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.mvp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.mvp.model.User;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.internal.model.AppConfig;
import pl.cysator.answer.communication.internal.model.UserAddress;
import pl.cysator.answer.communication.internal.model.UserAddressesInfo;
import pl.cysator.answer.communication.internal.model.UserInvoiceData;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.dashboard.di.PerUser;

/**
 * PerUser is a Dagger scope, so one instance, along with its held addresses and invoice, is shared
 * within that scope.
 */
@PerUser
public class UserAccountPresenter extends MvpPresenterImp<UserAccountMvp.UserAccountView> implements UserAccountMvp.UserAccountPresenter {

    public static final String TAG = "UserAccountPresenter";

    private ResourceProvider resourceProvider;

    /**
     * Reset to empty at the start of every address load. A set-default failure during a load
     * therefore redraws an empty list.
     */
    private List<UserAddress> userAddresses = new ArrayList<>();

    private UserExecutor userExecutor;
    private CoreExecutor coreExecutor;
    private AnswearMessagesProvider messagesProvider;
    private MarketManager marketManager;
    private SessionProvider sessionProvider;

    /**
     * Null until addresses load and again after invoice removal. It is passed to the invoice view
     * as is.
     */
    private UserInvoiceData invoiceData;

    private AppConfig.ToolsConfig toolsConfig;

    @Inject
    public UserAccountPresenter(ResourceProvider resourceProvider, UserExecutor userExecutor, CoreExecutor coreExecutor,
                                AnswearMessagesProvider messagesProvider, MarketManager marketManager, SessionProvider sessionProvider) {
        this.resourceProvider = resourceProvider;
        this.userExecutor = userExecutor;
        this.coreExecutor = coreExecutor;
        this.messagesProvider = messagesProvider;
        this.marketManager = marketManager;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // The three loads are independent. reloadData repeats only the first two and leaves
        // addresses as they are.
        loadUserData();
        loadToolsConfig();
        loadAddresses();
    }

    /* PRESENTER METHODS */

    @Override
    public void reloadData() {
        loadUserData();
        loadToolsConfig();
    }

    @Override
    public void onNewAddressAdded() {
        loadAddresses();
    }

    @Override
    public void onAddressUpdated() {
        loadAddresses();
    }

    @Override
    public void onEditAddressClick(UserAddress address) {
        if (isViewAttached()) {
            view.showEditAddressView(address);
        }
    }

    @Override
    public void onSetAsDefaultAddressClick(UserAddress address) {
        // The request yields the updated address list, which goes straight to applyUserAddresses.
        // No loading indicator is shown first, and on failure the held list is redrawn.
        execute(userExecutor.setUserAddressAsDefault(address.getId()),
                UserAccountPresenter.this::applyUserAddresses,
                this::onAddressesError);
    }

    @Override
    public void onRemoveAddressClick(UserAddress address) {
        // Only a confirm callback is passed, so removal starts only when the user accepts.
        view.confirmAddressDeletion(messagesProvider.getActionMessage("USER_ACCOUNT_CONFIRM_REMOVE_ADDRESS_MESSAGE_HEADER"),
                messagesProvider.getActionMessage("USER_ACCOUNT_CONFIRM_REMOVE_ADDRESS_MESSAGE"),
                messagesProvider.getActionMessage("USER_ACCOUNT_CONFIRM_REMOVE_ADDRESS_MESSAGE_ACTION_TITLE"),
                messagesProvider.getActionMessage("USER_ACCOUNT_CONFIRM_REMOVE_ADDRESS_MESSAGE_CANCEL_TITLE"),
                () -> confirmAddressRemoval(address));
    }

    @Override
    public void onNewAddressClick() {
        view.showAddAddressView();
    }

    @Override
    public void onInvoiceActionClick() {
        view.showUserInvoiceView(invoiceData);
    }

    @Override
    public void onInvoiceChanged() {
        loadAddresses();
    }

    @Override
    public void onRemoveInvoiceData() {
        view.showLoading();
        // Success clears invoiceData and the invoice view. On error only onError runs.
        execute(userExecutor.removeUserInvoiceData(), this::clearInvoiceData,
                error -> handleInvoiceRemoveError(this, error));
    }

    @Override
    public void onShowQRCodeClick() {
        // The session token is read first and passed to the view only while it is attached.
        String sessionToken = sessionProvider.getSessionToken();
        if (isViewAttached()) {
            view.showUserQrCodeView(sessionToken);
        }
    }

    @Override
    public void onReportAccountDeletionClick() {
        if (isViewAttached()) {
            view.showContactViewInSpecialMode();
        }
    }

    /* PRIVATE CODE */

    private void loadToolsConfig() {
        execute(coreExecutor.getToolsConfig(), this::handleToolsConfig, UserAccountPresenter::ignoreError);
    }

    private void loadUserData() {
        execute(userExecutor.getUserData(), this::showUserData, error -> handleUserDataError(this, error));
    }

    private void loadAddresses() {
        userAddresses = new ArrayList<>();
        view.showLoading();
        execute(userExecutor.getUserAddressesInfo(),
                UserAccountPresenter.this::handleAddressesInfo,
                error -> handleAddressesLoadError(this, error));
    }

    private void confirmAddressRemoval(UserAddress address) {
        removeUserAddress(address);
    }

    private void handleAddressesInfo(UserAddressesInfo addressesInfo) {
        this.invoiceData = addressesInfo.getInvoiceData();
        // The invoice section is shown only for markets that support invoices, but invoice data is
        // pushed to the view either way.
        if (marketManager.isCurrentMarketSupportingInvoices()) {
            view.showInvoiceSection();
        }
        view.updateInvoiceViewData(this.invoiceData);
        applyUserAddresses(addressesInfo.getUserAddressList());
    }

    private void applyUserAddresses(List<UserAddress> userAddresses) {
        this.userAddresses = userAddresses;
        if (isViewAttached()) {
            view.hideLoading();
            // The format arguments are the address count and the constant 2; for example, three
            // addresses give 3 and 2.
            view.setAddressTitle(resourceProvider.getString(R.string.user_account_delivery_address_title, userAddresses.size(), 2));
            // The default address is found by ListUtils.find with isDefault as the predicate.
            view.showUserAddresses(userAddresses, findDefaultAddress(userAddresses));
        }
    }

    private void clearInvoiceData() {
        this.invoiceData = null;
        if (isViewAttached()) {
            view.hideLoading();
            view.updateInvoiceViewData(null);
        }
    }

    /**
     * Address load, invoice removal and user data errors all go through these static helpers to
     * onError with no extra handling.
     */
    private static void handleAddressesLoadError(UserAccountPresenter presenter, Throwable error) {
        presenter.onError(error);
    }

    private static void handleInvoiceRemoveError(UserAccountPresenter presenter, Throwable error) {
        presenter.onError(error);
    }

    private static void handleUserDataError(UserAccountPresenter presenter, Throwable error) {
        presenter.onError(error);
    }

    private void removeUserAddress(UserAddress userAddress) {
        view.showLoading();
        execute(userExecutor.removeUserAddress(userAddress.getId()),
                this::handleAddressRemoved, error -> handleAddressRemoveError(this, error));
    }

    /**
     * Reports the error, then redraws the last held list, which also hides loading.
     */
    private void onAddressesError(Throwable throwable) {
        onError(throwable);
        applyUserAddresses(userAddresses);
    }

    /**
     * The removal request returns the remaining addresses, so no reload follows.
     */
    private void handleAddressRemoved(List<UserAddress> addresses) {
        if (isViewAttached()) {
            view.hideLoading();
        }
        applyUserAddresses(addresses);
    }

    private static void handleAddressRemoveError(UserAccountPresenter presenter, Throwable throwable) {
        presenter.onError(throwable);
    }

    /**
     * Tools config failures are swallowed, so the QR section visibility is left untouched.
     */
    private static void ignoreError(Throwable error) {
    }

    private void handleToolsConfig(AppConfig.ToolsConfig toolsConfig) {
        this.toolsConfig = toolsConfig;
        // Visibility depends on both the config flag and the session's blocked flag as read at
        // this moment.
        updateQrCodeSection(toolsConfig.getQrCodeEnabled(), sessionProvider.isUserBlocked());
    }

    private void updateQrCodeSection(Boolean qrCodeFlag, Boolean blockedUserFlag) {
        if (isViewAttached()) {
            // For example, QR enabled with blocked false shows the section, while blocked true
            // hides it whatever the QR flag is.
            view.setQrCodeSectionVisible(!blockedUserFlag && qrCodeFlag);
        }
    }

    private UserAddress findDefaultAddress(List<UserAddress> addresses) {
        return ListUtils.find(addresses, UserAddress::isDefault);
    }

    private void showUserData(User user) {
        if (isViewAttached()) {
            // User data success also hides the loading indicator, even while an address load it
            // started is still running.
            view.hideLoading();
            view.showUser(user);
        }
    }

}
