/*
 * Screen contract for showing an article as a titled page, raw content, a URL or a PDF form.
 */
package pl.cysator.answer.ui.screens.staticarticles.articlewebview

import pl.cysator.answer.common.mvp.view.MvpView

interface ArticlesWebviewView : MvpView {

    fun displayPage(title: String, body: String)
    fun displayContent(content: String)
    fun displayUrl(url: String)
    fun openPdfForm(path: String)
}
