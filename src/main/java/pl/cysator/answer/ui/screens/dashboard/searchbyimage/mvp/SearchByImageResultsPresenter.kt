/*
 * Declares what the search-by-image results screen reports to its presenter: the detections to
 * show, a newly selected detection index or gender, and a product tap.
 * SearchByImageResultsFragment calls setDetectedFeatures when its view is created and again on
 * retry, and forwards its adapters' selection callbacks to the other methods.
 */
package pl.cysator.answer.ui.screens.dashboard.searchbyimage.mvp

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.SearchByImageGender
import pl.cysator.answer.communication.internal.model.SearchByImageResponse
import pl.cysator.answer.ui.screens.dashboard.searchbyimage.view.SearchByImageResultsView

/**
 * Actions of the search-by-image results screen.
 */
interface SearchByImageResultsPresenter : MvpPresenter<SearchByImageResultsView> {
    /**
     * Gives the items detected on the searched image; calling it again with the same detections
     * only redraws the view.
     */
    fun setDetectedFeatures(features: SearchByImageResponse)

    fun onDetectedProductIndexChanged(index: Int)

    fun onGenderSelectionChanged(gender: SearchByImageGender)

    fun onProductClicked(id: Int)
}
