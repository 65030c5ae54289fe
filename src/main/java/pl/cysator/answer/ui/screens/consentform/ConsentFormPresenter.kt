/*
 * Turns consent form button clicks into a save of the user's legal consents or a request to show
 * the details screen. The save runs through execute, and either outcome then closes the attached
 * view.
 */
package pl.cysator.answer.ui.screens.consentform

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.UserLegalConsents
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.consentform.ConsentFormMvp.ConsentFormView

class ConsentFormPresenter(val userExecutor: UserExecutor) :
    MvpPresenterImp<ConsentFormView>(), ConsentFormMvp.ConsentFormPresenter {

  override fun onAcceptAllClick() {
    saveUserConsents(true)
  }

  override fun onAcceptMandatoryClick() {
    saveUserConsents(false)
  }

  override fun onOpenDetailsClick() {
    if (isViewAttached) {
      view.openConsentDetails()
    }
  }

  /**
   * A failed save still closes the form, just like a successful one.
   */
  private fun onSaveUserConsentsError(throwable: Throwable) {
    if (isViewAttached) {
      view.closeView()
    }
  }

  private fun onSaveUserConsentsSuccess() {
    if (isViewAttached) {
      view.closeView()
    }
  }

  /**
   * The single flag fills all three consent fields. Accept all gives (true, true, true), and
   * accept mandatory gives (false, false, false).
   */
  private fun saveUserConsents(allowed: Boolean) {
    execute(
        userExecutor.saveUserLegalConsents(UserLegalConsents(allowed, allowed, allowed)),
        ::onSaveUserConsentsSuccess,
        ::onSaveUserConsentsError)
  }
}
