/*
 * Response wrapper that holds the available colour versions of a closet product.
 */
package pl.cysator.answer.communication.network.model

internal class ClosetProductVariationsResponseAPI(
        val availableColorversions: List<ClosetProductVariantAPI>
)
