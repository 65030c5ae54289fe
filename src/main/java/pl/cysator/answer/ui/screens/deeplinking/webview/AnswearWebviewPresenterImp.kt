/*
 * Presenter of the web page screen; all its behaviour comes from MvpPresenterImp.
 */
package pl.cysator.answer.ui.screens.deeplinking.webview

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp

class AnswearWebviewPresenterImp : MvpPresenterImp<AnswearWebviewView>(), AnswearWebviewPresenter
