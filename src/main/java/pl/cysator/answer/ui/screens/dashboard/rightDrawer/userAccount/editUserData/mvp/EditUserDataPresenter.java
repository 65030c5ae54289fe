/*
 * Loads the user's data each time a view attaches and keeps the loaded User. On save it merges the
 * form values with that user and sends an update through the user executor. After a successful
 * update the stored user is replaced by the reply, and showUser and the success steps are skipped
 * once the view is detached.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.editUserData.mvp;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.cysator.answer.common.mvp.model.Gender;
import pl.cysator.answer.common.mvp.model.User;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.dashboard.di.PerUser;

@PerUser
public class EditUserDataPresenter extends MvpPresenterImp<EditUserDataMvp.EditUserDataView> implements EditUserDataMvp.EditUserDataPresenter {

  private final UserExecutor userExecutor;
  /**
   * Last user received; it stays null until the first load completes, and while it is null save
   * does nothing.
   */
  private User user;

  public static final String TAG = "EditUserDataPresenter";

  @Inject
  public EditUserDataPresenter(UserExecutor userExecutor) {
    this.userExecutor = userExecutor;
  }

  @Override
  public void onViewAttached() {
    super.onViewAttached();
    // Runs after super so the view is attached when loading starts, and every reattach fetches the
    // user again.
    loadUserData();
  }

  private void loadUserData() {
    view.showLoading();
    execute(userExecutor.getUserData(), this::onUserDataLoaded, this::onError);
  }

  private void onUserDataLoaded(User user) {
    this.user = user;
    view.hideLoading();
    if (isViewAttached()) {
      view.showUser(user);
    }
  }

  @Override
  protected void onError(Throwable e) {
    super.onError(e);
  }

  @Override
  public void onUserSaveClick(String firstName, String lastName, Gender gender, String phone, String email, DateTime birthDate) {
    // A null means the field was not chosen, so the loaded value is kept. Save is ignored
    // until user has been loaded.
    if (user == null) {
      return;
    }
    Gender userGender = gender == null ? user.getGender() : gender;
    DateTime userBirthDate = birthDate == null ? user.getBirthDate() : birthDate;
    // Text fields are sent as typed, even when empty. Agreements are copied from the loaded user
    // because the form has no field for them. Example: a spinner left on its hint gives a null
    // gender, so the loaded gender is sent instead.
    updateUser(new User(firstName, lastName, email, userGender, phone, userBirthDate, user.getAgreements()));
  }

  private void updateUser(User user) {
    view.showLoading();
    execute(userExecutor.updateUserData(user), this::onUserUpdated, this::onError);
  }

  private void onUserUpdated(User user) {
    this.user = user;
    if (isViewAttached()) {
      view.hideLoading();
      view.showUserUpdateSuccess();
      view.closeView();
    }
  }
}
