package pl.cysator.answer.communication.errors

/**
 * The server answered with another 5xx status.
 */
class CommunicationFatalException : BaseCommunicationException()
