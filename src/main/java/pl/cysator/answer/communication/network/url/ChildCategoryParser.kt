package pl.cysator.answer.communication.network.url

/**
 * Provides the server-specific constants used for the "new in child clothing" category.
 */
interface ChildCategoryParser {
    val childCategoryKey: String
    val childUrlParams: String

    /**
     * The production implementation returns params only for "newInChild", otherwise null.
     */
    fun convertUrlTypeToChildCategoryParams(urlType: String?): String?
}
