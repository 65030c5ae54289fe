/*
 * Bundles a contact form's inquiry-topic spinner field with its allowed prefixes and an optional
 * default prefix.
 */
package pl.cysator.answer.communication.internal.model

class ContactFormScheme(
    val inquiryTopic: ContactFormSpinnerField,
    val prefixes: List<String>,
    val defaultPrefix: String?
)
