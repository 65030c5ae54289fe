/*
 * Declares the app's persisted settings: locale, login and tokens, consent flags with a change
 * stream, user identity values and email hashes, tracking tokens, one-shot flags, hint counters
 * and timestamps of shown prompts. Most values come as a getter and setter pair over one stored
 * entry. clearUserData resets the signed-in user's values in one call.
 */
package pl.cysator.answer.common;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;

public interface AnswearPreferences {

    void saveSelectedLocale(String languageCode);

    /**
     * Returns null until a locale has been saved, and again after clearUserData.
     */
    @Nullable
    String getSavedLocale();

    String getSavedLogin();

    String getUserToken();

    String getRefreshToken();

    String getApiToken();

    boolean getUserConsentAds();

    boolean getUserConsentPersonalization();

    boolean getUserConsentAnalytics();

    /**
     * Emits whenever personalization consent is written; the item carries no consent value, so
     * subscribers read getUserConsentPersonalization after each emission.
     */
    Observable<Boolean> getConsentStateObservable();

    MainCategoryType getSavedProductsCategory();

    String getUserId();

    /**
     * Returns -1 when no local id is stored rather than null.
     */
    Long getUserLocalId();

    String getUserEmailHash();

    String getUserEmailHashSha256();

    String getUserGroupName();

    String getLastClosedMenuBanner();

    void setLastClosedMenuBanner(String menuBannerId);

    String get2PerformanceAffiliateId();

    String get2PerformanceClickToken();

    String getRegistrationReferralToken();

    void setRegistrationReferralToken(String registrationReferral);

    void set2PerformanceAffiliateId(String affiliateId);

    void set2PerformanceClickToken(String clickToken);

    String getFCMToken();

    void setFCMToken(String fcmToken);

    void setUserLogin(String login);

    void setUserToken(String userToken);

    void setRefreshToken(String refreshToken);

    void setApiToken(String apiToken);

    void setUserConsentPersonalization(boolean consent);

    void setUserConsentAds(boolean consent);

    void setUserConsentAnalytics(boolean consent);

    void saveProductsCategory(MainCategoryType productsCategory);

    void setUserId(String userId);

    void setUserLocalId(Long userLocalId);

    void setUserEmailHash(String userEmailHash);

    void setUserEmailHashSha256(String userEmailHashSha256);

    void setUserGroupName(String groupName);

    void setFirstLaunchDone();

    boolean isFirstLaunchDone();

    /**
     * Resets tokens, user id, email hashes, group name, order count, login, first-launch flag and
     * saved locale; consent flags, counters and tracking tokens are kept.
     */
    void clearUserData();

    String getUnhandledDeeplink();

    void setUnhandledDeeplink(String unhandledDeeplink);

    Integer getProductNotifyViewsCount();

    void setProductNotifyViewsCount(Integer viewsCount);

    /**
     * True while the stored product-notify view count is below 3.
     */
    boolean shouldShowProductNotifyHint();

    /**
     * Returns -1 when no count is stored, the state clearUserOrderCount restores.
     */
    Integer getUserOrderCount();

    void setUserOrderCount(Integer orderCount);

    void clearUserOrderCount();

    boolean isUserRatingAppSubmitted();

    void setUserRatingAppSubmitted(boolean ratingAppSubmitted);

    void setConsentFormDisplayTimeMillis(long timeMills);

    long getConsentFormDisplayTimeMillis();

    boolean isUserConsentFormAccepted();

    void setUserConsentFormAccepted(boolean accepted);

    boolean isSharedUserPersonalizationConsentSent();

    void setSharedUserPersonalizationConsentSent(boolean consentSent);

    void setConsentStateRefreshTimeMillis(long timeMills);

    long getConsentStateRefreshTimeMillis();

    Integer getSimilarProductsFeatureUseCount();

    boolean shouldShowSimilarProductsHint();

    void setSimilarProductsFeatureUseCount(Integer useCount);

    void saveNotificationPermissionDisplayTimeMillis(long timeMillis);

    long getNotificationPermissionDisplayTimeMillis();

    boolean isNotificationPermissionRationalDenied();

    /**
     * One-way flag: no method here sets it back to false.
     */
    void setNotificationPermissionRationalDenied();
}
