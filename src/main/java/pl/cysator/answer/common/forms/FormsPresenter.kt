/*
 * Runs a form screen: it loads a form scheme once, shows it, and saves the user's inputs. It also
 * links a postal-code field to the lazy-choice field named by its requiredFor, filling that field
 * with the cities fetched for the entered code. Subclasses supply the three Single requests.
 * Results come back through small handler classes that forward to private methods, and each view
 * call is checked against isViewAttached. formField must be set by onFormSchemeLoaded before any
 * postal-code method runs, because a lateinit read throws while it is unset.
 */
package pl.cysator.answer.common.forms

import io.reactivex.Single
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.forms.FormFieldEntity
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormFieldLazyChoice
import pl.cysator.answer.communication.internal.model.forms.FormFieldPostalCode
import pl.cysator.answer.communication.internal.model.forms.FormFieldSimpleText
import pl.cysator.answer.communication.internal.model.forms.FormFieldType
import pl.cysator.answer.communication.internal.model.forms.FormScheme

abstract class FormsPresenter<V : FormsMvp.FormsView> : MvpPresenterImp<V>(), FormsMvp.FormsPresenter<V> {

    /**
     * Holds the loaded scheme. applyCitiesToLazyChoice changes its lazy-choice entity in place, so
     * later re-attaches show the updated choices.
     */
    lateinit var formField: FormScheme

    override fun onViewAttached() {
        // The scheme is fetched only on the first attach; later attaches show the stored scheme
        // again without requesting it.
        if (!this::formField.isInitialized) {
            loadFormScheme()
        } else {
            if (isViewAttached) {
                view.showFormLoading(false)
                view.showFormFields(formField)
            }
            setupPostalCodeDependency()
        }
    }

    override fun onPostalCodeProvided(postalCode: String) {
        // The threshold is the field's minLength, else its maxLength, else 5 when the scheme has
        // no postal-code field. For example, with minLength null and maxLength 6, the input
        // "12-34" (5 chars) empties the choices and records the code without a request.
        if (postalCode.length < (getPostalCodeMinLength() ?: getPostalCodeMaxLength())) {
            applyCitiesToLazyChoice(postalCode, ArrayList())
            return
        }

        if (isViewAttached) {
            view.showLoading()
        }

        val request = getCitiesByPostalCodeRequest(postalCode)

        // On success, the fetched cities replace the choice entities. A failure goes to onError,
        // which also hides the loading shown above.
        execute(request, { applyCitiesToLazyChoice(postalCode, it) }, PostalCodeErrorHandler(this))
    }

    abstract fun getFormSchemeRequest(): Single<FormScheme>

    abstract fun getCitiesByPostalCodeRequest(postalCode: String): Single<List<String>>

    abstract fun getSaveFormRequest(fields: FormFieldInputsContainer): Single<SuccessMessage>


    override fun onSaveFormClick(fields: FormFieldInputsContainer) {
        if (isViewAttached) {
            view.showLoading()
        }

        val request = getSaveFormRequest(fields)

        // On success the view is closed with the server's message. A failure leaves the form open
        // and shows the errors.
        execute(request, SaveFormSuccessHandler(this), SaveFormErrorHandler(this))
    }

    /**
     * Every request failure ends here: scheme, cities or save. It clears both the full-screen and
     * the form loading indicators, whichever one was shown.
     */
    override fun onError(throwable: Throwable) {
        if (isViewAttached) {
            view.hideLoading()
            view.showFormLoading(false)
            view.showFormErrors(throwable)
        }
    }


    /**
     * formField is stored first because setupPostalCodeDependency and the postal-code lookups read
     * it.
     */
    open fun onFormSchemeLoaded(formScheme: FormScheme) {
        formField = formScheme

        if (isViewAttached) {
            view.showFormLoading(false)
            view.showFormFields(formScheme)
        }

        setupPostalCodeDependency()
    }

