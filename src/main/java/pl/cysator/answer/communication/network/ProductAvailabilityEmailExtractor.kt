/*
 * Pulls the e-mail address from the initial values of a product availability notification scheme,
 * ignoring everything else in it.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.model.ProductAvailabilityNotificationSchemeAPI

private object ProductAvailabilityEmailExtractor: (ProductAvailabilityNotificationSchemeAPI) -> String {

    override fun invoke(it: ProductAvailabilityNotificationSchemeAPI)  = it.initialValues.email

}
