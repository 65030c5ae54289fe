/*
 * A context-free interface for reading strings, formatted strings, string arrays and country
 * names.
 */
package pl.cysator.answer.common.helpers;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;

/**
 * Strings for presenters and mappers, which hold no context.
 */
public interface ResourceProvider {

    String getString(@StringRes int id);

    /**
     * The args fill the resource's format placeholders.
     */
    String getString(@StringRes int resourceId, Object... formatArgs);

    /**
     * The string resource with this name, or "" when there is none.
     */
    String getString(String tag);

    /**
     * Takes a country's ISO code.
     */
    String getCountryName(String isoCode);

    String[] getStringArray(@ArrayRes int id);
}
