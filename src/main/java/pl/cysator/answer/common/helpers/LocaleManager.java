/*
 * Lists the locale codes used by the app, where LOCALE_UA holds "uk", along with the contract for
 * setting the locale and reading the current one.
 */
package pl.cysator.answer.common.helpers;

public interface LocaleManager {
    String LOCALE_RO = "ro";
    String LOCALE_PL = "pl";
    String LOCALE_SK = "sk";
    String LOCALE_CS = "cs";
    String LOCALE_HU = "hu";
    String LOCALE_BG = "bg";
    String LOCALE_RU = "ru";
    String LOCALE_UA = "uk";

    void setLocaleById(String localeId);

    String getSelectedLocale();

    String getSelectedLocaleCountryCode();
}
