/*
 * Holds a group's name and behaviour as plain strings from the network.
 */
package pl.cysator.answer.communication.network.model

data class AnswearClubGroupAPI(
    val name: String,
    val behaviour: String
)
