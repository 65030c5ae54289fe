package pl.cysator.answer.communication.network.model

/**
 * The filters of a link of another market's shop, to be given in this market's terms.
 */
class TranslateUrlParamsBodyAPI(
    val originalUrlFilters: String,
    val originalLocale: String,
    val category: String?,
    val pseudoCategory: String?,
    val seoCmsPage: String?,
    val productBrand: String?,
    val sport: Boolean?,
    val premium: Boolean?,
    val sale: Boolean?,
    val latest: Boolean?
)
