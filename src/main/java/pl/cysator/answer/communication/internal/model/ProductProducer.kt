/*
 * Pairs a producer's contact text with whether it is the responsible entity.
 */
package pl.cysator.answer.communication.internal.model

data class ProductProducer(
    val contactData: String,
    val isResponsibleEntity: Boolean
)
