/*
 * Hands out the compiled patterns that field checks use, compiling a new Pattern on each call;
 * subclasses override a market's formats. The street-number pattern has no anchors, so it must be
 * used with full matching, as PatternRule does. Matched that way, "Main" or any 11-character text
 * fails.
 */
package pl.cysator.answer.common.validationPattern

import java.util.regex.Pattern

/**
 * Formats of the markets without their own provider: a 9-digit phone with an optional +48 and a
 * post code written as "00-000".
 */
open class DefaultPatternsProvider : PatternsProvider {

    override fun getPhonePattern(): Pattern =
        Pattern.compile("^(\\+48)?[0-9]{9}$")

    override fun getPostCodePattern(): Pattern =
        Pattern.compile("^[0-9]{2}-[0-9]{3}$")

    /**
     * Empty input passes; otherwise 1 to 10 characters with at least one digit, e.g. "12/B".
     */
    override fun getStreetNumberPattern(): Pattern =
        Pattern.compile("^$|(?=.*\\d).{1,10}")
}
