/*
 * Builds LuigisBox analytics event objects from app models, ready to be sent by a caller. Every
 * public builder starts from createAnalyticsEvent, which stamps the tracker id, user id,
 * timestamps, a random event id and the URL. The builder then mutates the returned event through
 * also, attaching either an action (click, add to cart) or a list of positioned items (search
 * results, autocomplete, recommendation). Search-result lists also carry a query whose string and
 * filters come from the ProductQueryModel's current selections. The only state kept is the
 * constructor values, which are read but never changed, so builders can be called in any order.
 */
package pl.cysator.answer.communication.analytics.luigisbox

import kotlin.random.Random
import pl.cysator.answer.R
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.ProductBooleanFilter
import pl.cysator.answer.communication.internal.model.ProductColorFilter
import pl.cysator.answer.communication.internal.model.ProductRangeFilter
import pl.cysator.answer.communication.internal.model.ProductSelectionFilter
import pl.cysator.answer.communication.internal.model.SearchRecommendationCategory
import pl.cysator.answer.communication.internal.model.SearchRecommendationTopItems
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxAnalyticsEvent
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxAnalyticsEventAction
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxAnalyticsEventActionType
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxAnalyticsEventType
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxAnalyticsItem
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxAnalyticsList
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxAnalyticsQuery
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

/**
 * trackerId and userId go into every event unchanged, and baseUrl is prefixed to every path to
 * form the event url.
 */
