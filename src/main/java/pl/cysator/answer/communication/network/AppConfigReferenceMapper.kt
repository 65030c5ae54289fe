/*
 * Adapts the injected NetworkModelMapper's application config conversion into a plain function
 * value, so it can be passed wherever an (AppConfigAPI) -> AppConfig is expected.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.network.mapper.NetworkModelMapper
import pl.cysator.answer.communication.network.model.AppConfigAPI

private class AppConfigReferenceMapper(
    private val mapper: NetworkModelMapper
): (AppConfigAPI) -> AppConfig {

    override fun invoke(it: AppConfigAPI): AppConfig {
        return mapper.mapApplicationConfig(it)
    }
}