    private fun setupPostalCodeDependency() {
        val field = findDependentFieldEntity() ?: return

        if (field.formFieldType != FormFieldType.LAZY_CHOICE) {
            return
        }

        // The initial postal code is replayed only while a view is attached. A prefilled code
        // therefore triggers a city lookup right after the fields are shown.
        if (isViewAttached) {
            // setup view dependency callbacks
            view.setupPostalCodeDependency()

            // load cities if needed
            val postalCode = formField.formFields.firstOrNull { it.formFieldType == FormFieldType.POSTAL_CODE }
                as FormFieldPostalCode?

            postalCode?.initialValue?.let { onPostalCodeProvided(it) }
        }
    }

    private fun onSaveFormSuccess(message: SuccessMessage) {
        if (isViewAttached) {
            view.hideLoading()
            view.closeWithSuccessMessage(message.message)
        }
    }

    private fun loadFormScheme() {
        if (isViewAttached) {
            view.showFormLoading(true)
        }
        execute(getFormSchemeRequest(), SchemeLoadedHandler(this), SchemeErrorHandler(this))
    }

    /**
     * Each handler class forwards its single argument to one presenter method. They are passed to
     * execute in place of lambdas.
     */
    private class SaveFormSuccessHandler constructor(
        private val receiver: FormsPresenter<*>
    ) : (SuccessMessage) -> Unit {
        override fun invoke(message: SuccessMessage) {
            receiver.onSaveFormSuccess(message)
        }
    }

    private class SaveFormErrorHandler constructor(
        private val receiver: FormsPresenter<*>
    ) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            receiver.onError(error)
        }
    }

    private class PostalCodeErrorHandler constructor(
        private val receiver: FormsPresenter<*>
    ) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            receiver.onError(error)
        }
    }

    private class SchemeErrorHandler constructor(
        private val receiver: FormsPresenter<*>
    ) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            receiver.onError(error)
        }
    }

    private class SchemeLoadedHandler constructor(
        private val receiver: FormsPresenter<*>
    ) : (FormScheme) -> Unit {
        override fun invoke(scheme: FormScheme) {
            receiver.onFormSchemeLoaded(scheme)
        }
    }

    /**
     * The match uses contains, not equality: a requiredFor of "city" also matches an id such as
     * "city_name", and the first such field in scheme order wins.
     */
    private fun findDependentFieldEntity(): FormFieldEntity? {
        val requiredFor = findPostalCodeRequiredFor() ?: return null

        return formField.formFields.firstOrNull { it.id.contains(requiredFor) }
    }

    private fun findPostalCodeRequiredFor(): String? {
        val field = formField.formFields.firstOrNull { it.formFieldType == FormFieldType.POSTAL_CODE }
            as FormFieldPostalCode?

        return field?.requiredFor
    }

    /**
     * Only the first postal-code field in the scheme is consulted, both here and in
     * getPostalCodeMinLength.
     */
    private fun getPostalCodeMaxLength(): Int {
        val field: FormFieldSimpleText? = formField.formFields.firstOrNull { it.formFieldType == FormFieldType.POSTAL_CODE }
            as FormFieldPostalCode?
        return field?.maxLength ?: 5
    }

    private fun getPostalCodeMinLength(): Int? {
        val field: FormFieldSimpleText? = formField.formFields.firstOrNull { it.formFieldType == FormFieldType.POSTAL_CODE }
            as FormFieldPostalCode?
        return field?.minLength
    }

    /**
     * Loading is hidden even when no dependent lazy-choice field exists. In that case the cities
     * are dropped and the view is not updated.
     */
    private fun applyCitiesToLazyChoice(postalCode: String, values: List<String>) {
        if (isViewAttached) {
            view.hideLoading()
        }

        val entity = findDependentFieldEntity()
        if (entity?.formFieldType == FormFieldType.LAZY_CHOICE) {
            val choice = (entity as FormFieldLazyChoice)
            choice.entities = values
            choice.dependentOnValue = postalCode

            if (isViewAttached) {
                view.updateFormLazyChoiceField(choice)
            }
        }
    }

    companion object
}
