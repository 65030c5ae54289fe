/*
 * Response carrying the lowest Android app version the server supports.
 */
package pl.cysator.answer.communication.network.model

class MinimumSupportedAppVersionResponseAPI(
        val androidMinVersion: Int
)
