/*
 * Implements the CoreExecutor operations as reactive calls that mostly pass straight through to
 * CommunicationService, returning Single or Completable results for screens to subscribe to. A few
 * methods add local logic. Outfit details are combined with a similar-outfits request. Article
 * slugs are held in memory after the first remote load. Successful product searches are recorded
 * in the search input history store, and getProducts is the only place that writes to it.
 * Persistence is also used to read and clear that history and to prune old currency rates using
 * today's date.
 */
package pl.cysator.answer.domain.core

import android.content.Context
import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.joda.time.LocalDate
import pl.cysator.answer.communication.internal.CommunicationService
import pl.cysator.answer.communication.internal.model.AnswearClubBanner
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.AppInfoMessages
import pl.cysator.answer.communication.internal.model.BrandsResponse
import pl.cysator.answer.communication.internal.model.ContactFormResponse
import pl.cysator.answer.communication.internal.model.FaqSectionItem
import pl.cysator.answer.communication.internal.model.MenuBanners
import pl.cysator.answer.communication.internal.model.MenuCategory
import pl.cysator.answer.communication.internal.model.OutfitDetails
import pl.cysator.answer.communication.internal.model.OutfitsListResponse
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.ProductDetailsResponse
import pl.cysator.answer.communication.internal.model.ProductsListResponse
import pl.cysator.answer.communication.internal.model.SearchByImageGender
import pl.cysator.answer.communication.internal.model.SearchByImageResponse
import pl.cysator.answer.communication.internal.model.SearchInputModel
import pl.cysator.answer.communication.internal.model.SearchRecommendationTopItems
import pl.cysator.answer.communication.internal.model.SearchRecommendationTrendingQuery
import pl.cysator.answer.communication.internal.model.StaticArticlesResponse
import pl.cysator.answer.communication.internal.model.StaticPage
import pl.cysator.answer.communication.internal.model.StaticPageTypeSlug
import pl.cysator.answer.communication.internal.model.enums.BrandType
import pl.cysator.answer.communication.internal.model.enums.FaqSectionType
import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile
import pl.cysator.answer.communication.persistence.PersistenceStore
import pl.cysator.answer.communication.persistence.search.SearchInputPersistenceStorage
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

/**
 * Holds one piece of mutable state, the article slug list; every other method forwards to its
 * collaborators without keeping anything between calls.
 */
