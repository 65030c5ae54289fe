/*
 * Wire values differ from constant names, e.g. PAGE_VIEW carries pageview.
 */
package pl.cysator.answer.communication.network.luigisbox.model

/**
 * Kinds of analytics events, with the type names the analytics service takes.
 */
enum class LuigisBoxAnalyticsEventType(val eventType: String) {
    PAGE_VIEW("pageview"),
    CLICK("click"),
    EVENT("event")
}
