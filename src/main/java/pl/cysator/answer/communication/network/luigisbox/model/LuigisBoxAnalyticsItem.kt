/*
 * One analytics list entry, whose type defaults to "item" and whose price may be absent.
 */
package pl.cysator.answer.communication.network.luigisbox.model

class LuigisBoxAnalyticsItem constructor(
    var title: String = "",
    var type: String = "item",
    var url: String = "",
    var position: Int = 0,
    var price: Float? = null
)
