/*
 * Sets out the view contract for screens that show a list of article names and a footer built from
 * icon sections.
 */
package pl.cysator.answer.ui.screens.staticarticles.usefulinfobase

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.FooterIconsSection

interface StaticArticlesBaseView : MvpView {

    fun displayStaticArticles(articlesList: List<String>)

    fun showFooter(footerSections: List<FooterIconsSection>)
}
