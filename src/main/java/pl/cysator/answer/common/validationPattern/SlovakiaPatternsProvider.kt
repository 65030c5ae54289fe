/*
 * Supplies Slovak-format validation regexes in place of the defaults.
 */
package pl.cysator.answer.common.validationPattern

import java.util.regex.Pattern

class SlovakiaPatternsProvider : DefaultPatternsProvider() {

    override fun getPhonePattern(): Pattern =
        Pattern.compile("^\\+421[0-9]{9}$")

    override fun getPostCodePattern(): Pattern =
        Pattern.compile("^[0-9]{5}$")

    /**
     * With a whole-string match, this accepts empty input, or 1–10 characters that include a
     * digit.
     */
    override fun getStreetNumberPattern(): Pattern =
        Pattern.compile("^$|(?=.*\\d).{1,10}")
}
