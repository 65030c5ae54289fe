/*
 * Base presenter for registration that records the login, shows loading and runs a request built
 * by the subclass through execute, routing success to onRegistrationSuccess and errors to onError.
 * Subclasses supply only getRegistrationRequest. The stored login is later passed to the view so
 * it can report who signed in.
 */
package pl.cysator.answer.ui.screens.authorization.registration.base.mvp;

import io.reactivex.Completable;

import javax.annotation.Nullable;

import pl.cysator.answer.common.mvp.model.Gender;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;

public abstract class RegistrationPresenter<V extends RegistrationMvp.RegistrationView>
    extends MvpPresenterImp<V> implements RegistrationMvp.RegistrationPresenter<V> {

  public static final String TAG = RegistrationPresenter.class.getSimpleName();
  private String login;

  @Override
  public void registerUser(String login, String password, Gender gender, String firstName, String lastName, String phone,
                           boolean regulationsAccepted, boolean newsletterAccepted, boolean commercialAccepted) {
    // Kept in a field because the success callback receives no arguments but needs the login for
    // showLoginSuccess.
    this.login = login;
    // the consent flags are handed on in reverse order
    executeRegistration(login, password, gender, firstName, lastName, phone, commercialAccepted, newsletterAccepted, regulationsAccepted);
  }

  private void executeRegistration(String login, String password, Gender gender, String firstName,
                                   String lastName, String phone, boolean privacyPolicyAccepted, boolean termsAccepted, boolean commercialAccepted) {
    // Loading is shown before the request starts; in this class it is hidden only on the success
    // path.
    view.showLoading();
    execute(getRegistrationRequest(login, password, gender, firstName, lastName, phone, privacyPolicyAccepted,
        termsAccepted, commercialAccepted),
        this::onRegistrationSuccess,
        this::onError);
  }

  private void onRegistrationSuccess() {
    // The request may finish after the view has gone, and without this check the calls below would
    // reach a detached view.
    if (isViewAttached()) {
      view.hideLoading();
      view.showLoginSuccess(login);
      view.closeWithSuccess();
    }
  }

  /**
   * Gender, first name and phone may be null; the returned Completable signals success by
   * completing.
   */
  protected abstract Completable getRegistrationRequest(String login, String password, @Nullable Gender gender,
                                                        @Nullable String firstName, String lastName, @Nullable String phone,
                                                        boolean privacyPolicyAccepted, boolean termsAccepted, boolean commercialAccepted);
}
