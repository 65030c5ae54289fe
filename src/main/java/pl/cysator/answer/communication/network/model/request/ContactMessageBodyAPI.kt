/*
 * Request body of a contact message; additionalAnswer is its only optional field.
 */
package pl.cysator.answer.communication.network.model.request

class ContactMessageBodyAPI(
    val name: String,
    val emailAddress: String,
    val phoneNumber: String,
    val topicDetailsId: String,
    val more: String,
    val additionalAnswer: String?
)
