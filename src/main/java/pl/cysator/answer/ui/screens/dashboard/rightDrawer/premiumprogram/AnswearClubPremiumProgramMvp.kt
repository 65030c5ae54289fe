/*
 * Defines the contract between the premium program screen and its presenter. The presenter
 * receives the user's program through initWithUserPremiumProgram, along with the three link
 * clicks. The view draws each piece of program state and opens the points history and program info
 * screens through its show...View methods.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.UserPremiumProgram
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.item.PremiumProgramItem
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.view.AnswearClubStepConfig

interface AnswearClubPremiumProgramMvp {

    interface AnswearClubPremiumProgramView : MvpView {

        /**
         * In the activity, a null group type hides the badge instead of drawing one.
         */
        fun showUserProgramBadge(
            answearClubGroupType: AnswearClubGroupType?,
            showBonus: Boolean,
        )

        fun showCurrentAmount(currentAmountFormatted: String)

        fun showUserProgramProgress(
            progressValue: Int,
            stepsConfig: List<AnswearClubStepConfig>,
        )

        fun showNextLevelDescription(missingAmountFormatted: String, discountValue: String)

        /**
         * Nullable: in the activity, null or empty text hides the discount group.
         */
        fun showUserDiscount(discountText: String?)

        fun showAnswearClubPoints(activePointsText: String, inactivePointsText: String)

        fun showActivePointsView()

        fun showInactivePointsView()

        fun showPremiumProgramInfoView()

        fun showPremiumPrograms(premiumProgramItems: List<PremiumProgramItem>)
    }

    interface AnswearClubPremiumProgramPresenter : MvpPresenter<AnswearClubPremiumProgramView> {

        fun initWithUserPremiumProgram(userPremiumProgram: UserPremiumProgram)

        fun onActivePointsClick()

        fun onInactivePointsClick()

        fun onPremiumProgramInfoClick()
    }
}
