/*
 * Sets the contract between a registration screen and its presenter: the presenter takes the
 * sign-up form with three consent flags, and the view is told of a successful login and asked to
 * close.
 */
package pl.cysator.answer.ui.screens.authorization.registration.base.mvp;

import pl.cysator.answer.common.mvp.model.Gender;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;

public interface RegistrationMvp {
  interface RegistrationView extends MvpView {
    void closeWithSuccess();

    void showLoginSuccess(String login);
  }

  interface RegistrationPresenter<V extends RegistrationView> extends MvpPresenter<V> {
    void registerUser(String email, String password, Gender gender, String firstName, String lastName, String phone,
                      boolean regulationsAccepted, boolean newsletterAccepted, boolean commercialAccepted);
  }
}
