package pl.cysator.answer.communication.errors

/**
 * The server answered 503: a technical break.
 */
class TechnicalBreakException : BaseCommunicationException()
