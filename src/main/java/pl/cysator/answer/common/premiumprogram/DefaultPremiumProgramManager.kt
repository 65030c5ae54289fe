/*
 * Stores the premium program config most recently passed to updatePremiumProgramConfig and looks
 * up tier programs in it. Until a non-null config is set, every lookup returns null,
 * isPremiumProgramAvailable returns false and isPremiumBonusUsed returns false.
 */
package pl.cysator.answer.common.premiumprogram

import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.UserPremiumProgram
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType

class DefaultPremiumProgramManager : PremiumProgramManager {

    private var premiumProgramConfig: AppConfig.PremiumProgramConfig? = null

    /**
     * The tiers climb SILVER, GOLD, PLATINUM. A null group type falls to else and gets silver as
     * the first level, and platinum has no next level.
     */
    override fun getNextLevelPremiumProgramByGroupType(groupType: AnswearClubGroupType?): AppConfig.PremiumProgram? {
        return when (groupType) {
            AnswearClubGroupType.SILVER -> {
                premiumProgramConfig?.gold
            }

            AnswearClubGroupType.GOLD -> {
                premiumProgramConfig?.platinum
            }

            AnswearClubGroupType.PLATINUM -> {
                null
            }

            else -> {
                premiumProgramConfig?.silver
            }
        }
    }

    /**
     * The when covers every enum value with no else branch, so a new group type would need a
     * branch here.
     */
    override fun getPremiumProgramByGroupType(groupType: AnswearClubGroupType): AppConfig.PremiumProgram? {
        return when (groupType) {
            AnswearClubGroupType.SILVER -> {
                premiumProgramConfig?.silver
            }

            AnswearClubGroupType.GOLD -> {
                premiumProgramConfig?.gold
            }

            AnswearClubGroupType.PLATINUM -> {
                premiumProgramConfig?.platinum
            }
        }
    }

    /**
     * True when the tier's threshold is still above currentAmount: a threshold of 500 and an
     * amount of 300 give true. A missing group type or config gives false.
     */
    override fun isPremiumBonusUsed(userPremiumProgram: UserPremiumProgram): Boolean {
        return userPremiumProgram.groupType?.let { premiumProgramByGroupType ->
            getPremiumProgramByGroupType(premiumProgramByGroupType)?.let { premiumProgram ->
                premiumProgram.threshold > userPremiumProgram.currentAmount
            }
        } ?: false
    }

    override fun isPremiumProgramAvailable(): Boolean {
        return premiumProgramConfig != null
    }

    override fun updatePremiumProgramConfig(premiumProgramConfig: AppConfig.PremiumProgramConfig?) {
        this.premiumProgramConfig = premiumProgramConfig
    }
}
