package pl.cysator.answer.communication.errors

import java.io.IOException

/**
 * Base of the errors the API layer raises. It is an IOException, so OkHttp passes it on from an
 * interceptor as a failed call.
 */
open class BaseCommunicationException(message: String = "") : IOException(message)
