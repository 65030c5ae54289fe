/*
 * Constant names differ from their wire values, as ADD_TO_CART with buy.
 */
package pl.cysator.answer.communication.network.luigisbox.model

/**
 * Kinds of click actions, with the action names the analytics service takes.
 */
enum class LuigisBoxAnalyticsEventActionType(val actionType: String) {
    CLICK("click"),
    ADD_TO_CART("buy")
}
