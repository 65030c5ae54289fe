/*
 * Enum of the served markets, each fixed with three codes and a VAT multiplier that is read
 * through getVatRate.
 */
package pl.cysator.answer.common.market

/**
 * The shops the app serves. [localeCode] keys the market's server configuration and saved choice,
 * [languageCode] asks the API for texts, and [countryCode] matches the phone's country.
 */
enum class MarketId(
    val localeCode: String,
    val languageCode: String,
    val countryCode: String,
    private val vatRate: Float
) {
    POLAND("pl", "pl", "pl", 1.23f),
    CZECH("cs", "cs", "cz", 1.21f),
    SLOVAKIA("sk", "sk", "sk", 1.2f),
    HUNGARY("hu", "hu", "hu", 1.27f),
    ROMANIA("ro", "ro", "ro", 1.19f),
    BULGARIA("bg", "bg", "bg", 1.2f),
    UKRAINE("uk", "uk", "ua", 1.2f),
    /**
     * Shares countryCode "ua" with UKRAINE, so a country match alone cannot choose between the
     * two.
     */
    UKRAINE_RU("ru", "ru", "ua", 1.2f),
    GREECE("el", "el", "gr", 1.24f),
    CROATIA("hr", "hr", "hr", 1.25f),
    /**
     * Its languageCode "el" is the same as Greece's, while its own localeCode "cy" keeps its
     * configuration apart.
     */
    CYPRUS("cy", "el", "cy", 1.19f),
    SLOVENIA("sl", "sl", "si", 1.22f);

    /**
     * The market's standard VAT as a multiplier, e.g. 1.23 for 23%.
     */
    fun getVatRate(): Float = vatRate
}
