/*
 * The five topics a contact message can have.
 */
package pl.cysator.answer.communication.internal.model

enum class ContactMessageTopicType {
    ORDER,
    RETURN,
    COMPLAINT,
    PRODUCT,
    OTHER
}
