/*
 * Screen actions driven by the deep-link presenter: reporting a Google organic source event and
 * opening the article, dashboard or web-view screen.
 */
package pl.cysator.answer.ui.screens.deeplinking

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.deeplinking.DeepLinkConfig

interface DeeplinkingView : MvpView {
    fun sendGoogleOrganicDeeplinkSourceEvent(referrer: String, deeplinkUrl: String)
    fun showArticleActivity(url: String)
    fun showDashboardActivity(config: DeepLinkConfig? = null)
    fun showWebViewActivity(url: String)
}
