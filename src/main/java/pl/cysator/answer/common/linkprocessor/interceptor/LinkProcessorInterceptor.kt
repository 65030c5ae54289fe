/*
 * Both hooks map one string to another; returning the argument leaves it unchanged, as
 * LinkProcessorRussianPathInterceptor does for referrers.
 */
package pl.cysator.answer.common.linkprocessor.interceptor

/**
 * Rewrites a link and its referrer before they are parsed.
 */
interface LinkProcessorInterceptor {

    fun onInterceptLink(url: String): String

    fun onInterceptReferrer(referrer: String): String
}
