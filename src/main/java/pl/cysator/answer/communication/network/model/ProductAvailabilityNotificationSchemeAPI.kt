/*
 * Nests the form's prefilled e-mail inside initialValues, mirroring the response's JSON shape.
 */
package pl.cysator.answer.communication.network.model

/**
 * The availability notification form; only its initial e-mail is read.
 */
class ProductAvailabilityNotificationSchemeAPI(
    val initialValues: InitialValuesAPI
) {
    class InitialValuesAPI(
        val email: String
    )
}