class LuigisBoxAnalyticsMapper(
    val trackerId: String,
    val baseUrl: String,
    val userId: Long,
    val resources: ResourceProvider,
) {
    /**
     * Base for every event. Nothing is attached here, and callers set action or lists on the
     * result afterwards.
     */
    @Suppress("MagicNumber")
    fun createAnalyticsEvent(
        path: String,
        eventType: LuigisBoxAnalyticsEventType,
    ): LuigisBoxAnalyticsEvent {
        // Whole seconds since the epoch. The millisecond clock is divided by 1000, so the fraction
        // is dropped.
        val now = (System.currentTimeMillis() / 1_000L)
        // The id packs the seconds into the upper digits and adds a random 0..999998 below them.
        // For example, now = 1000 gives an id between 1_000_000_000 and 1_000_999_998, so two
        // events in the same second differ only by chance.
        return LuigisBoxAnalyticsEvent(
            type = eventType.eventType,
            trackerId = this.trackerId,
            clientId = userId,
            appVersion = "android_2.25.0",
            localTimestamp = now,
            id = (now * 1_000_000) + Random.nextInt(999999),
            url = baseUrl + path,
            path = path,
        )
    }

    /**
     * Generic click on any path. The resource being clicked is named only through the action's
     * resourceIdentifier.
     */
    fun createClickEvent(
        path: String,
        identifier: String,
    ): LuigisBoxAnalyticsEvent =
        createAnalyticsEvent(
            path = path,
            eventType = LuigisBoxAnalyticsEventType.CLICK,
        ).also { event ->
            event.action =
                LuigisBoxAnalyticsEventAction(
                    type = LuigisBoxAnalyticsEventActionType.CLICK.actionType,
                    resourceIdentifier = identifier,
                )
        }

    /**
     * A page view with no action or lists, and its url is baseUrl followed by the product's own
     * URL.
     */
    fun createProductViewedEvent(product: Product): LuigisBoxAnalyticsEvent =
        createAnalyticsEvent(
            path = product.productUrl,
            eventType = LuigisBoxAnalyticsEventType.PAGE_VIEW,
        )

    /**
     * Shares the CLICK event type with createClickEvent. Only the ADD_TO_CART action type
     * distinguishes an add-to-cart from an ordinary click.
     */
    fun createAddToCartEvent(
        product: Product,
        resourceIdentifier: String,
    ): LuigisBoxAnalyticsEvent =
        createAnalyticsEvent(
            path = product.productUrl,
            eventType = LuigisBoxAnalyticsEventType.CLICK,
        ).also { event ->
            event.action =
                LuigisBoxAnalyticsEventAction(
                    type = LuigisBoxAnalyticsEventActionType.ADD_TO_CART.actionType,
                    resourceIdentifier = resourceIdentifier,
                )
        }

    /**
     * Reports a page of search results. Product positions start at 0, and the query holds both the
     * search text and the selected filters.
     */
    fun createSearchResultsEvent(
        products: List<Product>,
        queryModel: ProductQueryModel,
    ): LuigisBoxAnalyticsEvent {
        // When gender is null or not one of HER, HIM or CHILD, the path is empty, so the event url
        // is just baseUrl.
        val path = getGenderResolvedPath(queryModel.gender)
        return createAnalyticsEvent(
            path = path,
            eventType = LuigisBoxAnalyticsEventType.EVENT,
        ).also { event ->
            event.lists =
                LuigisBoxAnalyticsList().also {
                    it.searchResult =
                        LuigisBoxAnalyticsList.Items(
                            items = products.mapToAnalyticsItems(),
                        ).also {
                            it.query = queryModel.buildSearchQuery()
                        }
                }
        }
    }

    /**
     * Unlike search results, the autocomplete query carries only the typed text and no filters.
     * Items come from buildTopItems in category, brand, product order.
     */
    fun createAutocompleteEvent(
        path: String,
        query: String,
        autocompleteItems: SearchRecommendationTopItems,
    ): LuigisBoxAnalyticsEvent =
        createAnalyticsEvent(
            path = path,
            eventType = LuigisBoxAnalyticsEventType.EVENT,
        ).also { event ->
            event.lists =
                LuigisBoxAnalyticsList().also {
                    it.autocomplete =
                        LuigisBoxAnalyticsList.Items(
                            items = autocompleteItems.buildTopItems(),
                        ).also {
                            it.query =
                                LuigisBoxAnalyticsQuery(
                                    query,
                                )
                        }
                }
        }

    /**
     * The recommendation query has no search string. It is identified only through its filters
     * map.
     */
    fun createRecommendationEvent(
        path: String,
        recommendation: SearchRecommendationTopItems,
    ): LuigisBoxAnalyticsEvent =
        createAnalyticsEvent(
            path = path,
            eventType = LuigisBoxAnalyticsEventType.EVENT,
        ).also { event ->
            event.lists =
                LuigisBoxAnalyticsList().also {
                    it.recommendation =
                        LuigisBoxAnalyticsList.Items(
                            items = recommendation.buildTopItems(),
                        ).also {
                            it.query =
                                LuigisBoxAnalyticsQuery().also {
                                    it.filters =
                                        mapOf(
                                            "RecommenderClientId" to "autocomplete_popup",
                                        ).let { oldMap ->
                                            if (recommendation.recommendationId.isNotEmpty()) {
                                                // Map plus returns a new map with both keys. An
                                                // empty recommendationId leaves only
                                                // RecommenderClientId in the filters.
                                                oldMap +
                                                    mapOf(
                                                        "RecommendationId" to recommendation.recommendationId,
                                                    )
                                            } else {
                                                oldMap
                                            }
                                        }
                                }
                        }
                }
        }

    /**
     * Returns one flat list from the three groups of SearchRecommendationTopItems, with each
     * group's positions offset by the size already collected.
     */
    private fun SearchRecommendationTopItems.buildTopItems(): MutableList<LuigisBoxAnalyticsItem> {
        val items = mutableListOf<LuigisBoxAnalyticsItem>()

        /*
        Positions continue across groups in this order:
        categories, then brands, then products
         */

        items += categories.mapToAnalyticsItems(startIndex = items.size)
        // With 2 categories at positions 0 and 1, brands start at 2. With 3 brands at 2..4,
        // products then start at 5.
        items += brands.mapToAnalyticsItems(startIndex = items.size)
        items += products.mapResultToAnalyticsItems(startIndex = items.size)

        return items
    }

    /**
     * Brand items use the slug as url, not a full address, and carry no price.
     */
    @Suppress("MagicNumber")
    private fun List<Brand>.mapToAnalyticsItems(startIndex: Int): List<LuigisBoxAnalyticsItem> =
        mapIndexed { index, it ->
            LuigisBoxAnalyticsItem(
                title = it.name,
                type = "brand",
                url = it.slug,
                position = startIndex + index,
            )
        }

    /**
     * Both this and the Brand extension take a List and an Int, which erase to the same JVM
     * signature. The JvmName gives this one a distinct name.
     */
    @Suppress("MagicNumber")
    @JvmName("mapCategoriesToAnalyticsItems")
    private fun List<SearchRecommendationCategory>.mapToAnalyticsItems(startIndex: Int): List<LuigisBoxAnalyticsItem> =
        mapIndexed { index, it ->
            LuigisBoxAnalyticsItem(
                title = it.title,
                type = "category",
                url = it.slug,
                position = startIndex + index,
            )
        }

    /**
     * Used for autocomplete and recommendation products. It is offset by startIndex and priced
     * from amountToPay, unlike the search-result mapper below.
     */
    @Suppress("MagicNumber")
    private fun List<Product>.mapResultToAnalyticsItems(startIndex: Int): List<LuigisBoxAnalyticsItem> =
        mapIndexed { index, it ->
            LuigisBoxAnalyticsItem(
                title = it.name,
                type = "product",
                url = it.productUrl,
                position = startIndex + index,
                price = it.amountToPay,
            )
        }

    /**
     * Search-result products are numbered from 0 with no offset, and their price comes from
     * price.pricePaid().amount.
     */
    @Suppress("MagicNumber")
    private fun List<Product>.mapToAnalyticsItems(): List<LuigisBoxAnalyticsItem> =
        mapIndexed { index, it ->
            LuigisBoxAnalyticsItem(
                title = it.name,
                type = "product",
                url = it.productUrl,
                position = index,
                price = it.price.pricePaid().amount,
            )
        }

    /**
     * The string is searchQuery as it stands. filters is rebuilt from the model's current state
     * each time this is called.
     */
    private fun ProductQueryModel.buildSearchQuery(): LuigisBoxAnalyticsQuery =
        LuigisBoxAnalyticsQuery().also {
            it.string = searchQuery
            it.filters = buildFilterMap()
        }

    /**
     * Keys are filter labels, so two filters sharing a label leave only the later one's value.
     * Being a HashMap, the key order is unspecified.
     */
    private fun ProductQueryModel.buildFilterMap(): MutableMap<String, Any> =
        hashMapOf<String, Any>().apply {
            // A filter with nothing selected adds no key. A filter of a type not listed in the
            // when adds nothing either.
            currentFilters.forEach {
                when (it) {
                    is ProductSelectionFilter ->
                        selectedValues(filter = it).takeIf { values ->
                            values.isNotEmpty()
                        }?.let { values ->
                            this@apply[it.label] = values
                        }
                    is ProductColorFilter ->
                        selectedColors(filter = it).takeIf { colors ->
                            colors.isNotEmpty()
                        }?.let { colors ->
                            this@apply[it.label] = colors
                        }
                    is ProductRangeFilter ->
                        formatRange(range = it).takeIf { range ->
                            !range.isNullOrEmpty()
                        }?.let { range ->
                            this@apply[it.label] = range
                        }
                    is ProductBooleanFilter -> {
                        // An unselected boolean filter is left out entirely rather than sent as
                        // "false". A selected one is stored as the string "true".
                        if (it.selected) {
                            this@apply[it.label] = it.selected.toString()
                        }
                    }
                }
            }

            // A null or empty categorySlug or brandName adds no key. Otherwise these fixed keys
            // can overwrite a filter whose label is the same text.
            categorySlug?.takeIf { it.isNotEmpty() }?.let { categorySlug ->
                this@apply["category"] = categorySlug
            }

            brandName?.takeIf { it.isNotEmpty() }?.let { brandName ->
                this@apply["brand"] = brandName
            }
        }

    /**
     * Returns the value of each selected item, in item order.
     */
    private fun selectedValues(filter: ProductSelectionFilter): List<String> =
        filter.items
            .filter { it.selected }
            .map { it.value }

    /**
     * Returns the color of each selected item, in item order.
     */
    private fun selectedColors(filter: ProductColorFilter) =
        filter.items
            .filter { it.selected }
            .map { it.color }

    /**
     * Range text is bracketed and pipe-separated. min 10 with max 50 gives "[10|50]", min 10 alone
     * gives "[10|999999999.00]", and max 50 alone gives "[0.00|50]". With neither set, the result
     * is null and no key is added.
     */
    private fun formatRange(range: ProductRangeFilter): String? =
        when {
            range.selectedMin != null && range.selectedMax != null ->
                "[${range.selectedMin}|${range.selectedMax}]"
            range.selectedMin != null ->
                "[${range.selectedMin}|999999999.00]"
            range.selectedMax != null ->
                "[0.00|${range.selectedMax}]"
            else -> null
        }

    /**
     * The path segment after "/k/" is a localized string resource, so it depends on the device's
     * resource configuration.
     */
    private fun getGenderResolvedPath(categoryType: MainCategoryType?): String =
        when (categoryType) {
            MainCategoryType.HER ->
                "/k/${resources.getString(R.string.search_recommended_items_filter_woman)}"
            MainCategoryType.HIM ->
                "/k/${resources.getString(R.string.search_recommended_items_filter_man)}"
            MainCategoryType.CHILD ->
                "/k/${resources.getString(R.string.search_recommended_items_filter_child)}"
            else -> ""
        }

    companion object
}
