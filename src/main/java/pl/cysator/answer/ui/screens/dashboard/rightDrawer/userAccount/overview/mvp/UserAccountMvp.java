/*
 * Pairs the view and presenter contracts of the account overview, with MvpPresenter's type
 * parameter binding the presenter to a UserAccountView. User actions arrive as the presenter's
 * on-methods. The presenter answers by calling the view's show, set and update methods, so all
 * decisions stay on the presenter side.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.mvp;

import java.util.List;

import pl.cysator.answer.common.mvp.model.User;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.communication.internal.model.UserAddress;
import pl.cysator.answer.communication.internal.model.UserInvoiceData;

/**
 * Contract of the user account overview: user data, delivery addresses, invoice data and the club
 * QR code.
 */
public interface UserAccountMvp {

    interface UserAccountView extends MvpView {

        void setAddressTitle(String titleText);

        void setQrCodeSectionVisible(Boolean isVisible);

        void showUser(User user);

        void showUserAddresses(List<UserAddress> addresses, UserAddress defaultAddress);

        void showAddAddressView();

        void showEditAddressView(UserAddress address);

        /**
         * The presenter supplies every text and the action to run on confirmation, so the view
         * needs neither strings nor removal logic of its own to ask for confirmation.
         */
        void confirmAddressDeletion(String header, String message, String actionTitle, String cancelTitle, Runnable onConfirm);

        void showInvoiceSection();

        void updateInvoiceViewData(UserInvoiceData invoiceData);

        void showUserInvoiceView(UserInvoiceData invoiceData);

        void showUserQrCodeView(String qrCodeLink);

        void showContactViewInSpecialMode();
    }

    interface UserAccountPresenter extends MvpPresenter<UserAccountView> {

        void reloadData();

        /**
         * onNewAddressAdded and onAddressUpdated pair with the view's showAddAddressView and
         * showEditAddressView.
         */
        void onNewAddressAdded();

        void onAddressUpdated();

        void onNewAddressClick();

        void onEditAddressClick(UserAddress address);

        void onSetAsDefaultAddressClick(UserAddress address);

        void onRemoveAddressClick(UserAddress address);

        void onInvoiceActionClick();

        void onInvoiceChanged();

        void onRemoveInvoiceData();

        void onShowQRCodeClick();

        void onReportAccountDeletionClick();
    }
}
