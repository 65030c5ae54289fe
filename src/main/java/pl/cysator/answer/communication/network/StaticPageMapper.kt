/*
 * Unwraps the static page from its container response and converts it into the internal StaticPage
 * model.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.StaticPage
import pl.cysator.answer.communication.network.model.StaticPageContainerResponseAPI

internal object StaticPageMapper {

    fun toStaticPage(it: StaticPageContainerResponseAPI): StaticPage =
        it.staticPage.toStaticPage()
}
