/*
 * Declares an abstract presenter for article-list screens whose one required hook handles a click
 * on an item, which it receives by its displayed name.
 */
package pl.cysator.answer.ui.screens.staticarticles.usefulinfobase

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp

abstract class StaticArticlesBasePresenter<V : StaticArticlesBaseView> : MvpPresenterImp<V>() {

    abstract fun onItemClicked(name: String)
}
