/*
 * Turns a failure into something the MvpView shows. Fatal, technical-break and update-required
 * exceptions switch to full-screen views, and every other throwable becomes an alert with one
 * message. The alert text comes from the exception's own server error when present. Form
 * exceptions can instead use a missing-fields message from the optional messages provider.
 * Otherwise it falls back to generic string resources.
 */
package pl.cysator.answer.ui.common.errorhandler

import android.content.res.Resources
import pl.cysator.answer.R
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.errors.ApplicationUpdateRequiredException
import pl.cysator.answer.communication.errors.BaseCommunicationException
import pl.cysator.answer.communication.errors.CommunicationCheckoutForbiddenException
import pl.cysator.answer.communication.errors.CommunicationConnectionException
import pl.cysator.answer.communication.errors.CommunicationDynamicFormException
import pl.cysator.answer.communication.errors.CommunicationFatalException
import pl.cysator.answer.communication.errors.CommunicationFormInputException
import pl.cysator.answer.communication.errors.CommunicationSimpleException
import pl.cysator.answer.communication.errors.TechnicalBreakException
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.ui.screens.unavailableapi.UnavailableAPIType

/**
 * Open so subclasses can intercept some errors and defer the rest to handleError; messagesProvider
 * may be null, which disables the missing-fields message.
 */
open class DefaultErrorViewHandler(val resources: Resources,
                                   val messagesProvider: AnswearMessagesProvider? = null,
                                   val view: MvpView): ErrorViewHandler {

    /**
     * Only these three exception types replace the screen; anything else, including all other
     * communication errors, reaches displayAlertView.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is CommunicationFatalException -> view.displayUnavailableServerView(UnavailableAPIType.SERVER_ERROR)
            is TechnicalBreakException -> view.displayUnavailableServerView(UnavailableAPIType.TECHNICAL_BREAK)
            is ApplicationUpdateRequiredException -> view.displayUpdateRequiredView()
            else -> displayAlertView(throwable)
        }
    }

    /**
     * Priority: a server error that reports errors wins, and a null errorMessage yields an empty
     * string. Next, non-empty formErrors with a provider give the missing-fields message.
     * Otherwise the generic API error is used. For example, formErrors with two entries and no
     * provider still gives the generic text.
     */
    private fun getDynamicFormErrorMessage(throwable: CommunicationDynamicFormException): String {
        return if (throwable.error?.hasErrors() == true) {
            throwable.error!!.errorMessage ?: ""
        } else if (throwable.formErrors.isNotEmpty() && messagesProvider != null) {
            messagesProvider.getActionMessage("FORM_EDIT_MISSING_FIELDS_MESSAGE")
        } else {
            resources.getString(R.string.general_api_error)
        }
    }

    /**
     * Same priority as the dynamic-form case, but driven by childrenErrors, the per-field errors
     * that FormErrorViewHandler also marks on views.
     */
    private fun getFormInputErrorMessage(throwable: CommunicationFormInputException): String {
        return if (throwable.error?.hasErrors() == true) {
            throwable.error!!.errorMessage ?: ""
        } else if (throwable.childrenErrors.isNotEmpty() && messagesProvider != null) {
            messagesProvider.getActionMessage("FORM_EDIT_MISSING_FIELDS_MESSAGE")
        } else {
            resources.getString(R.string.general_api_error)
        }
    }

    /**
     * Protected so subclasses can show the alert after doing their own handling. The when takes
     * the first matching branch, so the BaseCommunicationException case only catches types not
     * matched above it.
     */
    protected fun displayAlertView(throwable: Throwable) {
        val errorMessage: String = when (throwable) {
            is CommunicationSimpleException -> {
                // Shows only the first entry of the error list.
                throwable.error.errors[0]
            }
            is CommunicationFormInputException -> {
                getFormInputErrorMessage(throwable)
            }
            is CommunicationConnectionException -> {
                resources.getString(R.string.no_internet_title)
            }
            is CommunicationDynamicFormException -> {
                getDynamicFormErrorMessage(throwable)
            }
            is CommunicationCheckoutForbiddenException -> {
                // Falls back to the generic API error when the error, its list, or the list's
                // first entry is missing.
                throwable.error?.errors?.firstOrNull() ?: resources.getString(R.string.general_api_error)
            }
            is BaseCommunicationException -> {
                resources.getString(R.string.general_api_error)
            }
            else -> {
                resources.getString(R.string.unknown_error)
            }
        }
        view.showAlertView(errorMessage, false)
    }
}
