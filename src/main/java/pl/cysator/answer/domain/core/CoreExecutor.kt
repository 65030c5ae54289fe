/*
 * Declares the general, non-checkout content contract, where every call returns an RxJava Single
 * or Completable except the three clearing methods, which return Unit. It spans image search,
 * split into searchByImageDetect on a Uri and a separate product lookup by feature id, gender and
 * label, plus product and outfit lists and details, brands, menus, banners, FAQ, static pages and
 * articles, the contact form, app configuration, and search history and recommendations keyed by
 * MainCategoryType.
 */
package pl.cysator.answer.domain.core

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single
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
import pl.cysator.answer.communication.internal.model.enums.BrandType
import pl.cysator.answer.communication.internal.model.enums.FaqSectionType
import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

interface CoreExecutor {
    fun searchByImageDetect(image: Uri): Single<SearchByImageResponse>

    /**
     * Takes the feature id, gender and label as separate arguments and returns a plain Product
     * list.
     */
    fun searchByImageGetProducts(
        featureId: String,
        gender: SearchByImageGender,
        label: String
    ): Single<List<Product>>

    fun getBrands(type: BrandType): Single<BrandsResponse>

    /**
     * Only originalUrlFilters and originalLocale are required; every other filter is nullable and
     * may be omitted by passing null, and the result is one String.
     */
    fun translateUrlParams(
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
    ): Single<String>

    /**
     * Paged by page number and itemsPerPage within one category string.
     */
    fun getOutfitsList(
        page: Int,
        itemsPerPage: Int,
        category: String
    ): Single<OutfitsListResponse>

    /**
     * All product filters travel inside one ProductQueryModel instead of separate arguments.
     */
    fun getProducts(
        queryModel: ProductQueryModel
    ): Single<ProductsListResponse>

    fun getOutfitDetails(id: Int): Single<OutfitDetails>

    fun getFaqSectionItems(sectionType: FaqSectionType): Single<List<FaqSectionItem>>

    fun getProduct(productId: Int): Single<ProductDetailsResponse>

    fun getSimilarProducts(productId: Int): Single<List<Product>>

    fun getContactForm(): Single<ContactFormResponse>

    /**
     * additionalInfo is the only optional field; the Completable reports success or failure and
     * returns no response body.
     */
    fun sendContactMessage(
        name: String,
        email: String,
        phone: String,
        topicDetailsID: String,
        message: String,
        additionalInfo: String?
    ): Completable

    fun getMenuCategories(): Single<List<MenuCategory>>

    fun getMenuBanner(): Single<MenuBanners>

    fun getToolsConfig(): Single<AppConfig.ToolsConfig>

    fun getInfoMessages(): Single<AppInfoMessages>

    fun getAnswearClubBanners(): Single<List<AnswearClubBanner>>

    fun getStaticArticles(): Single<StaticArticlesResponse>

    fun getDashboard(category: MainCategoryType): Single<List<HomepageBaseTile>>

    /**
     * skipCache defaults to false, and Kotlin does not let an override declare its own default, so
     * a caller that omits the argument always passes false.
     */
    fun getMinimumSupportedAppVersion(skipCache: Boolean = false): Single<Int>

    fun getMarketConfig(): Single<AppConfig.MarketConfig>

    fun clearOldCurrencyRates()

    /**
     * The no-argument overload takes no gender; the overload below clears history for one
     * MainCategoryType.
     */
    fun clearSearchInputHistory()

    fun clearSearchInputHistory(gender: MainCategoryType)

    fun downloadExternalPdfFile(url: String): Single<String>

    fun getArticleSlug(key: String): Single<String>

    fun getErrorMessagesAPI(selectedLocale: String): Single<String>

    /**
     * History is read per gender, with limit passed by the caller.
     */
    fun getSearchInputHistory(gender: MainCategoryType, limit: Int): Single<List<SearchInputModel>>

    /**
     * query is nullable, and the product, category and brand counts are given separately.
     */
    fun getSearchRecommendationTopItems(
        gender: MainCategoryType,
        query: String?,
        productsCount: Int,
        categoriesCount: Int,
        brandsCount: Int
    ): Single<SearchRecommendationTopItems>

    fun getSearchRecommendationTrendingQueries(): Single<List<SearchRecommendationTrendingQuery>>

    fun getStaticPage(slug: String): Single<StaticPage>
}
