/*
 * Search text and a filter map with values of any type, or null.
 */
package pl.cysator.answer.communication.network.luigisbox.model

class LuigisBoxAnalyticsQuery constructor(
    var string: String? = null,
    var filters: Map<String, Any?>? = null
)
