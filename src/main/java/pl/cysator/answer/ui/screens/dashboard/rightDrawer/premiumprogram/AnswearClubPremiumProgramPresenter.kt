/*
 * Fills the premium program drawer view for one user. initWithUserPremiumProgram reads the user's
 * current and next program through PremiumProgramManager, starts an asynchronous fetch of club
 * points through UserExecutor, and sends badge, discount, progress, amount, next-level text and
 * the list of all programs to the view. Amounts pass through NetworkPriceMapper to become
 * formatted text before they reach the view. Every view call goes through viewIfAttached, so
 * nothing is shown while no view is attached. The click handlers only forward navigation requests
 * to the view.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram

import io.reactivex.functions.Consumer
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager
import pl.cysator.answer.communication.internal.model.ACPointsResponse
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.UserPremiumProgram
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.item.PremiumProgramItem
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.view.AnswearClubStepConfig

class AnswearClubPremiumProgramPresenter(
        private val premiumProgramManager: PremiumProgramManager,
        private val priceMapper: NetworkPriceMapper,
        private val userExecutor: UserExecutor
) : MvpPresenterImp<AnswearClubPremiumProgramMvp.AnswearClubPremiumProgramView>(), AnswearClubPremiumProgramMvp.AnswearClubPremiumProgramPresenter {

    private fun getNextLevelProgram(userPremiumProgram: UserPremiumProgram): AppConfig.PremiumProgram? {
        return premiumProgramManager.getNextLevelPremiumProgramByGroupType(userPremiumProgram.groupType)
    }

    private fun getCurrentProgram(userPremiumProgram: UserPremiumProgram): AppConfig.PremiumProgram? {
        // A null group type yields null, and bindUserDiscount then passes a null discount to the
        // view.
        return userPremiumProgram.groupType?.let { groupType ->
            premiumProgramManager.getPremiumProgramByGroupType(groupType)
        }
    }

    /**
     * Walks the group types in enum declaration order and skips any type with no configured
     * program, so the list can be shorter than the enum.
     */
    private fun buildProgramItems(): List<PremiumProgramItem> = AnswearClubGroupType.values()
            .mapNotNull { premiumProgramManager.getPremiumProgramByGroupType(it)?.let { premiumProgram -> PremiumProgramItem(it, priceMapper.mapToPrice(premiumProgram.threshold.toFloat()), premiumProgram.discount) } }

    /**
     * Each configured group becomes a progress step running from its own threshold to the next
     * level's threshold. For example, thresholds of 1000 and 2500 give a step from 1000 to 2500.
     * The highest level has no next program, so it gets a zero-width step from its threshold to
     * itself.
     */
    private fun buildStepConfigs() = AnswearClubGroupType.values().mapNotNull {
        val nextLevelThreshold = premiumProgramManager.getNextLevelPremiumProgramByGroupType(it)
        // Despite its name, this holds the group's own threshold, and it becomes the step's
        // minValue.
        val maxValue = premiumProgramManager.getPremiumProgramByGroupType(it)?.threshold
        if (maxValue == null) {
            null
        } else {
            AnswearClubStepConfig(
                    groupType = it,
                    minValue = maxValue,
                    maxValue = nextLevelThreshold?.threshold ?: maxValue
            )
        }
    }

    fun onAnswearClubPointsLoaded(points: ACPointsResponse) {
        viewIfAttached?.showAnswearClubPoints(
                activePointsText = priceMapper.mapToPrice(points.pointsAvailable).amountFormatted,
                inactivePointsText = priceMapper.mapToPrice(points.notActivePoints).amountFormatted
        )
    }

    private fun loadAnswearClubPoints() {
        // Runs asynchronously: the result arrives later in onAnswearClubPointsLoaded, and failures
        // go to onError.
        execute(
                single = userExecutor.aCPoints,
                reaction = Consumer(::onAnswearClubPointsLoaded),
                onError = Consumer(::onError)
        )
    }

    private fun bindCurrentAmount(userPremiumProgram: UserPremiumProgram) {
        viewIfAttached?.showCurrentAmount(priceMapper.mapToPrice(userPremiumProgram.currentAmount).amountFormatted)
    }

    private fun bindNextLevelDescription(userPremiumProgram: UserPremiumProgram, nextLevelProgram: AppConfig.PremiumProgram?) {
        // A null missing amount shows as an empty string, and so does a missing next level
        // program, so neither case fails.
        viewIfAttached?.showNextLevelDescription(
                missingAmountFormatted = userPremiumProgram.missingAmount?.let { priceMapper.mapToPrice(it.toFloat()).amountFormatted }.orEmpty(),
                discountValue = nextLevelProgram?.discount.orEmpty()
        )
    }

    private fun bindPremiumPrograms() {
        viewIfAttached?.showPremiumPrograms(buildProgramItems())
    }

    private fun bindUserDiscount(currentPremiumProgram: AppConfig.PremiumProgram?) {
        viewIfAttached?.showUserDiscount(currentPremiumProgram?.discount)
    }


    private fun bindUserProgramBadge(userPremiumProgram: UserPremiumProgram) {
        viewIfAttached?.showUserProgramBadge(
                answearClubGroupType = userPremiumProgram.groupType,
                showBonus = premiumProgramManager.isPremiumBonusUsed(userPremiumProgram)
        )
    }

    private fun bindUserProgramProgress(userPremiumProgram: UserPremiumProgram) {
        val steps = buildStepConfigs()
        // When the premium bonus is used, progress is pinned to the start of the user's own step,
        // or 0 if no step matches its group. Otherwise the current amount is truncated to whole
        // units, so 1499.9 becomes 1499.
        val currentProgress = if (premiumProgramManager.isPremiumBonusUsed(userPremiumProgram)) {
            steps.firstOrNull { it.groupType == userPremiumProgram.groupType }?.minValue ?: 0
        } else {
            userPremiumProgram.currentAmount.toInt()
        }
        viewIfAttached?.showUserProgramProgress(
                progressValue = currentProgress,
                stepsConfig = steps
        )
    }

    override fun initWithUserPremiumProgram(userPremiumProgram: UserPremiumProgram) {
        val currentProgram = getCurrentProgram(userPremiumProgram)
        val nextLevelProgram = getNextLevelProgram(userPremiumProgram)

        // Points are requested first but reach the view only when the call completes. The
        // remaining binds run at once with the data passed in.
        loadAnswearClubPoints()
        bindUserProgramBadge(userPremiumProgram)
        bindUserDiscount(currentProgram)
        bindUserProgramProgress(userPremiumProgram)
        bindCurrentAmount(userPremiumProgram)
        bindNextLevelDescription(userPremiumProgram, nextLevelProgram)
        bindPremiumPrograms()
    }

    override fun onActivePointsClick() {
        viewIfAttached?.showActivePointsView()
    }

    override fun onInactivePointsClick() {
        viewIfAttached?.showInactivePointsView()
    }

    override fun onPremiumProgramInfoClick() {
        viewIfAttached?.showPremiumProgramInfoView()
    }
}
