/*
 * Handles the change-password request. The old and new passwords go to the user executor; on
 * success an attached view reports it and closes, and errors go to the inherited onError.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.changePassword.mvp;

import javax.inject.Inject;

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.dashboard.di.PerUser;

@PerUser
public class ChangePasswordPresenter extends MvpPresenterImp<ChangePasswordMvp.ChangePasswordView> implements ChangePasswordMvp.ChangePasswordPresenter {

  public final static String TAG = "ChangePasswordPresenter";

  private UserExecutor userExecutor;

  @Inject
  public ChangePasswordPresenter(UserExecutor userExecutor) {
    this.userExecutor = userExecutor;
  }

  @Override
  public void onChangePasswordClick(String oldPassword, String newPassword) {
    view.showLoading();
    execute(userExecutor.changeUserPassword(oldPassword, newPassword), this::onChangeSuccess, this::onError);
  }


  private void onChangeSuccess() {
    // The request can finish after the screen is gone, so the view is touched only while it is
    // attached.
    if (isViewAttached()) {
      view.showChangePasswordSuccess();
      view.close();
    }
  }
}
