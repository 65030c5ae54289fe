package pl.cysator.answer.communication.network.luigisbox.model

/**
 * Top items of a search, read with LuigisBoxTopItemsDeserializer: the products, categories and
 * brands hit, and the id of the recommendation.
 */
class LuigisBoxTopItemsResponse(
    val uid: String,
    val products: List<LuigisBoxProduct>,
    val categories: List<LuigisBoxCategory>,
    val brands: List<LuigisBoxBrand>
)
