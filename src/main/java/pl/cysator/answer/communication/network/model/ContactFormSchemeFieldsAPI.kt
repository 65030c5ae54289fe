/*
 * Wraps the contact form's inquiry-topic spinner, phone prefixes and an optional default prefix,
 * and converts them into the internal ContactFormScheme.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.ContactFormScheme

class ContactFormSchemeFieldsAPI(
    val inquiryTopic: ContactFormSpinnerFieldAPI,
    val defaultPrefix: String?,
    val prefixes: List<String>
) {
    fun toContactFormScheme(): ContactFormScheme {
        return ContactFormScheme(inquiryTopic.toContactFormSpinnerField(), prefixes, defaultPrefix)
    }
}
