/*
 * Kinds of flash messages: ERROR, and UNKNOWN besides.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class FlashMessageType {
    ERROR,
    UNKNOWN
}
