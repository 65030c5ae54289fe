/*
 * Wraps the list of additional services that one answer returns.
 */
package pl.cysator.answer.communication.network.model

class AdditionalServicesResponseAPI(
    val services: List<AdditionalServiceAPI>
)
