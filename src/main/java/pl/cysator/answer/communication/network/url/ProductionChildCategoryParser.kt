/*
 * Gives, for each server key, the child-category slug and the filter query string used for new
 * children's items. Both are picked from serverId on every read, and unknown server ids fall back
 * to the SK values.
 */
package pl.cysator.answer.communication.network.url

class ProductionChildCategoryParser(val serverId: String) : ChildCategoryParser {
    /**
     * Only the url type newInChild yields the filter string. Any other value, including null,
     * gives null.
     */
    override fun convertUrlTypeToChildCategoryParams(urlType: String?) = when (urlType) {
        "newInChild" -> childUrlParams
        else -> null
    }

    /**
     * Matching is exact, so a code outside the listed keys, for example upper-case PL, gets the SK
     * slug dieta.
     */
    override val childCategoryKey: String
        get() = when (serverId) {
            PL_SERVER_KEY -> "dziecko"
            UA_SERVER_KEY -> "dity"
            CZ_SERVER_KEY -> "dite"
            SK_SERVER_KEY -> "dieta"
            RO_SERVER_KEY -> "copii"
            RU_SERVER_KEY -> "dity"
            HU_SERVER_KEY -> "gyerek"
            BG_SERVER_KEY -> "za-detsa"
            else -> "dieta"
        }

    /**
     * The strings mix literal non-ASCII letters with percent escapes such as %2C between the two
     * values, and are returned as written.
     */
    override val childUrlParams: String
        get() = when (serverId) {
            PL_SERVER_KEY -> "plec=Dziewczynka%2CChłopiec"
            UA_SERVER_KEY -> "stat=Дівчинка%2CХлопчик"
            CZ_SERVER_KEY -> "pohlaví=Dívka%2CChlapec"
            SK_SERVER_KEY -> "pohlavie=Diev%C4%8Da%2CChlapec"
            RO_SERVER_KEY -> "gen=Fete%2CBăieți"
            RU_SERVER_KEY -> "pol=Девочка%2CМальчик"
            HU_SERVER_KEY -> "nem=Lány%2CFiú"
            BG_SERVER_KEY -> "Пол=Момиче%2CМомче"
            else -> "pohlavie=Diev%C4%8Da%2CChlapec"
        }

    companion object {
        /**
         * Server keys used for extracting differences between servers.
         */
        const val PL_SERVER_KEY = "pl"

        /**
         * The UA server uses the key uk, and its slug dity is the same as RU's.
         */
        const val UA_SERVER_KEY = "uk"

        const val CZ_SERVER_KEY = "cs"
        const val SK_SERVER_KEY = "sk"
        const val RO_SERVER_KEY = "ro"
        const val RU_SERVER_KEY = "ru"
        const val HU_SERVER_KEY = "hu"
        const val BG_SERVER_KEY = "bg"
    }
}
