/*
 * Presenter contract of the web page screen, adding nothing to MvpPresenter.
 */
package pl.cysator.answer.ui.screens.deeplinking.webview

import pl.cysator.answer.common.mvp.presenter.MvpPresenter

interface AnswearWebviewPresenter : MvpPresenter<AnswearWebviewView>
