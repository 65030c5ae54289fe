/*
 * Runs the form flow for subclasses that supply the scheme, save and session-clearing requests. On
 * first attach it loads the registration scheme and passes its form and administrator info to the
 * view. Saving shows loading, sends the inputs, and then either closes with the success message or
 * shows the errors. Closing waits for the session to be cleared.
 */
package pl.cysator.answer.ui.screens.authorization.registration.socialmedia

import io.reactivex.Completable
import io.reactivex.Single
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.RegistrationScheme
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer

abstract class SocialMediaRegistrationPresenter<V : SocialMediaRegistrationMvp.SocialMediaRegistrationView> :
    MvpPresenterImp<V>(), SocialMediaRegistrationMvp.SocialMediaRegistrationPresenter<V> {

    /**
     * Set by the first successful load, and onViewAttached checks whether it is initialized, so a
     * view that attaches again does not send another scheme request.
     */
    lateinit var userRegistration: RegistrationScheme

    abstract fun getFormSchemeRequest(): Single<RegistrationScheme>
    abstract fun getSaveFormRequest(fields: FormFieldInputsContainer): Single<SuccessMessage>
    abstract fun clearSMSession(): Completable

    fun onFormSchemeLoaded(userRegistration: RegistrationScheme) {
        this.userRegistration = userRegistration
        if (isViewAttached()) {
            view?.showFormFields(userRegistration.formScheme)
            // A null administrator info is shown as empty text.
            view?.showPersonalDataAdministratorInfo(userRegistration.personalDataAdministratorInfo.orEmpty())
        }
    }

    fun onSaveFormSuccess(message: SuccessMessage) {
        if (isViewAttached()) {
            view?.hideLoading()
            view?.closeWithSuccessMessage(message.message)
        }
    }

    override fun onViewAttached() {
        if (!this::userRegistration.isInitialized) {
            loadFormScheme()
        }
    }

    override fun onError(throwable: Throwable) {
        if (isViewAttached()) {
            view?.hideLoading()
            view?.showFormErrors(throwable)
        }
    }

    override fun onCloseViewClick() {
        // If clearing the session fails, the error is dropped and the view stays open.
        execute(clearSMSession(), { closeViewAction() }, ::ignoreError)
    }

    private fun closeViewAction() {
        view?.closeView()
    }

    override fun onSaveFormClick(fields: FormFieldInputsContainer) {
        // Loading is shown only when a view is attached, but the save request runs either way.
        if (isViewAttached()) {
            view?.showLoading()
        }
        execute(getSaveFormRequest(fields), ::onSaveFormSuccess, ::onError)
    }

    private fun loadFormScheme() {
        execute(getFormSchemeRequest(), ::onFormSchemeLoaded, ::onError)
    }

    private fun ignoreError(@Suppress("UNUSED_PARAMETER") throwable: Throwable) {}
}
