package pl.cysator.answer.communication.errors

/**
 * The server answered 501: this app version is no longer supported.
 */
class ApplicationUpdateRequiredException : BaseCommunicationException()
