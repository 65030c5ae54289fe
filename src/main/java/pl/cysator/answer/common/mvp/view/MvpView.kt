/*
 * Display calls any presenter may make on its attached view. MvpActivity and MvpFragment carry
 * them out with Android UI, so presenters need not touch it.
 */
package pl.cysator.answer.common.mvp.view

import pl.cysator.answer.ui.screens.unavailableapi.UnavailableAPIType

/**
 * What every presenter may ask of its view, beside the calls of the screen's own contract.
 */
interface MvpView {

    fun showLoading()

    /**
     * Like showLoading, for views that otherwise show their loader with a delay.
     */
    fun showLoadingImmediately()

    fun hideLoading()

    fun showError(throwable: Throwable)

    fun showErrorMessage(message: String)

    /**
     * hideOnClickOutside decides whether a tap outside the dialog dismisses it.
     */
    fun showAlertView(message: String, hideOnClickOutside: Boolean)

    fun displayUnavailableServerView(type: UnavailableAPIType)

    fun displayUpdateRequiredView()
}
