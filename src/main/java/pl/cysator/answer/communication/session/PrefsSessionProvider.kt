/*
 * Keeps the login session in the app's default SharedPreferences and tells observers when it
 * changes. Reads are plain key lookups. Saving a session token also decodes its JWT claims, stores
 * the blocked-client fields and external id from them, and may clear the whole session when the
 * token names another device id. The three subjects are created lazily by their getters, and the
 * save and clear methods reach them only through safe calls, so changes made before a getter's
 * first call go to nobody. Clearing also logs out of Facebook and Google sign-in and drops the
 * Firebase Analytics user id.
 */
package pl.cysator.answer.communication.session

import android.content.Context
import android.preference.PreferenceManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import pl.cysator.answer.common.extension.getBoolean
import pl.cysator.answer.common.extension.getInt
import pl.cysator.answer.common.extension.getString
import pl.cysator.answer.common.helpers.JWTUtils

class PrefsSessionProvider(
        val context: Context,
        private val firebaseAnalytics: FirebaseAnalytics
) : SessionProvider {

    /**
     * Created on the first call of getSessionStatusObservable; it keeps the latest logged-in flag,
     * so new subscribers receive it at once.
     */
    private var sessionStatusSubject: BehaviorSubject<Boolean>? = null
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    private var userExternalIdSubject: BehaviorSubject<String?>? = null
    /**
     * Unlike the session status, this emits only true, on the three credential saves, and replays
     * nothing to late subscribers; clearSession sends nothing here.
     */
    private var loginStateSubject: PublishSubject<Boolean>? = null

    override fun isSessionAvailable(): Boolean = !sessionToken.isNullOrEmpty()

    /**
     * Needs a session token plus at least one of e-mail, Facebook token or Google token: a session
     * token with only a stored Google token counts as logged in, while a Google token without a
     * session token does not.
     */
    override fun isUserLoggedIn(): Boolean = !(userEmail.isNullOrEmpty() && fbToken.isNullOrEmpty() && googleToken.isNullOrEmpty()) && !sessionToken.isNullOrEmpty()

    override fun getSessionStatusObservable(): Observable<Boolean> {
        if (sessionStatusSubject == null) {
            // Seeded from the stored state when first requested, since saves made before this
            // point emitted to no subject.
            sessionStatusSubject = BehaviorSubject.createDefault(isUserLoggedIn())
        }
        return sessionStatusSubject!!
    }

    override fun getLoginStatePublishObservable(): Observable<Boolean> {
        if (loginStateSubject == null) {
            loginStateSubject = PublishSubject.create()
        }
        return loginStateSubject!!
    }

    override fun getSessionToken(): String? = preferences.getString("SESSION_TOKEN", null)

    override fun getUserEmail(): String? = preferences.getString("USER_EMAIL", null)

    override fun getFbToken(): String? = preferences.getString("FB_TOKEN", null)

    override fun getGoogleToken(): String? = preferences.getString("GOOGLE_TOKEN", null)

    private fun generateDeviceId(): String {
        val uuid = UUID.randomUUID().toString()
        setDeviceId(uuid)
        return uuid
    }

    /**
     * The first call with nothing stored makes a random UUID and persists it, so later calls
     * return the same id; clearSession does not remove this key.
     */
    override fun getDeviceId(): String = preferences.getString("DEVICE_ID", null)
            ?: generateDeviceId()

    override fun isUserBlocked(): Boolean = preferences.getBoolean("CLIENT_BLOCKED", false)

    /**
     * Returns an empty string rather than null when no id was stored.
     */
    override fun getUserExternalId(): String? = preferences.getString("USER_EXTERNAL_ID", "")

    override fun getUserExternalIdBehaviorObservable(): Observable<String?> {
        if (userExternalIdSubject == null) {
            userExternalIdSubject = BehaviorSubject.createDefault(getUserExternalId())
        }
        return userExternalIdSubject!!
    }

    override fun getBlockedUserReturnPercent(): Int = preferences.getInt("BLOCKED_CLIENT_RETURN_PERCENT", -1)

    override fun getBlockedClientReason(): String? = preferences.getString("BLOCKED_CLIENT_REASON", "")

    override fun saveSessionToken(token: String) {
        preferences.edit().putString("SESSION_TOKEN", token).apply()
        // The token is written before its claims are read, so if the device check clears the
        // session, the token just saved is removed again.
        updateSessionFromToken(token)
    }

    override fun saveUserEmail(email: String) {
        preferences.edit().putString("USER_EMAIL", email).apply()
        sessionStatusSubject?.onNext(true)
        loginStateSubject?.onNext(true)
    }


    override fun saveFbToken(accessToken: String) {
        preferences.edit().putString("FB_TOKEN", accessToken).apply()
        sessionStatusSubject?.onNext(true)
        loginStateSubject?.onNext(true)
    }

    override fun saveGoogleToken(accessToken: String) {
        preferences.edit().putString("GOOGLE_TOKEN", accessToken).apply()
        sessionStatusSubject?.onNext(true)
        loginStateSubject?.onNext(true)
    }

    override fun setDeviceId(deviceId: String) {
        preferences.edit().putString("DEVICE_ID", deviceId).apply()
    }

    override fun setBlockedClient(isBlocked: Boolean) {
        preferences.edit().putBoolean("CLIENT_BLOCKED", isBlocked).apply()
    }

    override fun setUserExternalId(externalId: String?) {
        // Null or empty ids are ignored, so a token without an externalId claim keeps the
        // previously stored id and emits nothing.
        if (!externalId.isNullOrEmpty()) {
            preferences.edit().putString("USER_EXTERNAL_ID", externalId).apply()
            userExternalIdSubject?.onNext(externalId)
        }
    }

    override fun setBlockedClientReason(blockedClientReason: String) {
        preferences.edit().putString("BLOCKED_CLIENT_REASON", blockedClientReason).apply()
    }

    override fun setBlockedClientReturnPercent(returnPercent: Int) {
        preferences.edit().putInt("BLOCKED_CLIENT_RETURN_PERCENT", returnPercent).apply()
    }

    override fun clearSession() {
        preferences.edit()
                .remove("SESSION_TOKEN")
                .remove("USER_EMAIL")
                .remove("FB_TOKEN")
                .remove("GOOGLE_TOKEN")
                .remove("CLIENT_BLOCKED")
                .remove("BLOCKED_CLIENT_RETURN_PERCENT")
                .remove("BLOCKED_CLIENT_REASON")
                .apply()

        clearFacebookSession()
        clearGoogleSession()
        clearAnalyticsUserId()

        // Only the status subject gets false; the external id and device id are not among the
        // removed keys and survive.
        sessionStatusSubject?.onNext(false)
    }

    override fun ensureUserExternalId() {
        // Re-reads the claims of the stored token when the external id is missing, which also
        // rewrites the blocked fields and repeats the device check.
        if (isSessionAvailable() && getUserExternalId().isNullOrEmpty()) {
            getSessionToken()?.let { updateSessionFromToken(it) }
        }
    }

    // Stores the blocked-client state, external id and device check taken from the token's JWT claims.
    private fun updateSessionFromToken(sessionToken: String) {
        val sessionTokenFromJWT = JWTUtils.getDecodedJWTJson(sessionToken)

        // A token that cannot be decoded yields null, so each field falls back to its default: not
        // blocked, percent -1, empty reason.
        val blockedClient = sessionTokenFromJWT?.getBoolean("blockedClient", false) ?: false
        setBlockedClient(blockedClient)

        val blockedClientReturnPercent = sessionTokenFromJWT?.getInt("blockedClientReturnPercent", -1) ?: -1
        setBlockedClientReturnPercent(blockedClientReturnPercent)

        val blockedClientReason = sessionTokenFromJWT?.getString("blockedClientReason", "") ?: ""
        setBlockedClientReason(blockedClientReason)

        setUserExternalId(sessionTokenFromJWT?.getString("externalId", ""))

        val deviceId = sessionTokenFromJWT?.getString("deviceId", null)
        handleDeviceIdChange(deviceId)
    }

    // Clears the session when the token was issued for a different device id.
    private fun handleDeviceIdChange(newDeviceId: String?) = if (newDeviceId != null && getDeviceId() != newDeviceId) {
            // With stored device id "a" and a claim of "b", this removes the token saved moments
            // before and emits false. If no id was stored, getDeviceId first generates a fresh
            // UUID, which will not match the claim.
            clearSession()
    } else {
            Unit
    }

    override fun clearFacebookSession() {
        LoginManager.getInstance().logOut()
    }

    override fun clearGoogleSession() {
        Identity
                .getSignInClient(context)
                .signOut()
    }

    override fun setUserId(userId: String?) = firebaseAnalytics.setUserId(userId)


    private fun clearAnalyticsUserId() = firebaseAnalytics.setUserId(null)

    companion object

}
