/*
 * Converts a static articles network response into the internal StaticArticlesResponse model by
 * delegating to the injected NetworkModelMapper, holding no state besides that mapper.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.StaticArticlesResponse
import pl.cysator.answer.communication.network.mapper.NetworkModelMapper
import pl.cysator.answer.communication.network.model.StaticArticlesResponseAPI

class StaticArticlesResponseMapper(
    private val mapper: NetworkModelMapper
) {

    fun mapStaticArticles(response: StaticArticlesResponseAPI): StaticArticlesResponse =
        mapper.mapStaticArticlesResponse(response)
}
