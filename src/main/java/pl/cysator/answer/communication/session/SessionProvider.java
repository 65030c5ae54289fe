/*
 * Getters read the current session values, and the save and set methods replace them one at a
 * time. clearSession, clearFacebookSession and clearGoogleSession drop the whole session or only
 * its Facebook or Google part. Session and login state are also offered as Observable<Boolean>
 * streams, and the external user id as an Observable<String>, so callers can follow changes
 * instead of calling the getters again.
 */
package pl.cysator.answer.communication.session;

import io.reactivex.Observable;

/**
 * The user's session with the shop: the session token the API gave, the account it belongs to
 * (e-mail or a Facebook/Google token), the device, and the blocked-client state read from the
 * token.
 */
public interface SessionProvider {

    boolean isSessionAvailable();

    boolean isUserLoggedIn();

    Observable<Boolean> getSessionStatusObservable();

    Observable<Boolean> getLoginStatePublishObservable();

    String getSessionToken();

    String getUserEmail();

    String getFbToken();

    String getGoogleToken();

    String getDeviceId();

    boolean isUserBlocked();

    String getUserExternalId();

    Observable<String> getUserExternalIdBehaviorObservable();

    int getBlockedUserReturnPercent();

    String getBlockedClientReason();

    void saveSessionToken(String token);

    void saveUserEmail(String email);

    void saveFbToken(String accessToken);

    void saveGoogleToken(String accessToken);

    void setDeviceId(String deviceId);

    void setBlockedClient(boolean isBlocked);

    void setUserExternalId(String externalId);

    void setBlockedClientReason(String blockedClientReason);

    void setBlockedClientReturnPercent(int returnPercent);

    void clearSession();

    void ensureUserExternalId();

    void clearFacebookSession();

    void clearGoogleSession();

    void setUserId(String userId);
}
