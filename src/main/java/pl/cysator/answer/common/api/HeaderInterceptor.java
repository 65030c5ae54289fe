/*
 * OkHttp interceptor that replaces a marker header, CUSTOM_HEADER_TYPE, with a Bearer token
 * header. The header name and the token are chosen by the marker's value, and the token is read
 * from preferences when the request is sent. Requests without the marker, with an unrecognised
 * value, or whose token is empty go on unchanged, marker included.
 */
package pl.cysator.answer.common.api;

import android.text.TextUtils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import pl.cysator.answer.common.AnswearPreferences;

public class HeaderInterceptor implements Interceptor {
    public static final String TAG = "HeaderInterceptor";

    private AnswearPreferences preferences;

    @Inject
    public HeaderInterceptor(AnswearPreferences preferences) {
        this.preferences = preferences;
    }

    private String headerNameForType(String headerType) {
        switch (headerType) {
            case "PUBLIC":
                return "X-Client-Authorization";
            case "PRIVATE":
            case "REFRESH":
                return "Authorization";
            default:
                return "";
        }
    }

    /**
     * An unknown type returns null, which intercept treats like an empty token.
     */
    private String tokenForType(String headerType) {
        switch (headerType) {
            case "PUBLIC":
                return preferences.getApiToken();
            case "PRIVATE":
                return preferences.getUserToken();
            case "REFRESH":
                return preferences.getRefreshToken();
        }
        return null;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String customHeaderType = request.header("CUSTOM_HEADER_TYPE");
        if (TextUtils.isEmpty(customHeaderType)) {
            return chain.proceed(request);
        }
        String token = tokenForType(customHeaderType);
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        // header() replaces any existing value, so for PRIVATE with token t the request ends up
        // with exactly one header, Authorization: Bearer t.
        Request.Builder newRequestBuilder = request.newBuilder()
                .removeHeader("CUSTOM_HEADER_TYPE")
                .header(headerNameForType(customHeaderType), String.format("Bearer %s", token));
        return chain.proceed(newRequestBuilder.build());
    }
}
