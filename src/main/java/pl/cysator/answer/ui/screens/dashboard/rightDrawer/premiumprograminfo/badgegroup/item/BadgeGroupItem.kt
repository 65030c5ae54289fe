/*
 * Pairs one club group type with its discount text to make one badge row.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.badgegroup.item

import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType

data class BadgeGroupItem(val groupType: AnswearClubGroupType, val discount:String)
