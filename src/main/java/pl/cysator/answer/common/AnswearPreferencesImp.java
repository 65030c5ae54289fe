/*
 * Stores every setting as a typed entry in the context's default SharedPreferences, one string key
 * per value. Each setter opens its own editor and calls apply, so the in-memory copy changes at
 * once and the disk write follows asynchronously. Getters supply fixed fallbacks when a key is
 * absent: null for strings, false for flags, 0 for timestamps and hint counters, -1 for the local
 * id and order count. Personalization consent changes are also pushed to a lazily created
 * BehaviorSubject. clearUserData chains several setters to wipe the signed-in user while leaving
 * consent, counters and tracking tokens in place.
 */
package pl.cysator.answer.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;

public class AnswearPreferencesImp implements AnswearPreferences {
    public static final String TAG = "AnswearPreferencesImp";
    /**
     * These strings are the stored keys: renaming one orphans values already saved on devices, and
     * two constants must never share a string or their entries would overwrite each other.
     */
    private static final String LOCALE = "LOCALE";
    private static final String LOGIN = "LOGIN";
    private static final String RATING_APP_SUBMITTED_ID = "RATING_APP_SUBMITTED_ID";
    private static final String USER_TOKEN = "USER_TOKEN";
    private static final String API_TOKEN = "API_TOKEN";
    private static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    private static final String EMAIL_HASH = "EMAIL_HASH";
    private static final String EMAIL_HASH_SHA_256 = "EMAIL_HASH_SHA_256";
    private static final String USER_GROUP_NAME = "USER_GROUP_NAME";
    private static final String USER_CONSENT_ADS = "USER_CONSENT_ADS";
    private static final String USER_CONSENT_PERSONALIZATION = "USER_CONSENT_PERSONALIZATION";
    private static final String USER_CONSENT_ANALYTICS = "USER_CONSENT_ANALYTICS";
    private static final String USER_ID = "USER_ID";
    private static final String USER_LOCAL_ID = "USER_LOCAL_ID";
    private static final String FIRST_LAUNCH = "FIRST_LAUNCH";
    private static final String CATEGORY = "CATEGORY";
    private static final String UNHANDLED_DEEPLINK = "UNHANDLED_DEEPLINK";
    private static final String PRODUCT_NOTIFY_VIEWS_COUNT = "PRODUCT_NOTIFY_VIEWS_COUNT";
    private static final String ORDER_COUNT = "ORDER_COUNT";
    private static final String AFFILIATE_ID = "AFFILIATE_ID";
    private static final String CLICK_TOKEN = "CLICK_TOKEN";
    private static final String REFERRAL_PROGRAM_TOKEN = "REFERRAL_PROGRAM_TOKEN";
    private static final String FCM_TOKEN = "FCM_TOKEN";
    private static final String MENU_BANNER_ID = "MENU_BANNER_ID";
    private static final String CONSENT_FORM_DISPLAY_TIME = "CONSENT_FORM_DISPLAY_TIME";
    private static final String CONSENT_FORM_SHOWN = "CONSENT_FORM_SHOWN";
    private static final String SHARED_USER_PERSONALIZATION_CONSENT_SENT = "SHARED_USER_PERSONALIZATION_CONSENT_SENT";
    private static final String CONSENT_STATE_REFRESH_TIME = "CONSENT_STATE_REFRESH_TIME";
    private static final String SIMILAR_PRODUCTS_FEATURE_CLICK = "SIMILAR_PRODUCTS_FEATURE_CLICK";
    private static final String NOTIFICATION_PERMISSION_RATIONAL_DISPLAYED = "NOTIFICATION_PERMISSION_RATIONAL_DISPLAYED";
    private static final String NOTIFICATION_PERMISSION_DISPLAY_TIME = "NOTIFICATION_PERMISSION_DISPLAY_TIME";
    /**
     * Default shared preferences, so these keys share one file with any other code using the
     * default preferences of the same context.
     */
    private final SharedPreferences preferences;
    /**
     * Null until getConsentStateObservable is first called; setUserConsentPersonalization emits
     * only after that.
     */
    private BehaviorSubject<Boolean> consentStateSubject;

