/*
 * Implemented once per market, with DefaultPatternsProvider as the shared base.
 */
package pl.cysator.answer.common.validationPattern

import java.util.regex.Pattern

/**
 * The market's formats of the address and contact inputs.
 */
interface PatternsProvider {

    fun getPhonePattern(): Pattern

    fun getPostCodePattern(): Pattern

    fun getStreetNumberPattern(): Pattern
}
