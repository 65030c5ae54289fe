/*
 * Describes one step of AnswearClubProgressBar: its group type and the minValue..maxValue progress
 * range.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.view

import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType

data class AnswearClubStepConfig(
    val groupType: AnswearClubGroupType,
    val minValue: Int,
    val maxValue: Int,
)
