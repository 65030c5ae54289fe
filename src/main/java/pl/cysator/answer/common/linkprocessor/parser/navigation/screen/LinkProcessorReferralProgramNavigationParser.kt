/*
 * Exact-path parser that picks one of two items according to the token query parameter.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorExactPathNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationReferralProgramItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationReferralProgramRegistrationItem

/**
 * The referral program page. A link carrying an invitation token leads to the registration with
 * that token; without one it opens the program.
 */
internal class LinkProcessorReferralProgramNavigationParser : LinkProcessorExactPathNavigationParser() {
    override val paths = listOf("/referral-program")

    override fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem {
        // takeIf turns an empty token into null, so "?token=" and a link without the parameter
        // both open the program, while "?token=abc" leads to registration with "abc".
        val referralToken = params[TOKEN_PARAM]?.takeIf { it.isNotEmpty() }
            ?: return AppNavigationReferralProgramItem()
        return AppNavigationReferralProgramRegistrationItem(referralToken)
    }

    private companion object {
        /**
         * Read from the params map, where the key lookup is case-sensitive.
         */
        const val TOKEN_PARAM = "token"
    }
}
