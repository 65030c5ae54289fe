package pl.cysator.answer.communication.errors

/**
 * The server host could not be resolved: no connection.
 */
class CommunicationConnectionException : BaseCommunicationException()
