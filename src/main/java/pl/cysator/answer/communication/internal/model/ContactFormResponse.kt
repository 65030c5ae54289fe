/*
 * Wraps the contact form's scheme exactly as the server returns it.
 */
package pl.cysator.answer.communication.internal.model

class ContactFormResponse(
    val formScheme: ContactFormScheme
)
