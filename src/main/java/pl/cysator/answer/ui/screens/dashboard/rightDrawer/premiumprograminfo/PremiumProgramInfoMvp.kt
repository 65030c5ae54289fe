/*
 * Defines the contract between the premium program info screen and its presenter. The presenter
 * pushes login navigation, FAQ entries, an optional banner image, badge rows and join button
 * visibility into the view.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.FaqSectionItem
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.badgegroup.item.BadgeGroupItem

interface PremiumProgramInfoMvp {
    interface AnswearClubPremiumProgramView : MvpView {
        fun showLoginView()
        fun showFaqSection(items:List<FaqSectionItem>)
        fun showBannerImage(imageUrl:String?)
        fun showBadgeGroup(badgeGroupItems:List<BadgeGroupItem>)
        fun setJoinButtonVisible(isVisible: Boolean)
    }
    /**
     * The view only reports join clicks; all data loading is started by the presenter itself.
     */
    interface AnswearClubPremiumProgramPresenter : MvpPresenter<AnswearClubPremiumProgramView>{
        fun onJoinClick()
    }
}
