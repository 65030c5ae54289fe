/*
 * Handles HTTP 401 retries for OkHttp as an Authenticator, choosing between two credentials by the
 * headers the failed request carried. A request with a user Authorization header gets a refreshed
 * user token when a refresh token is stored. Otherwise a stale X-Client-Authorization token is
 * replaced. withApiService must be called before the first private retry, because the refresh uses
 * that service.
 */
package pl.cysator.answer.common.api;

import android.text.TextUtils;

import eu.inloop.localmessagemanager.LocalMessageManager;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import pl.cysator.answer.R;
import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;
import pl.cysator.answer.common.api.model.responses.AuthorizationResponse;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class Authorizator implements Authenticator {
    @Inject
    public Authorizator(AnswearPreferences preferences, AnswearAPIConfigurationProvider provider){
        this.preferences = preferences;
        this.configurationProvider = provider;
    }

    public static final String AUTHORIZATION_PRIVATE_HEADER_KEY = "Authorization";
    public static final String AUTHORIZATION_PUBLIC_HEADER_KEY = "X-Client-Authorization";
    /**
     * Format pattern, so the token "abc" becomes "Bearer abc".
     */
    public static final String AUTHORIZATION_BEARER = "Bearer %s";
    public static final String TAG = "Authorizator";
    private AnswearPreferences preferences;
    private AnswearAuthorizationService authorizationService;
    private AnswearAPIConfigurationProvider configurationProvider;

    private Request addUserTokenHeader(Request request) {
        // Refreshes first, then reads preferences. A failed refresh clears the user token, which
        // takes the null branch below.
        refreshUserToken();
        String token = preferences.getUserToken();
        // A null return tells OkHttp not to retry, and the session-invalid broadcast is sent.
        if (token == null){
            notifyInvalidSession();
            return null;
        }
        return request.newBuilder()
                .header(AUTHORIZATION_PRIVATE_HEADER_KEY, String.format(AUTHORIZATION_BEARER, token))
                .build();
    }

    private Request addApiTokenHeader(Request request) {
        // Clears the stored API token, runs the hook, then re-reads the preference and retries
        // with whatever value it now holds.
        preferences.setApiToken(null);
        onApiTokenCleared();
        String fetchedTokenValue = preferences.getApiToken();
        Timber.i("FETCHED TOKEN: " + !TextUtils.isEmpty(fetchedTokenValue));
        return request.newBuilder()
                .header(AUTHORIZATION_PUBLIC_HEADER_KEY, String.format(AUTHORIZATION_BEARER, fetchedTokenValue))
                .build();

    }

    private void onApiTokenCleared() {

    }

    private void saveTokens(AuthorizationResponse token) {
        preferences.setUserToken(token.getAccessToken());
        preferences.setRefreshToken(token.getRefreshToken());
    }

    private boolean isPublicTokenStale(String header) {
        String token = preferences.getApiToken();
        Timber.i("API TOKEN: " + !TextUtils.isEmpty(token));
        // Stale when no API token is stored, or when the failed request already carried the
        // current token.
        return TextUtils.isEmpty(token) || (header != null && header.contains(token));
    }

    private boolean isPrivateTokenRefreshable(String header) {
        String token = preferences.getRefreshToken();
        return header != null && !TextUtils.isEmpty(token);
    }

    private void clearSession(Throwable throwable) {
        preferences.setUserToken(null);
        preferences.setApiToken(null);
        preferences.setUserId(null);
        preferences.setUserEmailHash(null);
        preferences.clearUserOrderCount();

    }

    private void refreshUserToken() {
        // Subscribing on Schedulers.immediate runs the subscription on the OkHttp thread. Success
        // saves both tokens; an error wipes session data through clearSession.
        authorizationService.refreshToken()
                .subscribeOn(Schedulers.immediate())
                .subscribe(loginResponse -> saveTokens(loginResponse),
                        throwable ->
                                clearSession(throwable));
    }

    private void notifyInvalidSession() {
        LocalMessageManager.getInstance().send(R.string.invalid_session_local_broadcast_id);
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // A prior response means this request is already a retry, so the code gives up after one
        // attempt instead of looping.
        if (response.priorResponse() != null) {
            return null;
        }

        // Auth and refresh endpoints are never retried, so a failing refresh cannot trigger
        // another refresh.
        if (response.request().url().toString().endsWith("auth") || response.request().url().toString().endsWith("refresh")) {
            return null;
        }

        Request request = response.request();
        String authHeader = request.header(AUTHORIZATION_PRIVATE_HEADER_KEY);
        // The private check runs first, so a request with both headers is retried with the user
        // token only.
        if (isPrivateTokenRefreshable(authHeader)) {
            Timber.i("AUTH PRIVATE HEADER KEY");
            request = addUserTokenHeader(request);
            return request;
        }

        authHeader = request.header(AUTHORIZATION_PUBLIC_HEADER_KEY);
        if (isPublicTokenStale(authHeader)) {
            Timber.i("AUTH PUBLIC HEADER KEY");
            request = addApiTokenHeader(request);
            return request;
        }

        Timber.i("AUTH NULL");
        return null;
    }

    public void withApiService(AnswearAuthorizationService authorizationService) {
        this.authorizationService = authorizationService;
    }
}
