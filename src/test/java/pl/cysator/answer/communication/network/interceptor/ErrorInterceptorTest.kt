/*
 * Drives ErrorInterceptor through a real OkHttp client whose last interceptor answers every
 * request with a fixed status and body, so the mapping from status and JSON body to exception
 * class can be checked without a network. Gson is built the same way the app builds it, with an
 * error container deserializer that is handed the finished Gson afterwards. Exceptions thrown by
 * the interceptor come out of execute(); failureOf catches the base communication type and returns
 * it, and a status that passes fails the test instead. A request header switches field errors from
 * the fixed-field form exception to the dynamic-form one, which is keyed by dotted paths.
 */
package pl.cysator.answer.communication.network.interceptor

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.cysator.answer.communication.errors.ApplicationUpdateRequiredException
import pl.cysator.answer.communication.errors.BaseCommunicationException
import pl.cysator.answer.communication.errors.CommunicationCheckoutForbiddenException
import pl.cysator.answer.communication.errors.CommunicationDetailedException
import pl.cysator.answer.communication.errors.CommunicationDynamicFormException
import pl.cysator.answer.communication.errors.CommunicationFatalException
import pl.cysator.answer.communication.errors.CommunicationFormInputException
import pl.cysator.answer.communication.errors.CommunicationSimpleException
import pl.cysator.answer.communication.errors.TechnicalBreakException
import pl.cysator.answer.communication.internal.model.InputFieldType
import pl.cysator.answer.communication.network.model.CommunicationErrorContainerAPI
import pl.cysator.answer.communication.network.serialization.CommunicationErrorContainerDeserializer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorInterceptorTest {

    // The error container is read the way NetModule.provideGson registers it.
    private val gson: Gson = CommunicationErrorContainerDeserializer().let { deserializer ->
        GsonBuilder().registerTypeAdapter(CommunicationErrorContainerAPI::class.java, deserializer).create()
            .also { deserializer.setGson(it) }
    }

    private fun call(code: Int, body: String = "{}", dynamicForm: Boolean = false): Response {
        // Interceptors run in the order they were added, so ErrorInterceptor sees the response
        // that the lambda builds. The lambda never calls proceed(), so no request leaves the
        // process.
        val client = OkHttpClient.Builder()
            .addInterceptor(ErrorInterceptor(gson))
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                    .body(body.toResponseBody("application/json".toMediaType()))
                    .build()
            }
            .build()
        // The URL only has to be well formed, because the answering interceptor replies before any
        // connection is made.
        val request = Request.Builder().url("http://localhost/api/front/test")
            .apply { if (dynamicForm) header("DYNAMIC_FORM_HEADER_TYPE", "ENABLED") }
            .build()
        return client.newCall(request).execute()
    }

    private fun failureOf(code: Int, body: String = "{}", dynamicForm: Boolean = false): Throwable =
        try {
            call(code, body, dynamicForm)
            // AssertionError is not a BaseCommunicationException, so it escapes the catch below
            // and fails the test, naming the status.
            throw AssertionError("status $code passed")
        } catch (e: BaseCommunicationException) {
            e
        }

    @Test
    fun serverStatusesGiveTheirOwnExceptionsBeforeTheGeneralOne() {
        // assertSame on javaClass demands the exact class, so a subclass would not pass. Here 503,
        // 501 and 500 each map to their own type.
        assertSame(TechnicalBreakException::class.java, failureOf(503).javaClass)
        assertSame(ApplicationUpdateRequiredException::class.java, failureOf(501).javaClass)
        assertSame(CommunicationFatalException::class.java, failureOf(500).javaClass)
        // A success status passes through with its body left unread, so a body that is not JSON
        // causes no error.
        assertEquals(200, call(200, "not json").code)
    }

    @Test
    fun clientErrorBodiesChooseTheExceptionByWhatTheyCarry() {
        // The CHECKOUT_FORBIDDEN reason takes precedence over the errors list, and the title
        // becomes the message.
        val forbidden = failureOf(403, """{"title":"Closed","reason":"CHECKOUT_FORBIDDEN","errors":{"errors":["no"]}}""")
        assertEquals("Closed", (forbidden as CommunicationCheckoutForbiddenException).message)

        // A top-level errors list gives the simple exception, which carries the listed message.
        val simple = failureOf(400, """{"title":"Bad","errors":{"errors":["Code expired"]}}""")
        assertEquals("Code expired", (simple as CommunicationSimpleException).error.errorMessage)

        // The header and message keys give the detailed exception: header becomes its title and
        // message its message.
        val detailed = failureOf(400, """{"header":"Sorry","message":"Try later"}""")
        assertEquals("Sorry", (detailed as CommunicationDetailedException).title)
        assertEquals("Try later", detailed.message)

        // A body with only a title gives the base exception, which carries that title as its
        // message.
        val bare = failureOf(404, """{"title":"Not found"}""")
        assertSame(BaseCommunicationException::class.java, bare.javaClass)
        assertEquals("Not found", bare.message)

        // An error status with a body that cannot be parsed still ends as the base exception, not
        // as a parse failure.
        assertSame(BaseCommunicationException::class.java, failureOf(400, "<html>").javaClass)
    }

    @Test
    fun fieldErrorsGoToTheFormExceptionOrByPathToTheDynamicOne() {
        // Errors are grouped under children by field name; street holds an empty array rather than
        // an errors object.
        val body = """{"title":"Form","errors":{"children":{"email":{"errors":["Wrong e-mail"]},"city":{"errors":["No city"]},"street":[]}}}"""
        val form = failureOf(400, body) as CommunicationFormInputException
        assertEquals("Wrong e-mail", form.getFieldErrorMessage(InputFieldType.EMAIL))
        // The city error is mirrored onto the canonicalized city input.
        assertEquals("No city", form.getFieldErrorMessage(InputFieldType.CITY_CANONICALIZED))
        // Street's empty array yields no message, so the lookup returns null.
        assertNull(form.getFieldErrorMessage(InputFieldType.STREET))

        // With the dynamic-form header, nested children build the key by appending each name
        // followed by a dot, giving "address.city.".
        val nested = """{"errors":{"children":{"address":{"children":{"city":{"errors":["No city"]}}}}}}"""
        val dynamic = failureOf(400, nested, dynamicForm = true) as CommunicationDynamicFormException
        assertEquals("No city", dynamic.formErrors["address.city."]?.errorMessage)
    }

    @Test
    fun anErrorStatusWithAnEmptyBodyGivesTheBaseException() {
        // An error status with an empty body also gives the base exception.
        assertSame(BaseCommunicationException::class.java, failureOf(404, "").javaClass)
    }

    @Test
    fun anErrorTreeWithoutMessagesGivesTheTitleAlone() {
        // The errors object has an empty list and no children, so there is nothing for a simple or
        // form exception to carry; only the title is reported.
        val bare = failureOf(400, """{"title":"Form","errors":{"errors":[],"children":{}}}""")
        assertSame(BaseCommunicationException::class.java, bare.javaClass)
        assertEquals("Form", bare.message)
    }
}
