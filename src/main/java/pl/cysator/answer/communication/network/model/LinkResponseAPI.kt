/*
 * A link's URL as received, turned into a WebLink unchanged.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.WebLink

class LinkResponseAPI(
    val url: String
) {
    fun toWebLink() = WebLink(url)
}
