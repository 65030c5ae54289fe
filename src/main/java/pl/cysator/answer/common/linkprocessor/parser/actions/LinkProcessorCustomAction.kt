/*
 * Callback that receives the raw url and a referrer that may be null, and returns nothing.
 */
package pl.cysator.answer.common.linkprocessor.parser.actions

/**
 * Work done for every processed link, whichever screen it leads to.
 */
interface LinkProcessorCustomAction {

    fun performAction(url: String, referrer: String?)
}
