package pl.cysator.answer.communication.network.model

/**
 * A media file by name and version; the UrlGenerator makes its addresses.
 */
class VersionedMediaAPI(
    val name: String,
    val version: String
)
