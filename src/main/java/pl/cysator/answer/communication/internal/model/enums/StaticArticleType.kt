/*
 * Two article kinds. fromSpecialField maps the exact mobile_app_version key to APP_VERSION, and
 * anything else, null included, to NORMAL.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class StaticArticleType {
    NORMAL,
    APP_VERSION;

    companion object {
        private const val APP_VERSION_API_KEY = "mobile_app_version"

        fun fromSpecialField(special: String?): StaticArticleType = when (special) {
            APP_VERSION_API_KEY -> APP_VERSION
            else -> NORMAL
        }
    }
}
