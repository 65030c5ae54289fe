package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.AnswearClubEventType

/**
 * What a club history entry was created for: a purchase or a purchase return, by its number.
 */
class AnswearClubEventIdentifier(
    val type: AnswearClubEventType,
    val number: String
)
