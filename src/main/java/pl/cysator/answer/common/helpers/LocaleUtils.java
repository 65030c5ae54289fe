/*
 * Chooses a locale code for the user from the device's telephony country. The SIM country is read
 * first, then the network country. The two-letter result is matched against country codes held in
 * string resources and mapped to a LocaleManager constant. That locale is used only if it is
 * listed in the locale_codes resource array. Otherwise Romanian is chosen when it is supported,
 * else the first listed code.
 */
package pl.cysator.answer.common.helpers;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import pl.cysator.answer.R;

public class LocaleUtils {
    public static final String TAG = "LocaleUtils";

    /**
     * Returns null for a null or unmatched code. Because every branch compares against a resource
     * value, the mapping follows those resources, and the first match in this order wins.
     */
    private static String localeFromCountryCode(Context context, String countryCode) {
        if (context.getResources().getString(R.string.poland_country_code).equals(countryCode)) {
            return LocaleManager.LOCALE_PL;
        }

        if (context.getResources().getString(R.string.czech_country_code).equals(countryCode)) {
            return LocaleManager.LOCALE_CS;
        }

        if (context.getResources().getString(R.string.slovakia_country_code).equals(countryCode)) {
            return LocaleManager.LOCALE_SK;
        }

        if (context.getResources().getString(R.string.bulgaria_country_code).equals(countryCode)) {
            return LocaleManager.LOCALE_BG;
        }

        if (context.getResources().getString(R.string.hungarian_country_code).equals(countryCode)) {
            return LocaleManager.LOCALE_HU;
        }

        if (context.getResources().getString(R.string.ukrainian_country_code).equals(countryCode)) {
            return LocaleManager.LOCALE_UA;
        }

        if (context.getResources().getString(R.string.romania_country_code).equals(countryCode)) {
            return LocaleManager.LOCALE_RO;
        }

        return null;
    }

    private static String pickDefaultLocale(List<String> supportedLanguages) {
        if (supportedLanguages.contains(LocaleManager.LOCALE_RO)) {
            return LocaleManager.LOCALE_RO;
        } else {
            // If locale_codes is empty, this get(0) throws an index exception.
            return supportedLanguages.get(0); // Default return first locale
        }
    }

    private static String getSimOrNetworkCountryCode(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String countryCode = manager.getSimCountryIso();
            // A missing code, or one of any length other than two, falls through to the network
            // check. Lowercasing with Locale.US turns "PL" into "pl" whatever the device's default
            // locale is.
            if (countryCode != null && countryCode.length() == 2) {
                return countryCode.toLowerCase(Locale.US);
            }

            // On CDMA phones the network country is never read, so a missing or unusable SIM code
            // leads straight to null.
            if (manager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                countryCode = manager.getNetworkCountryIso();
                if (countryCode != null && countryCode.length() == 2) {
                    return countryCode.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
            // Any failure here, such as a null manager, is printed and treated as no country.
            e.printStackTrace();
        }
        return null;
    }

    public static String getUserCountryFromDeviceOrDefault(Context context) {
        final String countryCode = getSimOrNetworkCountryCode(context);
        final String locale = localeFromCountryCode(context, countryCode);
        final List<String> supportedLocales = Arrays.asList(context.getResources().getStringArray(R.array.locale_codes));

        // For example, a country that maps to "hu" returns "hu" only if "hu" is listed in
        // locale_codes; otherwise the default rule applies.
        if (locale != null && supportedLocales.contains(locale)) {
            return locale;
        } else {
            return pickDefaultLocale(supportedLocales);
        }
    }

    public static boolean isUserRO(String locale) {
        return LocaleManager.LOCALE_RO.equals(locale);
    }

    public static boolean isUserPL(String locale) {
        return LocaleManager.LOCALE_PL.equals(locale);
    }

    public static boolean isUserSK(String locale) {
        return LocaleManager.LOCALE_SK.equals(locale);
    }

    public static boolean isUserCS(String locale) {
        return LocaleManager.LOCALE_CS.equals(locale);
    }
}
