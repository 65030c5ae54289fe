/*
 * Single entry point that turns a url and an optional referrer into a LinkProcessorResult.
 */
package pl.cysator.answer.common.linkprocessor

import pl.cysator.answer.common.linkprocessor.model.LinkProcessorResult

/**
 * Turns a link (a deep link, a push's url, a link inside the app) into the place in the app it
 * leads to.
 */
interface LinkProcessor {

    fun processLink(url: String, referrer: String?): LinkProcessorResult
}
