/*
 * Wraps a single web address string, kept as given.
 */
package pl.cysator.answer.communication.internal.model

class WebLink(
    val url: String
)
