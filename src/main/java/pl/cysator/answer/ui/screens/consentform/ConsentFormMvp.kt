/*
 * Links the consent form screen to its presenter: the presenter receives the three button clicks
 * and answers by telling the view to open the details or to close.
 */
package pl.cysator.answer.ui.screens.consentform

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpView

/**
 * Contract of the consent form: accept all, accept the mandatory ones only, or open the details.
 */
interface ConsentFormMvp {

  interface ConsentFormView : MvpView {
    fun openConsentDetails()

    fun closeView()
  }

  interface ConsentFormPresenter : MvpPresenter<ConsentFormView> {
    fun onAcceptAllClick()

    fun onAcceptMandatoryClick()

    fun onOpenDetailsClick()
  }
}
