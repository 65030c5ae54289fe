package pl.cysator.answer.communication.errors

/**
 * An error answer with a header: the header is the title, the message the body text.
 */
class CommunicationDetailedException(val title: String, message: String) : BaseCommunicationException(message)
