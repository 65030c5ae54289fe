/*
 * Converts a contact form scheme from the API by calling the response's own toContactFormResponse
 * conversion.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.model.ContactFormSchemeAPI

internal object ContactFormResponseMapper {

    fun toContactFormResponse(response: ContactFormSchemeAPI) = response.toContactFormResponse()
}
