/*
 * Holds the contact form's schema and turns it into the app's ContactFormResponse by converting
 * the schema fields.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.ContactFormResponse

/**
 * The contact form's schema; its fields are read by ContactFormSchemeFieldsDeserializer.
 */
class ContactFormSchemeAPI(
    val schema: ContactFormSchemeFieldsAPI
) {
    fun toContactFormResponse() = ContactFormResponse(schema.toContactFormScheme())
}
