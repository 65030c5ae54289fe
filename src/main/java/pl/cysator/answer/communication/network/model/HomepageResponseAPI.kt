package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile

/**
 * A home page; its rows are read one by one with HomepageTileDeserializer.
 */
class HomepageResponseAPI(
    val pageRows: List<HomepageBaseTile>
)
