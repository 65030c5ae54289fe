/*
 * View contract for the unavailable-server screen; beyond the base view, it only adds a restart of
 * the app.
 */
package pl.cysator.answer.ui.screens.unavailableapi

import pl.cysator.answer.common.mvp.view.MvpView

interface UnavailableAPIView : MvpView {

    /**
     * Starts the app again from its splash screen.
     */
    fun restartApp()
}
