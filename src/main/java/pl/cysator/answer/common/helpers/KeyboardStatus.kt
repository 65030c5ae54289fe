/*
 * Two states of the soft keyboard: shown or hidden.
 */
package pl.cysator.answer.common.helpers

enum class KeyboardStatus {
    SHOWN,
    HIDDEN
}
