/*
 * Each refresh shows loading and sends the minimum-supported-version request with its flag set to
 * true. Success and failure both hide loading, but only while the view is still attached.
 */
package pl.cysator.answer.ui.screens.unavailableapi

import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.core.CoreExecutor

/**
 * Refresh on the technical break or server error screen asks the server for its config again.
 * The app starts over only once the server answers; until then the screen stays.
 */
class UnavailableAPIPresenterImp(
    private val coreExecutor: CoreExecutor,
    private val messagesProvider: AnswearMessagesProvider,
    private val resourceProvider: ResourceProvider,
    private val type: UnavailableAPIType
) : MvpPresenterImp<UnavailableAPIView>(), UnavailableAPIPresenter {

    override fun onRefreshClick() {
        view.showLoading()
        // Any successful answer counts as the server being back. Its value is ignored, so the
        // version itself decides nothing here.
        execute(coreExecutor.getMinimumSupportedAppVersion(true), { onServerAvailable() }, ::onServerStillUnavailable)
    }

    private fun onServerAvailable() {
        if (isViewAttached) {
            view.hideLoading()
            view.restartApp()
        }
    }

    /**
     * Not passed to the error handler, which would open this same screen again.
     */
    private fun onServerStillUnavailable(@Suppress("UNUSED_PARAMETER") throwable: Throwable) {
        if (isViewAttached) {
            view.hideLoading()
            // The alert text is looked up by key from the messages provider on each failure.
            view.showAlertView(messagesProvider.getActionMessage("TECHNICAL_BREAK_FAILURE_MESSAGE"), false)
        }
    }
}
