package pl.cysator.answer.ui.screens.deeplinking.webview

import pl.cysator.answer.common.mvp.view.MvpView

/**
 * The web page screen shows the page of its starting intent and needs nothing more from its
 * presenter.
 */
interface AnswearWebviewView : MvpView
