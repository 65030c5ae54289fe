/*
 * Turns a distance in meters into display text, switching from meters to kilometers at 1000.
 */
package pl.cysator.answer.common.helpers

import android.content.Context
import java.util.Locale

object DistanceFormatter {

    private const val METERS_IN_KILOMETER = 1000

    /**
     * A distance in meters as it is shown: below a kilometer in meters ("850 m"), otherwise in
     * kilometers with one decimal ("1.2 km"). Null gives an empty text.
     */
    @JvmStatic
    fun toDisplayFormat(context: Context, distance: Int?): String {
        if (distance == null) return ""
        // The first configured locale picks the decimal separator: 1234 gives "1.2 km" in English
        // and "1,2 km" in Polish.
        val locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
        return if (distance < METERS_IN_KILOMETER) {
            "$distance m"
        } else {
            String.format(locale, "%.1f km", distance / METERS_IN_KILOMETER.toFloat())
        }
    }
}
