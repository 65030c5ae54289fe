package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.changePassword.mvp;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;

/**
 * Contract between the change-password screen and its presenter.
 */
public interface ChangePasswordMvp {

  interface ChangePasswordView extends MvpView {
    void close();

    void showChangePasswordSuccess();

    void showError(String message);
  }

  interface ChangePasswordPresenter extends MvpPresenter<ChangePasswordView> {
    /**
     * On success the presenter calls showChangePasswordSuccess() and then close().
     */
    void onChangePasswordClick(String oldPassword, String newPassword);
  }
}
