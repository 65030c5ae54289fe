/*
 * Implementations receive any Throwable through one method and decide how to show it.
 */
package pl.cysator.answer.ui.common.errorhandler

/**
 * Turns an error into what the user sees. A view runs every handler it holds, in the order added.
 */
interface ErrorViewHandler {

    fun handleError(throwable: Throwable)
}
