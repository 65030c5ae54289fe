/*
 * Defines the contract between a form screen and its presenter. The presenter receives submitted
 * inputs and postal codes. The view renders a scheme, updates lazy choices, shows loading state
 * and errors, and closes with a message on success.
 */
package pl.cysator.answer.common.forms

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormFieldLazyChoice
import pl.cysator.answer.communication.internal.model.forms.FormScheme

interface FormsMvp {

    interface FormsPresenter<V : FormsView> : MvpPresenter<V> {

        fun onPostalCodeProvided(postalCode: String)

        fun onSaveFormClick(fields: FormFieldInputsContainer)

    }

    interface FormsView : MvpView {

        fun closeWithSuccessMessage(message: String)

        /**
         * In FormsActivity this starts debounced forwarding of postal-code text to
         * onPostalCodeProvided.
         */
        fun setupPostalCodeDependency()

        fun showFormFields(fields: FormScheme)

        fun updateFormLazyChoiceField(formFieldLazyChoice: FormFieldLazyChoice)

        fun showFormLoading(isVisible: Boolean)

        fun showFormErrors(throwable: Throwable)

    }

}
