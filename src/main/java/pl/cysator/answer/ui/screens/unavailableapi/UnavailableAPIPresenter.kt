/*
 * Contract for the unavailable-server presenter; the view's refresh action is its only input.
 */
package pl.cysator.answer.ui.screens.unavailableapi

import pl.cysator.answer.common.mvp.presenter.MvpPresenter

interface UnavailableAPIPresenter : MvpPresenter<UnavailableAPIView> {

    fun onRefreshClick()
}
