/*
 * Fills the premium program info view when it attaches. FAQ items and banners come from
 * CoreExecutor calls run through the base execute helper. Badge rows and join button visibility
 * are computed on the spot from PremiumProgramManager and UserExecutor. Every path that touches
 * the view first checks isViewAttached, so results that arrive after detach are dropped.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager
import pl.cysator.answer.communication.internal.model.FaqSectionItem
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType
import pl.cysator.answer.communication.internal.model.enums.FaqSectionType
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.badgegroup.item.BadgeGroupItem

class PremiumProgramInfoPresenter(
    private val userExecutor: UserExecutor,
    private val premiumProgramManager: PremiumProgramManager,
    private val coreExecutor: CoreExecutor
) : MvpPresenterImp<PremiumProgramInfoMvp.AnswearClubPremiumProgramView>(),
    PremiumProgramInfoMvp.AnswearClubPremiumProgramPresenter {

    /**
     * Walks every AnswearClubGroupType value in declaration order and keeps only those the manager
     * has a program for. For example, with three group types and programs known for two, two rows
     * are produced in enum order.
     */
    private fun buildBadgeGroupItems(): List<BadgeGroupItem> = AnswearClubGroupType.values().mapNotNull { groupType ->
        premiumProgramManager.getPremiumProgramByGroupType(groupType)?.let { premiumProgram ->
            BadgeGroupItem(
                groupType = groupType,
                discount = premiumProgram.discount
            )
        }
    }

    private fun onFaqSectionItemsLoaded(faqSectionItems: List<FaqSectionItem>) {
        if (isViewAttached()) {
            view.showFaqSection(faqSectionItems)
        }
    }

    private fun loadBanners() {
        execute(
            coreExecutor.getAnswearClubBanners(),
            { banners ->
                val firstBanner = banners.firstOrNull()
                // Only the first banner is shown. An empty list gives null, which the view gets as
                // "no image".
                showBanner(firstBanner?.imageUrl)
            },
            {
                // On the failure path the banner is also cleared with null, so the view gets a
                // call either way.
                showBanner(null)
            }
        )
    }

    private fun loadFaqSection() {
        execute(
            coreExecutor.getFaqSectionItems(FaqSectionType.ANSWEAR_CLUB),
            ::onFaqSectionItemsLoaded,
            ::onError
        )
    }

    private fun updateBadgeGroup() {
        if (isViewAttached()) {
            view.showBadgeGroup(buildBadgeGroupItems())
        }
    }

    private fun showBanner(url: String?) {
        if (isViewAttached()) {
            view.showBannerImage(url)
        }
    }

    private fun updateJoinButton() {
        if (isViewAttached()) {
            // Joining is offered only to users who are not logged in, so a logged-in user never
            // sees the button.
            view.setJoinButtonVisible(!userExecutor.isUserLoggedIn())
        }
    }

    override fun onJoinClick() {
        if (isViewAttached()) {
            view.showLoginView()
        }
    }

    /**
     * super runs first so the view counts as attached before the loads and updates below check
     * isViewAttached. The two loads go through execute, while the badge and button updates are
     * computed directly.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        loadFaqSection()
        loadBanners()
        updateBadgeGroup()
        updateJoinButton()
    }

}
