/*
 * Maps a brand's name and slug to Brand; the class is open.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.Brand

open class BrandAPI(
    val name: String,
    val slug: String
) {
    fun toBrand() = Brand(name, slug)
}
