package pl.cysator.answer.communication.network.model

/**
 * Model describing the product producer information from the remote data source.
 */
data class ProductProducerAPI(
    val contactData: String,
    val isResponsibleEntity: Boolean
)
