/*
 * Extends the default handler for form screens. When a CommunicationFormInputException arrives,
 * each per-field error is marked on the matching registered view, and then the usual alert is
 * shown. All other throwables go through the parent's routing unchanged. Views are looked up by
 * InputFieldType and handled according to their concrete widget class.
 */
package pl.cysator.answer.ui.common.errorhandler

import android.content.res.Resources
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.errors.CommunicationFormInputException
import pl.cysator.answer.communication.internal.model.CommunicationError
import pl.cysator.answer.communication.internal.model.InputFieldType
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.ui.customviews.AnswearEditText
import pl.cysator.answer.ui.customviews.AnswearEditTextNew
import pl.cysator.answer.ui.customviews.AnswearSpinner
import pl.cysator.answer.ui.customviews.CustomCheckbox
import pl.cysator.answer.ui.customviews.SelectDateView

/**
 * viewsMap values are untyped, so each view is matched by its runtime class in showFieldErrors;
 * any other class is silently ignored.
 */
class FormErrorViewHandler(resources: Resources,
                           mvpView: MvpView,
                           messagesProvider: AnswearMessagesProvider?,
                           private val viewsMap: Map<InputFieldType, Any>): DefaultErrorViewHandler(resources, messagesProvider, mvpView) {
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is CommunicationFormInputException -> {
                // Field markers are set before the alert, and the alert message comes from the
                // parent's form-input rules.
                showFieldErrors(throwable.childrenErrors)
                displayAlertView(throwable)
            }
            else -> super.handleError(throwable)
        }
    }

    private fun showFieldErrors(errors: Map<InputFieldType, CommunicationError>) {
        for (fieldType in errors.keys) {
            // Error keys with no registered view are skipped.
            val view = viewsMap[fieldType]
            view?.let {
                // Only text fields and the date view receive the message. Checkboxes and spinners
                // just switch on their error state, and AnswearEditTextNew gets an empty string
                // when the message is null.
                when (it) {
                    is AnswearEditText -> {
                        it.setError(errors[fieldType]?.errorMessage)
                        it.enableErrorState()
                    }
                    is CustomCheckbox -> it.setErrorStateEnabled(true)
                    is AnswearSpinner -> it.enableErrorState()
                    is SelectDateView -> it.setupErrorState(errors[fieldType]?.errorMessage)
                    is AnswearEditTextNew -> it.setError(errors[fieldType]?.errorMessage ?: "")
                }
            }
        }
    }
}
