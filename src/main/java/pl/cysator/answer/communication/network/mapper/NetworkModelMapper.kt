/*
 * Every public map method takes one response object of the shop API or of the search service and
 * builds the matching app model in a single pass; apart from the counter for return products,
 * nothing is kept between calls. Most lists the API may leave out come back empty, and optional
 * nested parts stay null. Product mapping is shared: mapProduct serves product lists, details,
 * closet, cart and outfits, and mapCheckoutProduct serves the checkout cart and orders, so a
 * change to either reaches every screen showing those products.
 */
package pl.cysator.answer.communication.network.mapper

import pl.cysator.answer.common.currency.CurrencyId
import pl.cysator.answer.communication.internal.model.AnswearClubBanner
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.communication.internal.model.BrandImageSliderConfig
import pl.cysator.answer.communication.internal.model.BrandPremium
import pl.cysator.answer.communication.internal.model.BrandSliderImage
import pl.cysator.answer.communication.internal.model.BrandsResponse
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.CartAdditionalService
import pl.cysator.answer.communication.internal.model.CartProduct
import pl.cysator.answer.communication.internal.model.CheckoutCart
import pl.cysator.answer.communication.internal.model.CheckoutProduct
import pl.cysator.answer.communication.internal.model.ClosetProduct
import pl.cysator.answer.communication.internal.model.DetailedProduct
import pl.cysator.answer.communication.internal.model.DetailedPurchase
import pl.cysator.answer.communication.internal.model.FaqSectionItem
import pl.cysator.answer.communication.internal.model.LinkActionText
import pl.cysator.answer.communication.internal.model.OutfitDetails
import pl.cysator.answer.communication.internal.model.PackageSize
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.communication.internal.model.PaymentMethodBaseInfo
import pl.cysator.answer.communication.internal.model.PlaceOrderResponse
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.ProductBadge
import pl.cysator.answer.communication.internal.model.ProductBrand
import pl.cysator.answer.communication.internal.model.ProductCategory
import pl.cysator.answer.communication.internal.model.ProductColorVariation
import pl.cysator.answer.communication.internal.model.ProductDetailedBadge
import pl.cysator.answer.communication.internal.model.ProductDetailedColor
import pl.cysator.answer.communication.internal.model.ProductDetailedInformation
import pl.cysator.answer.communication.internal.model.ProductDetailsResponse
import pl.cysator.answer.communication.internal.model.ProductImages
import pl.cysator.answer.communication.internal.model.ProductMedia
import pl.cysator.answer.communication.internal.model.ProductProducer
import pl.cysator.answer.communication.internal.model.ProductSize
import pl.cysator.answer.communication.internal.model.ProductsListResponse
import pl.cysator.answer.communication.internal.model.ProductsPseudocategoryHeaderConfig
import pl.cysator.answer.communication.internal.model.ProductsSortingMethod
import pl.cysator.answer.communication.internal.model.Purchase
import pl.cysator.answer.communication.internal.model.PurchaseAdditionalService
import pl.cysator.answer.communication.internal.model.PurchaseCostDetails
import pl.cysator.answer.communication.internal.model.PurchaseOrder
import pl.cysator.answer.communication.internal.model.PurchaseProduct
import pl.cysator.answer.communication.internal.model.PurchaseReturnDeliveryMethod
import pl.cysator.answer.communication.internal.model.PurchaseReturnDetails
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct
import pl.cysator.answer.communication.internal.model.ReferralProgramInformation
import pl.cysator.answer.communication.internal.model.SearchRecommendationCategory
import pl.cysator.answer.communication.internal.model.SearchRecommendationTopItems
import pl.cysator.answer.communication.internal.model.StaticArticlesResponse
import pl.cysator.answer.communication.internal.model.UserData
import pl.cysator.answer.communication.internal.model.UserMarketingConsent
import pl.cysator.answer.communication.internal.model.UserPremiumProgram
import pl.cysator.answer.communication.internal.model.enums.ProductVariationAvailabilityType
import pl.cysator.answer.communication.internal.model.enums.RefundDeliveryMethodType
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxProduct
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxTopItemsResponse
import pl.cysator.answer.communication.network.model.AdditionalServiceAPI
import pl.cysator.answer.communication.network.model.AnswearClubBannerAPI
import pl.cysator.answer.communication.network.model.AppConfigAPI
import pl.cysator.answer.communication.network.model.BrandsResponseAPI
import pl.cysator.answer.communication.network.model.CartResponseAPI
import pl.cysator.answer.communication.network.model.CheckoutCartAPI
import pl.cysator.answer.communication.network.model.CheckoutProductAPI
import pl.cysator.answer.communication.network.model.ClipboardProductAPI
import pl.cysator.answer.communication.network.model.FaqSectionAPI
import pl.cysator.answer.communication.network.model.OutfitDetailsAPI
import pl.cysator.answer.communication.network.model.PlaceOrderResponseAPI
import pl.cysator.answer.communication.network.model.ProductAPI
import pl.cysator.answer.communication.network.model.ProductDetailsResponseAPI
import pl.cysator.answer.communication.network.model.ProductsListResponseAPI
import pl.cysator.answer.communication.network.model.PurchaseAPI
import pl.cysator.answer.communication.network.model.PurchaseCostDetailsAPI
import pl.cysator.answer.communication.network.model.PurchaseDetailsAPI
import pl.cysator.answer.communication.network.model.PurchaseOrderAPI
import pl.cysator.answer.communication.network.model.PurchasePaymentMethodAPI
import pl.cysator.answer.communication.network.model.PurchaseReturnDeliveryMethodAPI
import pl.cysator.answer.communication.network.model.PurchaseReturnDetailsAPI
import pl.cysator.answer.communication.network.model.PurchaseReturnProductAPI
import pl.cysator.answer.communication.network.model.ReferralProgramInformationAPI
import pl.cysator.answer.communication.network.model.StaticArticlesResponseAPI
import pl.cysator.answer.communication.network.model.UserConsentAPI
import pl.cysator.answer.communication.network.model.UserDataResponseAPI
import pl.cysator.answer.communication.network.model.generic.ItemsResponseAPI
import pl.cysator.answer.communication.network.url.UrlGenerator
import java.util.concurrent.atomic.AtomicLong

