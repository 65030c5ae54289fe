package pl.cysator.answer.ui.screens.staticarticlesnew.usefulinfobase

import pl.cysator.answer.common.mvp.view.MvpView

interface StaticArticlesBaseView : MvpView {

    /**
     * Only names are shown; the same strings come back through onItemClicked.
     */
    fun displayStaticArticles(articlesList: List<String>)
}