class ProductionCoreExecutor(
    private val context: Context,
    private val communicationService: CommunicationService,
    private val searchInputStore: SearchInputPersistenceStorage,
    private val persistenceStore: PersistenceStore
) : CoreExecutor {

    // Cached slug map, filled on the first remote load
    private var articlesSlugs: List<StaticPageTypeSlug>? = null

    override fun getDashboard(category: MainCategoryType): Single<List<HomepageBaseTile>> {
        // The when has no else branch, so adding a MainCategoryType value fails compilation until
        // a dashboard source is chosen for it.
        return when (category) {
            MainCategoryType.HER -> communicationService.getFemaleDashboardTiles()
            MainCategoryType.HIM -> communicationService.getMaleDashboardTiles()
            MainCategoryType.CHILD -> communicationService.getChildDashboardTiles()
            MainCategoryType.HOME -> communicationService.getHomeDashboardTiles()
        }
    }

    override fun getProduct(productId: Int): Single<ProductDetailsResponse> {
        return communicationService.getProduct(productId)
    }

    override fun getOutfitsList(
        page: Int,
        itemsPerPage: Int,
        category: String
    ): Single<OutfitsListResponse> {
        return communicationService.getOutfits(page, itemsPerPage, category)
    }

    override fun getOutfitDetails(id: Int): Single<OutfitDetails> {
        val details = communicationService.getOutfitDetails(id)
        // A similar-outfits failure is replaced by an empty response, so the zipped result still
        // emits the details; only a failure of the details request fails the whole Single.
        val outfits = communicationService
            .getSimilarOutfits(id)
            .onErrorReturn { OutfitsListResponse(emptyList(), 0, 1) }

        // zipWith waits for both requests and then writes the similar list into the details object
        // itself before emitting it, so subscribers see the combined object.
        return details.zipWith(
            outfits,
            BiFunction { outfitDetails: OutfitDetails, outfitsListResponse: OutfitsListResponse ->
                outfitDetails.similarOutfits = outfitsListResponse.items

                outfitDetails
            }
        )
    }

    override fun getErrorMessagesAPI(selectedLocale: String): Single<String> {
        return communicationService.getErrorMessages(selectedLocale)
    }

    override fun getStaticArticles(): Single<StaticArticlesResponse> {
        return communicationService.getStaticArticles()
    }

    override fun getStaticPage(slug: String): Single<StaticPage> {
        return communicationService.getStaticPage(slug)
    }

    override fun getContactForm(): Single<ContactFormResponse> {
        return communicationService.getContactFormScheme()
    }

    override fun sendContactMessage(
        name: String,
        email: String,
        phone: String,
        topicDetailsID: String,
        message: String,
        additionalInfo: String?
    ): Completable {
        return communicationService.sendContactMessage(
            name,
            email,
            phone,
            topicDetailsID,
            message,
            additionalInfo
        )
    }

    override fun getArticleSlug(key: String): Single<String> {
        // While the cache is null, every call goes to the network through loadArticlesSlug, and
        // that path fills the cache on success. Calls made before the first load completes each
        // trigger their own fetch.
        return if (articlesSlugs == null) {
            loadArticlesSlug(key)
        } else {
            // Looks the key up in the cached list by type and emits an empty string when no entry
            // matches, the same fallback the remote path uses.
            Single.just(articlesSlugs?.firstOrNull { slug -> slug.type == key }?.slug ?: "")
        }
    }

    override fun getToolsConfig(): Single<AppConfig.ToolsConfig> {
        // Passes false for the flag that getMinimumSupportedAppVersion forwards from its caller,
        // so tools and market config never request it; only the requested section of AppConfig is
        // emitted.
        return communicationService.getApplicationConfig(false).map { it.toolsConfig }
    }

    override fun getMarketConfig(): Single<AppConfig.MarketConfig> {
        return communicationService.getApplicationConfig(false).map { it.marketConfig }
    }

    override fun getBrands(type: BrandType): Single<BrandsResponse> {
        return communicationService.getBrands(type)
    }

    override fun getMenuCategories(): Single<List<MenuCategory>> {
        return communicationService.getMenuCategories()
    }

    override fun getFaqSectionItems(sectionType: FaqSectionType): Single<List<FaqSectionItem>> {
        // The service receives the enum's code rather than the enum itself.
        return communicationService.getFaqSectionItems(sectionType.code)
    }

    override fun downloadExternalPdfFile(url: String): Single<String> {
        // The target path is fixed under the app's internal files directory, so every download is
        // given the same file name regardless of the URL.
        val fileName = context.filesDir.absolutePath + "/answear_download.pdf"
        return communicationService.downloadFile(url, fileName)
    }

    override fun getProducts(queryModel: ProductQueryModel): Single<ProductsListResponse> {
        // The history write runs as a side effect only when the request succeeds; errors skip it
        // and reach the subscriber unchanged.
        return communicationService
            .getProducts(queryModel)
            .doOnSuccess { response ->
                saveSearchInputToHistory(queryModel, response)
            }
    }

    override fun getSearchInputHistory(
        gender: MainCategoryType,
        limit: Int
    ): Single<List<SearchInputModel>> {
        // The store's database models are converted to SearchInputModel in one call on the whole
        // list.
        return searchInputStore
            .getAllInputSearches(gender, limit)
            .map { inputSearchDBModels -> SearchInputModel.fromDBModel(inputSearchDBModels) }
    }

    /**
     * Clears history for every gender, while the overload below clears only the given gender.
     */
    override fun clearSearchInputHistory() {
        searchInputStore.clearAllSearchInputs()
    }

    override fun clearSearchInputHistory(gender: MainCategoryType) {
        searchInputStore.clearAllSearchInputs(gender)
    }

    override fun translateUrlParams(
        originalUrlFilters: String,
        originalLocale: String,
        category: String?,
        pseudoCategory: String?,
        seoCmsPage: String?,
        productBrand: String?,
        sport: Boolean?,
        premium: Boolean?,
        sale: Boolean?,
        latest: Boolean?
    ): Single<String> {
        return communicationService.translateUrlParams(originalUrlFilters, originalLocale,
            category, pseudoCategory, seoCmsPage, productBrand, sport, premium, sale, latest)
    }

    override fun getSimilarProducts(productId: Int): Single<List<Product>> {
        return communicationService.getSimilarProducts(productId)
    }

    override fun getAnswearClubBanners(): Single<List<AnswearClubBanner>> {
        return communicationService.getAnswearClubBanners()
    }

    override fun getMenuBanner(): Single<MenuBanners> {
        return communicationService.getMenuBanner()
    }

    override fun getSearchRecommendationTrendingQueries(): Single<List<SearchRecommendationTrendingQuery>> {
        return communicationService.getSearchRecommendationTrendingQueries()
    }

    override fun getSearchRecommendationTopItems(
        gender: MainCategoryType,
        query: String?,
        productsCount: Int,
        categoriesCount: Int,
        brandsCount: Int
    ): Single<SearchRecommendationTopItems> {
        return communicationService
            .getSearchRecommendationTopItems(
                gender,
                query,
                productsCount,
                categoriesCount,
                brandsCount
            )
    }

    override fun searchByImageDetect(image: Uri): Single<SearchByImageResponse> {
        return communicationService.searchByImageDetect(image)
    }

    override fun searchByImageGetProducts(
        featureId: String,
        gender: SearchByImageGender,
        label: String
    ): Single<List<Product>> {
        return communicationService
            .searchByImageGetProducts(
                featureId,
                gender,
                label
            )
    }

    override fun getInfoMessages(): Single<AppInfoMessages> {
        return communicationService.getAppNotifications()
    }

    /**
     * The caller decides skipCache here, and the value is forwarded as-is; only minimalVersion is
     * taken from the config.
     */
    override fun getMinimumSupportedAppVersion(skipCache: Boolean): Single<Int> {
        return communicationService.getApplicationConfig(skipCache).map { it.minimalVersion }
    }

    override fun clearOldCurrencyRates() {
        // Passes today's date; which rates count as old relative to it is decided inside
        // PersistenceStore.
        persistenceStore.clearOldCurrencyRates(LocalDate.now())
    }

    /**
     * Fetches the full static page map, stores all of it as the cache, then resolves only the
     * requested key, so later keys are answered locally by getArticleSlug.
     */
    private fun loadArticlesSlug(key: String): Single<String> {
        return communicationService
            .getStaticPageMap()
            .map { staticPagesMap ->
                articlesSlugs = staticPagesMap
                staticPagesMap.firstOrNull { slug -> slug.type == key }?.slug ?: ""
            }
    }

    private fun saveSearchInputToHistory(queryModel: ProductQueryModel, response: ProductsListResponse) {
        val isInputSearch = queryModel.searchQuery != null
        // Elvis binds tighter than the comparison, so this is (length or 0) > 2. For example, "ab"
        // gives 2 and is not saved, "abc" gives 3 and qualifies, and a null query gives 0.
        val isProperSearchInputLength = queryModel.searchQuery?.length ?: 0 > 2
        val isSearchInputWithoutResults = response.products.isEmpty()
        // A query is saved only when all three hold: it exists, it has more than two characters,
        // and the response returned at least one product. Empty-result searches never enter
        // history.
        if (isInputSearch && isProperSearchInputLength && !isSearchInputWithoutResults) {
            // searchQuery is non-null here because isInputSearch was checked in the condition
            // above; the entry is stored under the query model's gender.
            searchInputStore.saveSearchInput(queryModel.searchQuery!!, queryModel.gender)
        }
    }

}
