/*
 * Presenter contract that turns a deep-link URL into in-app navigation.
 */
package pl.cysator.answer.ui.screens.deeplinking

import pl.cysator.answer.common.mvp.presenter.MvpPresenter

interface DeeplinkingPresenter : MvpPresenter<DeeplinkingView> {
    fun requestAppNavigationItem(url: String)
}
