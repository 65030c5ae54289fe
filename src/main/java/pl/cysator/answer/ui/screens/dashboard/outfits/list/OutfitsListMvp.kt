/*
 * Declares how the outfits list screen and its presenter talk. The presenter hears when the list
 * reaches its end and answers with the accumulated outfits or a not-available message.
 */
package pl.cysator.answer.ui.screens.dashboard.outfits.list

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.OutfitLink

/**
 * Contract between the outfits list screen and its presenter.
 */
interface OutfitsListMvp {

    interface OutfitsListView : MvpView {
        /**
         * Gets the whole list loaded so far, not just the newest page.
         */
        fun showOutfits(outfits: List<OutfitLink>)

        fun showOutfitsNotAvailableMessage()
    }

    interface OutfitsListPresenter : MvpPresenter<OutfitsListView> {
        fun onListScrolledToEnd()
    }
}
