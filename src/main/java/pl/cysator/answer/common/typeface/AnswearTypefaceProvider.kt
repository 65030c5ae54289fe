/*
 * Loads the app's bundled fonts by enum id and keeps each result in a map shared through the
 * companion object, so repeated lookups of an id skip resource loading.
 */
package pl.cysator.answer.common.typeface

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import pl.cysator.answer.R

class AnswearTypefaceProvider {

    companion object {

        /**
         * Null results are stored too, so a font that failed to load is not retried.
         */
        private val typefaceCache = HashMap<AnswearTypefaceId, Typeface?>()

        private fun getFontResId(id: AnswearTypefaceId): Int {
            return when (id) {
                AnswearTypefaceId.EUCLID_REGULAR -> R.font.euclid_circular_regular
                AnswearTypefaceId.EUCLID_SEMI_BOLD -> R.font.euclid_circular_semibold
                AnswearTypefaceId.EUCLID_BOLD -> R.font.euclid_circular_bold
            }
        }

        fun getTypeface(context: Context, id: AnswearTypefaceId): Typeface? {
            // containsKey, not a null check, tells a cached null apart from an id never loaded.
            return if (typefaceCache.containsKey(id)) {
                typefaceCache[id]
            } else {
                // The context is only used on an id's first lookup.
                val typeface = ResourcesCompat.getFont(context, getFontResId(id))
                typefaceCache[id] = typeface
                typeface
            }
        }

    }

}
