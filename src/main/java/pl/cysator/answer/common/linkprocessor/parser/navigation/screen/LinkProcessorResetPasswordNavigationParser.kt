/*
 * Prefix parser that hands the first path component to the reset-password item as its token.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorPrefixBasedNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationResetPasswordItem

/**
 * The link of the password reset e-mail, "/reset-password/<token>".
 */
internal class LinkProcessorResetPasswordNavigationParser : LinkProcessorPrefixBasedNavigationParser() {
    /**
     * Unlike the other prefixes in these parsers, this one has no trailing slash.
     */
    override val pathPrefix = "/reset-password"

    /**
     * firstOrNull gives null when no component is present, and the item takes that null; later
     * components are dropped.
     */
    override fun parseToNavigationItemWithExtractedPath(
        url: String,
        path: String,
        pathComponents: List<String>,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem =
        AppNavigationResetPasswordItem(pathComponents.firstOrNull())
}
