/*
 * Declares the contract between the edit-user-data screen and its presenter. The view shows a
 * user, errors and success and can close itself, and the presenter receives every form value when
 * save is pressed.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.editUserData.mvp;

import org.joda.time.DateTime;

import pl.cysator.answer.common.mvp.model.Gender;
import pl.cysator.answer.common.mvp.model.User;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;

public interface EditUserDataMvp {

  interface EditUserDataView extends MvpView {
    void showUserUpdateSuccess();

    void showError(String message);

    void showUser(User user);

    void closeView();
  }

  interface EditUserDataPresenter extends MvpPresenter<EditUserDataView> {
    void onUserSaveClick(String firstName, String lastName, Gender gender, String phone, String email, DateTime birthDate);
  }
}
