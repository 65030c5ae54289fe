/*
 * Czech phone and post-code formats; the street-number pattern is the default one.
 */
package pl.cysator.answer.common.validationPattern

import java.util.regex.Pattern

class CzechPatternsProvider : DefaultPatternsProvider() {

    /**
     * Requires the +420 prefix, then exactly nine digits.
     */
    override fun getPhonePattern(): Pattern =
        Pattern.compile("^\\+420[0-9]{9}$")

    /**
     * Five digits, optionally split after the third, e.g. "110 00".
     */
    override fun getPostCodePattern(): Pattern =
        Pattern.compile("^[0-9]{3} ?[0-9]{2}$")
}
