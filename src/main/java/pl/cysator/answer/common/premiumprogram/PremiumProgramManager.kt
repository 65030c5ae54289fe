/*
 * Defines premium program lookups by club tier. A config is supplied through
 * updatePremiumProgramConfig, and the other methods read from it.
 */
package pl.cysator.answer.common.premiumprogram

import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.UserPremiumProgram
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType

interface PremiumProgramManager {
    fun updatePremiumProgramConfig(premiumProgramConfig: AppConfig.PremiumProgramConfig?)
    /**
     * Accepts a null group type, unlike getPremiumProgramByGroupType, so callers can ask for the
     * first tier.
     */
    fun getNextLevelPremiumProgramByGroupType(groupType: AnswearClubGroupType?): AppConfig.PremiumProgram?
    fun getPremiumProgramByGroupType(groupType: AnswearClubGroupType): AppConfig.PremiumProgram?
    fun isPremiumBonusUsed(userPremiumProgram: UserPremiumProgram): Boolean
    fun isPremiumProgramAvailable(): Boolean
}
