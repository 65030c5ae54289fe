/*
 * OkHttp interceptor that lets a response through only if it carries a successful API result. It
 * reads a copy of the body and parses it as a GeneralResponse JSON object. It throws
 * AnswearApiException for HTTP status 300 and above, for an unsuccessful result with an error
 * list, and for a body that is not a JSON object. The Gson instance is not injected, so setGson
 * must be called before the first request reaches intercept.
 */
package pl.cysator.answer.common.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import pl.cysator.answer.R;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.api.model.responses.ErrorResponse;
import pl.cysator.answer.common.api.model.responses.GeneralResponse;
import pl.cysator.answer.common.helpers.ResourceProvider;

@Singleton
public class ErrorInterceptor implements Interceptor {
    public static final String TAG = "ErrorInterceptor";
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    private Gson gson;
    private AnswearMessagesProvider messagesProvider;
    private ResourceProvider resourceProvider;

    @Inject
    public ErrorInterceptor(AnswearMessagesProvider messagesProvider, ResourceProvider resourceProvider) {
        this.messagesProvider = messagesProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * request(Long.MAX_VALUE) buffers the whole body, and reading from a clone leaves that buffer
     * intact, so later readers of the response still see the body. On IOException the result is an
     * empty string, which is not a JSON object and so ends in the catch path of intercept.
     */
    private String readResponseBody(Response response) {
        BufferedSource source = response.body().source();
        String responseBody = "";
        try {
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            responseBody = buffer.clone().readString(UTF8_CHARSET);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return responseBody;
    }

    /**
     * Prefers the code of the first API error entry, and falls back to the HTTP status when the
     * list is null or empty.
     */
    private int extractErrorCode(GeneralResponse<?> generalResponse, Response response) {
        if (generalResponse.getErrorResponse() != null && generalResponse.getErrorResponse().size() > 0) {
            return ((ErrorResponse) generalResponse.getErrorResponse().get(0)).getCode();
        } else {
            return response.code();
        }
    }

    /**
     * Null or empty text from the messages provider is replaced by general_api_error.
     */
    private String getErrorMessageForCode(final int errorCode) {
        String message = messagesProvider.getErrorMessage(errorCode);
        if (message == null || message.length() <= 0){
           message = resourceProvider.getString(R.string.general_api_error);
        }
        return message;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);
        Log.d("Error interceptor", "response for: " + request.url().toString());
        try {
            String responseBody = readResponseBody(originalResponse);
            // Parsing happens before the status check. For example, a 500 whose body is plain text
            // takes the catch path and gets getErrorMessageForCode(500), while a 500 with a JSON
            // object body gets general_http_error.
            GeneralResponse generalResponse = gson.fromJson(new JsonParser().parse(responseBody).getAsJsonObject(), GeneralResponse.class);
            if (originalResponse.code() >= 300) {
                throw new AnswearApiException(resourceProvider.getString(R.string.general_http_error), originalResponse.code());
            }

            // An unsuccessful result with an empty error list still throws, with the HTTP status
            // as its code. An unsuccessful result with a null list, or any successful result, is
            // returned unchanged.
            if (generalResponse != null && !generalResponse.isActionSuccess() && generalResponse.getErrorResponse() != null) {
                AnswearApiException exception = new AnswearApiException(getErrorMessageForCode(extractErrorCode(generalResponse, originalResponse)), extractErrorCode(generalResponse, originalResponse));
                Log.d("Error interceptor", "Api error: " + exception.getMessage() + "  code: " + exception.getCode() + "  body: " + responseBody);
                throw exception;
            } else {
                return originalResponse;
            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            Log.d(TAG, "RESPONSE CODE: " +originalResponse.code() + " message: " + originalResponse.message() );
            throw new AnswearApiException(getErrorMessageForCode(originalResponse.code()), originalResponse.code());
        }
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }
}