/**
 * Turns the API's answers into the app's models. Amounts become Prices through the
 * NetworkPriceMapper, in the currencies of the last application config; media names become
 * addresses through the UrlGenerator.
 */
class NetworkModelMapper(
    private val urlGenerator: UrlGenerator,
    private val priceMapper: NetworkPriceMapper
) {

    /**
     * Return products have no id of their own for a screen to tell them apart by, so each one
     * mapped gets the next number.
     */
    private val nextReturnProductUiId = AtomicLong()

    /**
     * Builds the config in one expression from the system, signIn, checkout, tools and
     * premiumProgram parts of the response. Both currencies go through mapCurrency by code, and a
     * missing secondary currency stays null. Optional flags the API may leave out
     * (showReferralProgram, showReferralProgramAlert, mpulse, qrCode) become false, so an absent
     * flag switches that feature off. The premium program exists only when the API sends it; each
     * of its three tiers then copies its threshold and discount unchanged.
     */
    fun mapApplicationConfig(config: AppConfigAPI) = AppConfig(
        minimalVersion = config.minimalVersion,
        purchaseReturnPDF = config.purchaseReturnPDF,
        marketConfig = AppConfig.MarketConfig(
            currencyConfig = AppConfig.CurrencyConfig(mapCurrency(config.system.currency.code)),
            secondaryCurrencyConfig = config.system.secondaryCurrency?.let { AppConfig.CurrencyConfig(mapCurrency(it.code)) },
            minimalPriceConfig = AppConfig.MinimalPriceConfig(
                showMinimalPrice = config.system.minimalPrice.showMinimalPrice,
                showPercentageAndPriceColor = config.system.minimalPrice.showPercentageAndPriceColor,
                displayType = EnumNetworkConverter.convertToMinimalPriceDisplayType(config.system.minimalPrice.displayType)
            ),
            showReferralProgram = config.system.showReferralProgram ?: false,
            showReferralProgramAlert = config.system.showReferralProgramAlert ?: false
        ),
        signInConfig = AppConfig.SignInConfig(
            facebookAvailable = config.signIn.facebook,
            googleAvailable = config.signIn.google
        ),
        checkoutConfig = AppConfig.CheckoutConfig(
            hasAbroadDelivery = config.checkout.hasAbroadDelivery,
            isInvoiceEnabled = config.checkout.invoiceEnabled,
            isSalesDocumentEnabled = config.checkout.salesDocumentEnabled,
            discountsOnInvoiceEnabled = config.checkout.discountsOnInvoiceEnabled
        ),
        toolsConfig = AppConfig.ToolsConfig(
            mpulseEnabled = config.tools.mpulse ?: false,
            qrCodeEnabled = config.tools.qrCode ?: false,
            consentMode = AppConfig.ConsentModeConfig(
                consentFormEnabled = config.tools.consentMode.consentFormEnabled,
                consentFormAccountEnabled = config.tools.consentMode.consentFormAccountEnabled,
                analyticsEnabled = config.tools.consentMode.analyticsEnabled
            )
        ),
        premiumProgramConfig = config.premiumProgram?.let { program ->
            AppConfig.PremiumProgramConfig(
                silver = AppConfig.PremiumProgram(program.silver.threshold, program.silver.discount),
                gold = AppConfig.PremiumProgram(program.gold.threshold, program.gold.discount),
                platinum = AppConfig.PremiumProgram(program.platinum.threshold, program.platinum.discount)
            )
        }
    )

    /**
     * A currency code the app does not know gives CurrencyId.UNKNOWN.
     */
    private fun mapCurrency(code: String): CurrencyId =
        CurrencyId.values().firstOrNull { it.code == code } ?: CurrencyId.UNKNOWN

    /**
     * Keeps only the image address from the banner's data part; nothing else of the banner reaches
     * the app.
     */
    fun mapAnswearClubBanner(banner: AnswearClubBannerAPI) = AnswearClubBanner(banner.data.imageUrl)

    /**
     * A missing brand list or premium list gives an empty one rather than null; each entry becomes
     * an app model through its own toBrand or toBrandPremium extension.
     */
    fun mapBrandResponse(response: BrandsResponseAPI) = BrandsResponse(
        allBrands = response.brands.orEmpty().map { it.toBrand() },
        premiumBrands = response.premiumBrands.orEmpty().map { it.toBrandPremium() }
    )

    /**
     * Copies a question and its answer unchanged.
     */
    fun mapFaqSectionItem(item: FaqSectionAPI.FaqItemAPI) = FaqSectionItem(item.question, item.answer)

    /**
     * Passes the referral address and the two counts by position, so the argument order must match
     * ReferralProgramInformation's constructor.
     */
    fun mapReferralProgramInformation(information: ReferralProgramInformationAPI) = ReferralProgramInformation(
        information.referralUrl,
        information.accountsCreated,
        information.purchasesFromOtherUsers
    )

    /**
     * Only the personalization flag of the consent is kept.
     */
    fun mapUserMarketingConsent(consent: UserConsentAPI) = UserMarketingConsent(consent.personalization)

    /**
     * Identity and order fields are copied directly. The premium program part exists only when the
     * API sends one. Its group name and group type come from the user's separate group object
     * rather than from the program, and that object may be null. A program without a group then
     * gets a null name, and its type is converted from a null behaviour.
     */
    fun mapUserData(user: UserDataResponseAPI) = UserData(
        userId = user.userId,
        emailHash = user.emailHash,
        emailHashSha256 = user.emailHashSha256,
        orderCount = user.orderCount,
        firstOrderDate = user.firstOrderDate,
        lastOrderDate = user.lastOrderDate,
        premiumProgram = user.premiumProgram?.let { program ->
            UserPremiumProgram(
                groupName = user.group?.name,
                groupType = EnumNetworkConverter.convertToAnswearClubGroupType(user.group?.behaviour),
                currentAmount = program.currentAmount,
                missingAmount = program.missingAmount,
                nextThreshold = program.nextThreshold
            )
        }
    )

    /**
     * Articles come from the toStaticArticles extension on the whole response; each additional
     * icon group becomes one footer section.
     */
    fun mapStaticArticlesResponse(response: StaticArticlesResponseAPI) = StaticArticlesResponse(
        items = response.toStaticArticles(),
        footerSections = response.additionalIcons.map { it.toFooterIconsSection() }
    )

    // region Products

    fun mapProduct(product: ProductAPI) = Product(
        id = product.id,
        frontendId = product.frontendUuid.orEmpty(),
        name = product.name,
        slug = product.slug,
        price = priceMapper.mapToProductPrice(product.price),
        brandName = product.brand.orEmpty(),
        pbbCode = product.pbbCode.orEmpty(),
        thumbnailUrl = product.mainImage?.let { urlGenerator.createImageUrl(it.name, it.version, UrlGenerator.ImageSize.SMALL) },
        color = product.color?.toProductColor(),
        sizeVariants = product.sizes.orEmpty().map {
            // Each size keeps its own id and name beside its variation's id and converted stock
            // state. A product sent without sizes, categories or badges gets empty lists, and a
            // missing frontend id, brand or pbb code becomes an empty string. A missing main image
            // leaves the thumbnail null; otherwise the thumbnail is the SMALL image.
            ProductSize(
                it.id,
                it.name,
                it.variation.id,
                EnumNetworkConverter.convertToProductAvailabilityType(it.variation.availability)
            )
        },
        categories = product.categories.orEmpty().map { ProductCategory(it.id, it.name, it.level) },
        badges = product.badges.orEmpty().map {
            // Badge fields are passed by position in ProductBadge's constructor order: id,
            // converted type, text, priority, the two colours and transparency. Changing the order
            // on either side could swap values of the same type, such as the two colours.
            ProductBadge(
                it.id,
                EnumNetworkConverter.convertToBadgeType(it.type),
                it.text,
                it.priority,
                it.textColor,
                it.backgroundColor,
                it.transparency
            )
        },
        isAvailableForBuy = product.availableForBuy,
        source = product.source,
        productSizeTableType = EnumNetworkConverter.convertToProductMeasuredInfo(product.sizeTableType),
        onOfferFor30Days = product.onOfferFor30Days
    )

    /**
     * Builds a DetailedProduct from two halves of the response. The list-level product, mapped by
     * mapProduct, becomes baseProduct. The details part supplies texts, brand, gender, badges,
     * producer, media and colour variations.
     */
    fun mapProductDetailsResponse(response: ProductDetailsResponseAPI): ProductDetailsResponse {
        // Local copies let the null check below smart-cast both halves for the rest of the method.
        val product = response.product
        val details = response.details
        // If either half is missing, no partial product is built; the response holds null, which
        // callers must handle.
        if (product == null || details == null) {
            return ProductDetailsResponse(null)
        }
        // A missing description, full description, material or producer code becomes an empty
        // string, while a missing brand or producer stays null. Images keep names and addresses
        // side by side. mainImage holds the name, and mainImageUrl the addresses built from that
        // name and version. Ordered images pass a name list and a version list, built in the same
        // order, to createImagesUrls. Without an images part, all image fields are null, and a
        // video address is built only when a video is present.
        return ProductDetailsResponse(
            DetailedProduct(
                baseProduct = mapProduct(product),
                additionalInfo = ProductDetailedInformation(
                    description = details.description.orEmpty(),
                    fullDescription = details.fullDescription.orEmpty(),
                    material = details.material.orEmpty(),
                    producerCode = details.producerCode.orEmpty(),
                    brand = details.brand?.let { ProductBrand(it.id, it.name, it.slug, it.logo) },
                    gender = EnumNetworkConverter.convertToProductGenderType(details.gender),
                    badges = details.detailedBadges.orEmpty().map {
                        // An action text is built only when the badge has one, and the icon
                        // address comes from createSimpleImageUrl on the raw icon value.
                        ProductDetailedBadge(
                            title = it.title,
                            description = it.description,
                            actionText = it.actionText?.let { action -> LinkActionText(action.title, action.url) },
                            textColor = it.textColor,
                            backgroundColor = it.backgroundColor,
                            transparency = it.transparency,
                            iconUrl = urlGenerator.createSimpleImageUrl(it.icon)
                        )
                    },
                    producer = details.producer?.let { ProductProducer(it.contactData, it.isResponsibleEntity) }
                ),
                media = ProductMedia(
                    images = ProductImages(
                        mainImage = details.images?.mainImage?.name,
                        mainImageUrl = details.images?.mainImage?.let { urlGenerator.createImageUrls(it.name, it.version) },
                        orderedImages = details.images?.orderedImages?.map { it.name },
                        orderedImagesUrls = details.images?.orderedImages?.let { images ->
                            urlGenerator.createImagesUrls(images.map { it.name }, images.map { it.version })
                        },
                        wideImage = details.images?.wideImage?.name,
                        wideImageUrls = details.images?.wideImage?.let { urlGenerator.createImageUrls(it.name, it.version) }
                    ),
                    videoUrl = details.video?.let { urlGenerator.createVideoUrl(it.name, it.version) },
                    modelProductSize = details.modelProductSize,
                    modelHeight = details.modelHeight
                ),
                colorVariations = details.colorVariations.orEmpty().map {
                    // Each colour variation keeps its id and hex and gets an icon address only
                    // when it has an icon.
                    ProductColorVariation(
                        id = it.id,
                        color = it.color.toProductColor(),
                        hex = it.hex,
                        colorIconUrl = it.colorIcon?.let { icon -> urlGenerator.createColorIconUrl(icon.name, icon.version) }
                    )
                }
            )
        )
    }

    /**
     * Every product goes through mapProduct. Null filter entries are dropped, and the category,
     * brand slider and pseudocategory headers stay null when absent. count is copied as sent, not
     * taken from the list size.
     */
    fun mapProductsListResponse(response: ProductsListResponseAPI): ProductsListResponse {
        // Mapped first because the selected option is looked up among these below.
        val sortingMethods = response.sortingMethods.orEmpty().map { ProductsSortingMethod(it.id, it.value, it.name) }
        // The selected option is the first method whose value equals selectedSort. With methods
        // valued new and price and selectedSort price, the second is picked. A selectedSort
        // matching none of them gives null. A slider image whose address comes back null gets an
        // empty string.
        return ProductsListResponse(
            products = response.products.map { mapProduct(it) },
            count = response.count,
            filters = response.filters.orEmpty().filterNotNull(),
            sortingMethods = sortingMethods,
            selectedSortOption = sortingMethods.firstOrNull { it.value == response.selectedSort },
            category = response.category?.let { ProductCategory(it.id, it.name, it.level) },
            productBrand = response.productBrand?.let { brand ->
                BrandImageSliderConfig(
                    brand.name,
                    brand.sliderImages.orEmpty().map { image ->
                        BrandSliderImage(urlGenerator.createSimpleImageUrl(image.imagePath).orEmpty(), image.description)
                    }
                )
            },
            pseudocategory = response.pseudocategory?.let {
                // The header takes name, title, description, promotion code and address by
                // position.
                ProductsPseudocategoryHeaderConfig(it.name, it.title, it.description, it.promotionCode, it.url)
            }
        )
    }

    /**
     * Turns a search service answer into recommendations. uid becomes the recommendation id, and a
     * brand becomes BrandPremium when it has an image address, else a plain Brand. Each hit goes
     * through mapLuigisBoxProduct, which always passes priceRegular as the price. price and
     * priceMinimal are passed only when priceIsDiscounted is true: regular 200 and price 150,
     * discounted, send 200 and 150, while undiscounted sends 200 and null. Categories get id -1
     * and level 1, and badges stay empty. A hit is buyable when any size is not OUT_OF_STOCK, so a
     * hit with no sizes is not buyable.
     */
    fun mapSearchRecommendationTopItems(response: LuigisBoxTopItemsResponse) = SearchRecommendationTopItems(
        recommendationId = response.uid,
        products = response.products.map { mapLuigisBoxProduct(it) },
        categories = response.categories.map { SearchRecommendationCategory(it.title, it.slug, it.url, it.hierarchy) },
        brands = response.brands.map { brand ->
            brand.imageUrl?.let { BrandPremium(brand.title, brand.slug, it) } ?: Brand(brand.title, brand.slug)
        }
    )

    /**
     * A search hit carries category names only; each becomes a category with no id.
     */
    private fun mapLuigisBoxProduct(product: LuigisBoxProduct) = Product(
        id = product.id,
        frontendId = product.frontendUuid,
        name = product.title,
        slug = product.slug,
        price = priceMapper.mapToProductPrice(
            price = product.priceRegular,
            discountedPrice = product.price.takeIf { product.priceIsDiscounted },
            historicalPrice = product.priceMinimal.takeIf { product.priceIsDiscounted },
            percentageDiscountValueFromMinimal = product.percentageDiscount
        ),
        brandName = product.brand,
        pbbCode = product.pbbCode,
        thumbnailUrl = product.imageUrl,
        color = product.color,
        sizeVariants = product.variations,
        categories = product.categories.map { ProductCategory(-1L, it, 1) },
        badges = emptyList(),
        isAvailableForBuy = product.variations.any { it.availabilityType != ProductVariationAvailabilityType.OUT_OF_STOCK },
        source = null,
        productSizeTableType = null,
        onOfferFor30Days = product.onPromotionForLast30Days
    )

    /**
     * Each closet entry keeps its chosen variation, size and front colour, and its product goes
     * through mapProduct.
     */
    fun mapClipboardProducts(response: ItemsResponseAPI<ClipboardProductAPI>): List<ClosetProduct> = response.items.map {
        // Availability here is the entry's own, converted apart from the stock states of the
        // product's sizes.
        ClosetProduct(
            id = it.id,
            selectedVariationId = it.variationId,
            selectedSize = it.size,
            selectedFrontColor = ProductDetailedColor(it.frontColor.id, it.frontColor.name, it.frontColor.elementsCount, it.frontColor.background),
            dateAdded = it.dateAdded,
            availability = EnumNetworkConverter.convertToProductAvailabilityType(it.availability),
            baseProduct = mapProduct(it.product)
        )
    }

    /**
     * similarOutfits is always empty from this method. Images are turned into addresses one by one
     * through createImageUrls. The video uses createOutfitVideoUrl, not the createVideoUrl used
     * for product videos.
     */
    fun mapOutfitDetails(outfit: OutfitDetailsAPI) = OutfitDetails(
        code = outfit.code,
        name = outfit.name,
        description = outfit.description,
        slug = outfit.slug,
        products = outfit.products.orEmpty().map { mapProduct(it) },
        images = outfit.images.orEmpty().map { urlGenerator.createImageUrls(it.name, it.version) },
        video = outfit.video?.let { urlGenerator.createOutfitVideoUrl(it.name, it.version) },
        similarOutfits = emptyList()
    )

    // endregion

    // region Cart and checkout

    fun mapCartResponse(response: CartResponseAPI) = Cart(
        quantity = response.quantity,
        amountToPay = priceMapper.mapToPrice(response.amountToPay),
        customDuties = response.customDuties,
        itemsValue = priceMapper.mapToPrice(response.itemsValue),
        discountValue = priceMapper.mapToPrice(response.discountValue),
        giftCartValue = priceMapper.mapToPrice(response.giftCardValue),
        deliveryCost = priceMapper.mapToPrice(response.deliveryCost),
        items = response.items.orEmpty().map {
            // Each cart line wraps a missing packageSize as an empty string in PackageSize, and
            // its product goes through mapProduct, so the product list rules apply. Cart amounts
            // use mapToPrice, while product prices use mapToProductPrice inside mapProduct. Active
            // and available services both go through mapCartAdditionalService, and notifications
            // go through toAppInfoMessage.
            CartProduct(
                id = it.id,
                selectedVariationId = it.variationId,
                selectedSize = it.size,
                quantity = it.quantity,
                maxQuantity = it.maxQuantity,
                packageSize = PackageSize(it.packageSize.orEmpty()),
                dateAdded = it.dateAdded,
                delayedDeliveryInfo = it.delayedDeliveryInfo,
                baseProduct = mapProduct(it.product)
            )
        },
        answearClubPointsUsed = response.answearClubPointsUsed,
        promotionName = response.promotionName,
        promotionCoupon = response.promotionCoupon,
        userActiveAdditionalServices = response.additionalServices.orEmpty().map { mapCartAdditionalService(it) },
        answearClubAvailablePoints = response.answearClubAvailablePoints,
        infoMessages = response.notifications.orEmpty().map { it.toAppInfoMessage() },
        availableAdditionalServices = response.availableAdditionalServices.orEmpty().map { mapCartAdditionalService(it) }
    )

    /**
     * Serves both service lists of the cart; the type goes through convertToAdditionalService and
     * the price through mapToPrice.
     */
    fun mapCartAdditionalService(service: AdditionalServiceAPI) = CartAdditionalService(
        EnumNetworkConverter.convertToAdditionalService(service.type),
        priceMapper.mapToPrice(service.price)
    )

    /**
     * Has the same cost fields as mapCartResponse, but the items are the lighter CheckoutProduct
     * built by mapCheckoutProduct, with no services, points or messages.
     */
    fun mapCheckoutCart(cart: CheckoutCartAPI) = CheckoutCart(
        quantity = cart.quantity,
        amountToPay = priceMapper.mapToPrice(cart.amountToPay),
        customDuties = cart.customDuties,
        itemsValue = priceMapper.mapToPrice(cart.itemsValue),
        discountValue = priceMapper.mapToPrice(cart.discountValue),
        giftCartValue = priceMapper.mapToPrice(cart.giftCardValue),
        deliveryCost = priceMapper.mapToPrice(cart.deliveryCost),
        items = cart.items.orEmpty().map { mapCheckoutProduct(it) }
    )

    /**
     * Shared by the checkout cart and by mapPurchaseOrder. The thumbnail is the SMALL image, or
     * null when the product has no image. The price goes through mapToProductPrice, as for list
     * products.
     */
    private fun mapCheckoutProduct(product: CheckoutProductAPI) = CheckoutProduct(
        name = product.name,
        thumbnailUrl = product.image?.let { urlGenerator.createImageUrl(it.name, it.version, UrlGenerator.ImageSize.SMALL) },
        price = priceMapper.mapToProductPrice(product.price),
        onOfferFor30Days = product.onOfferFor30Days,
        quantity = product.quantity,
        selectedSize = product.size,
        color = product.color.toProductColor(),
        delayedDeliveryInfo = product.delayedDeliveryInfo
    )

    /**
     * Pairs the payment redirect and callback addresses with the order mapped by mapPurchaseOrder.
     */
    fun mapPlaceOrderResponse(response: PlaceOrderResponseAPI) = PlaceOrderResponse(
        redirectUrl = response.redirectUrl,
        callbackUrl = response.callbackUrl,
        purchase = mapPurchaseOrder(response.purchase),
        userOrdersCount = response.userOrdersCount
    )

    /**
     * The order's cost fields are first packed into a PurchaseCostDetailsAPI, so one
     * mapPurchaseCostDetails serves both orders and standalone cost details. An order without a
     * gift service passes a null sendAsGiftValue through, and it stays null. Items reuse
     * mapCheckoutProduct, and the pickup point is passed on as the API gives it.
     */
    fun mapPurchaseOrder(order: PurchaseOrderAPI) = PurchaseOrder(
        id = order.id,
        number = order.number,
        hash = order.hash,
        purchaseCostDetails = mapPurchaseCostDetails(
            PurchaseCostDetailsAPI(
                summaryCost = order.summaryCost,
                productsCost = order.productsCost,
                deliveryCost = order.deliveryCost,
                giftCardAmount = order.giftCardAmount,
                discountValue = order.discountValue,
                usedAnswearClubPoints = order.usedAnswearClubPoints,
                sendAsGiftValue = order.sendAsGiftValue,
                paymentMethodCost = order.paymentMethodCost
            )
        ),
        paymentStatus = EnumNetworkConverter.convertToPurchasePaymentStatus(order.paymentStatus),
        deliveryMethodName = order.deliveryMethodName,
        paymentMethods = order.paymentMethods.orEmpty().map { mapPaymentMethod(it) },
        deliveryPickupPoint = order.pickupPoint,
        purchaseItems = order.items.orEmpty().map { mapCheckoutProduct(it) },
        date = order.date,
        productsCount = order.productsCount,
        status = order.status
    )

    /**
     * Required amounts always become Prices, while sendAsGiftValue and paymentMethodCost stay null
     * when absent. usedAnswearClubPoints stays a plain number, not a Price.
     */
    fun mapPurchaseCostDetails(costs: PurchaseCostDetailsAPI) = PurchaseCostDetails(
        summaryCost = priceMapper.mapToPrice(costs.summaryCost),
        productsCost = priceMapper.mapToPrice(costs.productsCost),
        deliveryCost = priceMapper.mapToPrice(costs.deliveryCost),
        giftCardAmount = priceMapper.mapToPrice(costs.giftCardAmount),
        discountValue = priceMapper.mapToPrice(costs.discountValue),
        usedAnswearClubPoints = costs.usedAnswearClubPoints,
        sendAsGiftValue = costs.sendAsGiftValue?.let { priceMapper.mapToPrice(it) },
        paymentMethodCost = costs.paymentMethodCost?.let { priceMapper.mapToPrice(it) }
    )

    /**
     * needsExtraInfo is fixed to false here, and the icon address comes from createSimpleImageUrl.
     */
    private fun mapPaymentMethod(method: PurchasePaymentMethodAPI) = PaymentMethod(
        id = method.id,
        name = method.name,
        description = method.name,
        type = EnumNetworkConverter.convertToPaymentMethodType(method.type),
        needsExtraInfo = false,
        icon = urlGenerator.createSimpleImageUrl(method.icon)
    )

    // endregion

    // region Orders

    fun mapPurchase(purchase: PurchaseAPI) = Purchase(
        number = purchase.number,
        canBeCanceled = purchase.canBeCanceled,
        cost = priceMapper.mapToPrice(purchase.cost),
        discountValue = priceMapper.mapToPrice(purchase.discountValue),
        date = purchase.date,
        productsCount = purchase.productsCount,
        status = purchase.status,
        thumbnail = urlGenerator.createSimpleImageUrl(purchase.thumbnail).orEmpty()
    )

    /**
     * Shared fields are built as in mapPurchase, and a thumbnail whose address comes back null
     * becomes an empty string. Delivery method, address and personal data are read straight from
     * additionalInfo, so it must be present; personal data becomes the user through toUser. Repay
     * and delivery tracking fields are copied unchanged.
     */
    fun mapDetailedPurchase(purchase: PurchaseDetailsAPI) = DetailedPurchase(
        purchaseNumber = purchase.number,
        canBeCanceled = purchase.canBeCanceled,
        summaryCost = priceMapper.mapToPrice(purchase.summaryCost),
        productsCost = priceMapper.mapToPrice(purchase.productsCost),
        deliveryCost = priceMapper.mapToPrice(purchase.deliveryCost),
        giftCardAmount = priceMapper.mapToPrice(purchase.giftCardAmount),
        discountValue = priceMapper.mapToPrice(purchase.discountValue),
        date = purchase.date,
        productsCount = purchase.productsCount,
        status = purchase.status,
        thumbnail = urlGenerator.createSimpleImageUrl(purchase.thumbnail).orEmpty(),
        usedAnswearClubPoints = purchase.usedAnswearClubPoints,
        deliveryMethod = purchase.additionalInfo.deliveryMethod,
        deliveryAddress = purchase.additionalInfo.address,
        paymentMethodsBaseInfo = purchase.paymentMethods.orEmpty().map {
            // Each payment keeps only its name and converted type.
            PaymentMethodBaseInfo(it.name, EnumNetworkConverter.convertToPaymentMethodType(it.type))
        },
        userInfo = purchase.additionalInfo.personalData.toUser(),
        products = purchase.products.orEmpty().map {
            // Product prices here go through mapToPrice, not mapToProductPrice, and a main image
            // whose address comes back null becomes an empty string.
            PurchaseProduct(
                id = it.id,
                variationId = it.variationId,
                pbbCode = it.pbbCode,
                ean = it.ean,
                colorName = it.colorName,
                price = priceMapper.mapToPrice(it.price),
                name = it.name,
                colorversionCode = it.colorversionCode,
                brand = it.brand,
                size = it.size,
                quantity = it.quantity,
                slug = it.slug,
                mainImage = urlGenerator.createSimpleImageUrl(it.productImages.mainImage).orEmpty()
            )
        },
        repayUrl = purchase.repayUrl,
        repayHash = purchase.repayHash,
        repayCallbackUrl = purchase.repayCallbackUrl,
        deliveryNumber = purchase.deliveryNumber,
        deliveryLink = purchase.deliveryLink,
        purchaseId = purchase.purchaseId,
        additionalServices = purchase.additionalServices.orEmpty().map {
            // Uses the same type conversion as the cart, wrapped as PurchaseAdditionalService.
            PurchaseAdditionalService(EnumNetworkConverter.convertToAdditionalService(it.type), priceMapper.mapToPrice(it.price))
        }
    )

    // endregion

    // region Purchase returns

    fun mapPurchaseReturnProduct(product: PurchaseReturnProductAPI) = PurchaseReturnProduct(
        generatedUiId = nextReturnProductUiId.incrementAndGet(),
        id = product.id,
        colorVersionId = product.colorversionId,
        name = product.name,
        color = product.color,
        size = product.size,
        price = priceMapper.mapToPrice(product.price.toFloat()),
        purchaseNumber = product.purchaseNumber,
        sentDate = product.sentDate,
        frontendUuid = product.frontendUuid,
        ean = product.ean,
        answearClubAddition = product.answearClubAddition,
        answearClubBurn = product.answearClubBurn,
        thumbnail = urlGenerator.createSimpleImageUrl(product.thumbnail).orEmpty(),
        needsBankAccount = product.needsBankAccount,
        packageSize = PackageSize(product.packageSize)
    )

    /**
     * The return method type is converted once and then used twice: as the refund method type, and
     * to set homePickup, which is true only for COURIER.
     */
    fun mapPurchaseReturnDeliveryMethod(method: PurchaseReturnDeliveryMethodAPI): PurchaseReturnDeliveryMethod {
        // Kept in a local so the conversion runs once for both uses.
        val type = EnumNetworkConverter.convertToPurchaseReturnMethodType(method.method)
        // The icon address comes from createSimpleImageUrl and may stay null. The API's pickupDate
        // becomes pickupDateAvailable, and the return cost becomes a Price.
        return PurchaseReturnDeliveryMethod(
            id = method.id,
            name = method.name,
            description = method.description,
            additionalDescription = method.additionalDescription,
            iconPath = urlGenerator.createSimpleImageUrl(method.iconPath),
            pickupDateAvailable = method.pickupDate,
            refundDeliveryMethodType = type,
            homePickup = type == RefundDeliveryMethodType.COURIER,
            supportedPackageSizes = method.supportedPackageSizes,
            pickupDateDescriptionShort = method.pickupDateDescriptionShort,
            pickupDateDescriptionLong = method.pickupDateDescriptionLong,
            returnCost = priceMapper.mapToPrice(method.returnCost),
            disabled = method.disabled,
            disabledInfo = method.disabledInfo,
            group = method.group
        )
    }

    /**
     * The amount returned in the end is the products' value less the return's cost.
     */
    fun mapPurchaseReturnDetails(details: PurchaseReturnDetailsAPI): PurchaseReturnDetails {
        // With returnAmount 120 and returnCost 15 the summary is 105; both the raw number and its
        // Price are kept for each of these amounts.
        val summaryReturnAmount = details.returnAmount - details.returnCost
        // Items go through mapPurchaseReturnProduct, so each takes the next value of
        // nextReturnProductUiId. The counter keeps running across every call on this mapper: the
        // first return product it ever maps gets 1, and mapping the same return again gives its
        // products new numbers. A missing pickup address stays null.
        return PurchaseReturnDetails(
            returnAmount = details.returnAmount,
            returnAmountPrice = priceMapper.mapToPrice(details.returnAmount),
            summaryReturnAmount = summaryReturnAmount,
            summaryReturnAmountPrice = priceMapper.mapToPrice(summaryReturnAmount),
            answearClubAddition = details.answearClubAddition,
            answearClubBurn = details.answearClubBurn,
            items = details.items.map { mapPurchaseReturnProduct(it) },
            pickupAddress = details.pickupAddress?.toPurchaseReturnAddress(),
            requestedPickupDate = details.requestedPickupDate,
            accessKey = details.accessKey,
            purchaseReturnNumber = details.purchaseReturnNumber,
            createdAt = details.createdAt,
            status = details.status,
            returnCost = priceMapper.mapToPrice(details.returnCost),
            allowDownloadForm = details.allowDownloadForm
        )
    }

    // endregion
}
