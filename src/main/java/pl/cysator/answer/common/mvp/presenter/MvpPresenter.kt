/*
 * Contract through which a view hands itself to a presenter and takes itself back, with the view
 * type bounded by MvpView.
 */
package pl.cysator.answer.common.mvp.presenter

import pl.cysator.answer.common.mvp.view.MvpView

/**
 * A presenter serves one view at a time, between attachView and detachView.
 */
interface MvpPresenter<V : MvpView> {

    fun attachView(view: V)

    /**
     * Only the attached view detaches itself; another view passed here is ignored.
     */
    fun detachView(view: V)
}
