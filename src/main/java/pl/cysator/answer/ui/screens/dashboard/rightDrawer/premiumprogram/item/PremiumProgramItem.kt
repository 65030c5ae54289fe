/*
 * Holds one premium program entry as a plain value: its group type, threshold price and discount
 * text.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.item

import pl.cysator.answer.communication.internal.model.Price
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType

data class PremiumProgramItem(
    val groupType: AnswearClubGroupType,
    val thresholdPrice: Price,
    val discount: String,
)
