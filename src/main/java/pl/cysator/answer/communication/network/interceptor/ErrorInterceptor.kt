/*
 * Converts unsuccessful HTTP responses into typed communication exceptions, so only responses with
 * status below 300 reach the caller. Status codes are tested from most to least specific. For 3xx
 * and 4xx the body is decoded with Gson into CommunicationErrorResponseAPI, and whichever of its
 * fields are filled decides the exception class. An unresolvable host is reported as a connection
 * problem instead of the raw network exception.
 */
package pl.cysator.answer.communication.network.interceptor

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.UnknownHostException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource
import pl.cysator.answer.communication.errors.ApplicationUpdateRequiredException
import pl.cysator.answer.communication.errors.BaseCommunicationException
import pl.cysator.answer.communication.errors.CommunicationCheckoutForbiddenException
import pl.cysator.answer.communication.errors.CommunicationConnectionException
import pl.cysator.answer.communication.errors.CommunicationDetailedException
import pl.cysator.answer.communication.errors.CommunicationDynamicFormException
import pl.cysator.answer.communication.errors.CommunicationFatalException
import pl.cysator.answer.communication.errors.CommunicationFormInputException
import pl.cysator.answer.communication.errors.CommunicationSimpleException
import pl.cysator.answer.communication.errors.TechnicalBreakException
import pl.cysator.answer.communication.internal.model.enums.CommunicationErrorReasonType
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter
import pl.cysator.answer.communication.network.model.CommunicationErrorResponseAPI

internal class ErrorInterceptor(private val gson: Gson) : Interceptor {

    companion object {
        /**
         * UTF-8 is used to decode every error body read by readResponseBody.
         */
        private val charset: Charset = Charset.forName("UTF-8")
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        var response: Response

        try {

            response = chain.proceed(chain.request())

            // The order is required: 503 and 501 must be checked before the general `>= 500`
            // branch, or a 503 would surface as CommunicationFatalException. Any status from 300
            // to 499, for example 422 with field errors, goes to buildException.
            if (response.code == 503) {
                throw TechnicalBreakException()
            } else if (response.code == 501) {
                throw ApplicationUpdateRequiredException()
            } else if (response.code >= 500) {
                throw CommunicationFatalException()
            } else if (response.code >= 300) {
                throw buildException(response, chain.request())
            }

        } catch (e: UnknownHostException) {
            // Only UnknownHostException is translated. Every other exception, including the ones
            // thrown just above, is rethrown unchanged by the next catch.
            throw CommunicationConnectionException()
        } catch (e: Exception) {
            throw e
        }

        return response
    }

    /**
     * request(Long.MAX_VALUE) buffers the whole body, and the clone is read so the source's own
     * buffer keeps its bytes. That is why buildFormException can read the same text a second time.
     * A null body or an IOException leaves the result as an empty string, which Gson turns into
     * null and parseErrorResponse then turns into BaseCommunicationException.
     */
    private fun readResponseBody(response: Response): String {
        var responseString = ""
        val source: BufferedSource? = response.body?.source()

        source?.apply {
            try {
                request(Long.MAX_VALUE)
                val buffer: Buffer = buffer
                responseString = buffer.clone().readString(charset)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return responseString
    }

    private fun buildException(response: Response, request: Request): Exception {
        val errorResponse = parseErrorResponse(readResponseBody(response))
        val reasonType = EnumNetworkConverter.convertToCommunicationErrorReasonType(
            errorResponse.reason
        )

        // The branches are checked in order. A CHECKOUT_FORBIDDEN reason wins even when error
        // fields are present. Next comes a per-field error map, then a single error, then a header
        // with message, and finally a bare exception carrying only the title. A missing title or
        // message becomes "".
        return when {
            reasonType == CommunicationErrorReasonType.CHECKOUT_FORBIDDEN -> {
                CommunicationCheckoutForbiddenException(
                    errorResponse.communicationError,
                    errorResponse.title ?: ""
                )
            }

            errorResponse.communicationErrorsMap != null -> {
                // The body is parsed again inside buildFormException; this works only because
                // readResponseBody leaves the buffered body unconsumed.
                buildFormException(response, request)
            }

            errorResponse.communicationError != null -> {
                CommunicationSimpleException(
                    errorResponse.communicationError!!,
                    errorResponse.title ?: ""
                )
            }

            errorResponse.header != null -> {
                CommunicationDetailedException(
                    errorResponse.header,
                    errorResponse.message ?: ""
                )
            }

            else -> BaseCommunicationException(
                errorResponse.title ?: ""
            )
        }
    }

    /**
     * Both a null parse result and Gson's parsing exceptions become BaseCommunicationException.
     * Any other exception propagates as thrown.
     */
    private fun parseErrorResponse(body: String): CommunicationErrorResponseAPI {
        return try {
            gson.fromJson(body, CommunicationErrorResponseAPI::class.java)
                ?: throw BaseCommunicationException()
        } catch (e: Exception) {
            when (e) {
                is MalformedJsonException,
                is JsonParseException,
                is JsonSyntaxException,
                is JsonIOException -> throw BaseCommunicationException()

                else -> throw e
            }
        }
    }

    private fun buildFormException(response: Response, request: Request): Exception {
        val errorResponse = parseErrorResponse(readResponseBody(response))
        // Dynamic-form handling is chosen by the request, not the response: only a
        // DYNAMIC_FORM_HEADER_TYPE header equal to "ENABLED" selects the dynamic field map. In the
        // other branch, the caller has already checked communicationErrorsMap for null before
        // `!!`.
        val isDynamicForm = "ENABLED" == request.header("DYNAMIC_FORM_HEADER_TYPE")

        return if (isDynamicForm) {
            CommunicationDynamicFormException(
                errorResponse.mainCommunicationError,
                errorResponse.communicationDynamicFieldsErrorsMap!!,
                errorResponse.title ?: ""
            )
        } else {
            CommunicationFormInputException(
                errorResponse.communicationError,
                errorResponse.communicationErrorsMap!!,
                errorResponse.title ?: ""
            )
        }
    }
}