    /**
     * The context is used only to locate the preferences and is not kept.
     */
    public AnswearPreferencesImp(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void saveSelectedLocale(String locale) {
        // Passing null removes the key, which clearUserData relies on to reset the locale.
        preferences.edit().putString(LOCALE, locale).apply();
    }

    @Nullable
    @Override
    public String getSavedLocale() {
        return preferences.getString(LOCALE, null);
    }

    @Override
    public String getSavedLogin() {
        return preferences.getString(LOGIN, null);
    }

    @Override
    public String getUserToken() {
        return preferences.getString(USER_TOKEN, null);
    }

    @Override
    public String getRefreshToken() {
        return preferences.getString(REFRESH_TOKEN, null);
    }

    @Override
    public String getApiToken() {
        return preferences.getString(API_TOKEN, null);
    }

    @Override
    public boolean getUserConsentAds() {
        return preferences.getBoolean(USER_CONSENT_ADS, false);
    }

    @Override
    public boolean getUserConsentPersonalization() {
        return preferences.getBoolean(USER_CONSENT_PERSONALIZATION, false);
    }

    @Override
    public boolean getUserConsentAnalytics() {
        return preferences.getBoolean(USER_CONSENT_ANALYTICS, false);
    }

    @Override
    public Observable<Boolean> getConsentStateObservable() {
        // Created on first request and then handed to every later caller, so all subscribers share
        // one stream.
        if (consentStateSubject == null) {
            // Starting with true makes a new subscriber receive an item immediately, before any
            // consent change.
            consentStateSubject = BehaviorSubject.createDefault(true);
        }
        return consentStateSubject;
    }

    @Override
    public MainCategoryType getSavedProductsCategory() {
        // The category is stored as its enum ordinal, so reordering or removing MainCategoryType
        // constants changes what is read back, and an ordinal past the end of values() throws
        // ArrayIndexOutOfBoundsException; with nothing stored, HIM is returned.
        return MainCategoryType.values()[preferences.getInt(CATEGORY, MainCategoryType.HIM.ordinal())];
    }

    @Override
    public String getUserId() {
        return preferences.getString(USER_ID, null);
    }

    @Override
    public Long getUserLocalId() {
        // The -1 fallback is boxed, so callers get -1 rather than null when no id is saved.
        return preferences.getLong(USER_LOCAL_ID, -1L);
    }

    @Override
    public String getUserEmailHash() {
        return preferences.getString(EMAIL_HASH, null);
    }

    @Override
    public String getUserEmailHashSha256() {
        return preferences.getString(EMAIL_HASH_SHA_256, null);
    }

    @Override
    public String getUserGroupName() {
        return preferences.getString(USER_GROUP_NAME, null);
    }

    @Override
    public String getLastClosedMenuBanner() {
        return preferences.getString(MENU_BANNER_ID, null);
    }

    @Override
    public void setLastClosedMenuBanner(String menuBannerId) {
        preferences.edit().putString(MENU_BANNER_ID, menuBannerId).apply();
    }

    @Override
    public String get2PerformanceAffiliateId() {
        return preferences.getString(AFFILIATE_ID, null);
    }

    @Override
    public String get2PerformanceClickToken() {
        return preferences.getString(CLICK_TOKEN, null);
    }

    @Override
    public String getRegistrationReferralToken() {
        return preferences.getString(REFERRAL_PROGRAM_TOKEN, null);
    }

    @Override
    public void setRegistrationReferralToken(String registrationReferral) {
        preferences.edit().putString(REFERRAL_PROGRAM_TOKEN, registrationReferral).apply();
    }

    @Override
    public void set2PerformanceAffiliateId(String affiliateId) {
        preferences.edit().putString(AFFILIATE_ID, affiliateId).apply();
    }

    @Override
    public void set2PerformanceClickToken(String clickToken) {
        preferences.edit().putString(CLICK_TOKEN, clickToken).apply();
    }

    @Override
    public String getFCMToken() {
        return preferences.getString(FCM_TOKEN, null);
    }

    @Override
    public void setFCMToken(String fcmToken) {
        preferences.edit().putString(FCM_TOKEN, fcmToken).apply();
    }

    @Override
    public void setUserLogin(String login) {
        preferences.edit().putString(LOGIN, login).apply();
    }

    @Override
    public void setUserToken(String userToken) {
        preferences.edit().putString(USER_TOKEN, userToken).apply();
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        preferences.edit().putString(REFRESH_TOKEN, refreshToken).apply();
    }

    @Override
    public void setApiToken(String apiToken) {
        preferences.edit().putString(API_TOKEN, apiToken).apply();
    }

    @Override
    public void setUserConsentPersonalization(boolean consent) {
        preferences.edit().putBoolean(USER_CONSENT_PERSONALIZATION, consent).apply();
        // If no observer has asked for the stream yet, nothing is emitted; a later subscriber
        // still gets the subject's default or last item.
        if (consentStateSubject != null) {
            // Emits true whatever the consent value, so observers learn only that a write
            // happened.
            consentStateSubject.onNext(true);
        }
    }

    @Override
    public void setUserConsentAds(boolean consent) {
        preferences.edit().putBoolean(USER_CONSENT_ADS, consent).apply();
    }

    @Override
    public void setUserConsentAnalytics(boolean consent) {
        preferences.edit().putBoolean(USER_CONSENT_ANALYTICS, consent).apply();
    }

    @Override
    public void saveProductsCategory(MainCategoryType productsCategory) {
        // A null category throws when its ordinal is read, before anything is written.
        preferences.edit().putInt(CATEGORY, productsCategory.ordinal()).apply();
    }

    @Override
    public void setUserId(String userId) {
        preferences.edit().putString(USER_ID, userId).apply();
    }

    @Override
    public void setUserLocalId(Long userLocalId) {
        // A null argument throws NullPointerException when unboxed for putLong; clearUserData does
        // not reset this id.
        preferences.edit().putLong(USER_LOCAL_ID, userLocalId).apply();
    }

    @Override
    public void setUserEmailHash(String userEmailHash) {
        preferences.edit().putString(EMAIL_HASH, userEmailHash).apply();
    }

    @Override
    public void setUserEmailHashSha256(String userEmailHashSha256) {
        preferences.edit().putString(EMAIL_HASH_SHA_256, userEmailHashSha256).apply();
    }

    @Override
    public void setUserGroupName(String groupName) {
        preferences.edit().putString(USER_GROUP_NAME, groupName).apply();
    }

    @Override
    public void setFirstLaunchDone() {
        preferences.edit().putBoolean(FIRST_LAUNCH, true).apply();
    }

    @Override
    public boolean isFirstLaunchDone() {
        return preferences.getBoolean(FIRST_LAUNCH, false);
    }

    @Override
    public void clearUserData() {
        // Each call applies its own edit, so the removals land as separate writes rather than one
        // transaction.
        setRefreshToken(null);
        setUserToken(null);
        setUserId(null);
        setUserEmailHash(null);
        setUserEmailHashSha256(null);
        setUserGroupName(null);
        // Removes the key so getUserOrderCount falls back to -1, unlike the null string setters
        // around it.
        clearUserOrderCount();
        setUserLogin(null);
        setApiToken(null);
        // Writes false instead of removing; isFirstLaunchDone returns false either way.
        clearFirstLaunchDone();
        // A null locale removes the entry, so getSavedLocale returns null afterwards.
        saveSelectedLocale(null);
    }

    @Override
    public String getUnhandledDeeplink() {
        return preferences.getString(UNHANDLED_DEEPLINK, null);
    }

    @Override
    public void setUnhandledDeeplink(String unhandledDeeplink) {
        preferences.edit().putString(UNHANDLED_DEEPLINK, unhandledDeeplink).apply();
    }

    @Override
    public Integer getProductNotifyViewsCount() {
        // Zero when the counter was never written, so a fresh install shows the hint.
        return preferences.getInt(PRODUCT_NOTIFY_VIEWS_COUNT, 0);
    }

    @Override
    public void setProductNotifyViewsCount(Integer viewsCount) {
        // The Integer is unboxed for putInt, so null throws NullPointerException.
        preferences.edit().putInt(PRODUCT_NOTIFY_VIEWS_COUNT, viewsCount).apply();
    }

    @Override
    public boolean shouldShowProductNotifyHint() {
        // With counts 0, 1 and 2 the hint shows; once the stored count reaches 3 it stops.
        return getProductNotifyViewsCount() < 3;
    }

    @Override
    public Integer getUserOrderCount() {
        // The -1 fallback tells "no count known" apart from a real count of zero orders.
        return preferences.getInt(ORDER_COUNT, -1);
    }

    @Override
    public void setUserOrderCount(Integer orderCount) {
        // A null count leaves the previous value in place; clearUserOrderCount is the way to reset
        // it.
        if (orderCount != null) {
            preferences.edit().putInt(ORDER_COUNT, orderCount).apply();
        }
    }

    @Override
    public void clearUserOrderCount() {
        preferences.edit().remove(ORDER_COUNT).apply();
    }

    @Override
    public boolean isUserRatingAppSubmitted() {
        return preferences.getBoolean(RATING_APP_SUBMITTED_ID, false);
    }

    @Override
    public void setUserRatingAppSubmitted(boolean ratingAppSubmitted) {
        preferences.edit().putBoolean(RATING_APP_SUBMITTED_ID, ratingAppSubmitted).apply();
    }

    @Override
    public void setConsentFormDisplayTimeMillis(long timeMills) {
        preferences.edit().putLong(CONSENT_FORM_DISPLAY_TIME, timeMills).apply();
    }

    @Override
    public long getConsentFormDisplayTimeMillis() {
        // Zero means the consent form display time has never been recorded.
        return preferences.getLong(CONSENT_FORM_DISPLAY_TIME, 0);
    }

    @Override
    public boolean isUserConsentFormAccepted() {
        // Read from the CONSENT_FORM_SHOWN key, the same one setUserConsentFormAccepted writes.
        return preferences.getBoolean(CONSENT_FORM_SHOWN, false);
    }

    @Override
    public void setUserConsentFormAccepted(boolean accepted) {
        preferences.edit().putBoolean(CONSENT_FORM_SHOWN, accepted).apply();
    }

    @Override
    public boolean isSharedUserPersonalizationConsentSent() {
        return preferences.getBoolean(SHARED_USER_PERSONALIZATION_CONSENT_SENT, false);
    }

    @Override
    public void setSharedUserPersonalizationConsentSent(boolean consentSent) {
        preferences.edit().putBoolean(SHARED_USER_PERSONALIZATION_CONSENT_SENT, consentSent).apply();
    }

    @Override
    public void setConsentStateRefreshTimeMillis(long timeMills) {
        preferences.edit().putLong(CONSENT_STATE_REFRESH_TIME, timeMills).apply();
    }

    @Override
    public long getConsentStateRefreshTimeMillis() {
        // Zero until a refresh time has been saved.
        return preferences.getLong(CONSENT_STATE_REFRESH_TIME, 0);
    }

    @Override
    public Integer getSimilarProductsFeatureUseCount() {
        return preferences.getInt(SIMILAR_PRODUCTS_FEATURE_CLICK, 0);
    }

    @Override
    public boolean shouldShowSimilarProductsHint() {
        // Same threshold as the product-notify hint: use counts 0 to 2 show it, 3 or more hide it.
        return getSimilarProductsFeatureUseCount() < 3;
    }

    @Override
    public void setSimilarProductsFeatureUseCount(Integer useCount) {
        // A null count throws NullPointerException when unboxed for putInt.
        preferences.edit().putInt(SIMILAR_PRODUCTS_FEATURE_CLICK, useCount).apply();
    }

    @Override
    public void saveNotificationPermissionDisplayTimeMillis(long timeMillis) {
        preferences.edit().putLong(NOTIFICATION_PERMISSION_DISPLAY_TIME, timeMillis).apply();
    }

    @Override
    public long getNotificationPermissionDisplayTimeMillis() {
        // Zero until a display time has been saved.
        return preferences.getLong(NOTIFICATION_PERMISSION_DISPLAY_TIME, 0);
    }

    @Override
    public boolean isNotificationPermissionRationalDenied() {
        // Reads the NOTIFICATION_PERMISSION_RATIONAL_DISPLAYED key, which
        // setNotificationPermissionRationalDenied sets.
        return preferences.getBoolean(NOTIFICATION_PERMISSION_RATIONAL_DISPLAYED, false);
    }

    @Override
    public void setNotificationPermissionRationalDenied() {
        // Always writes true; nothing in this class writes false to this key.
        preferences.edit().putBoolean(NOTIFICATION_PERMISSION_RATIONAL_DISPLAYED, true).apply();
    }

    /**
     * Private because the interface offers only setFirstLaunchDone; clearUserData is its one
     * caller.
     */
    private void clearFirstLaunchDone() {
        preferences.edit().putBoolean(FIRST_LAUNCH, false).apply();
    }
}
