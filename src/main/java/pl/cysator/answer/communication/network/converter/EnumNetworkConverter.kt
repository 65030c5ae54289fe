/*
 * Translates between the string codes carried in network payloads and the app's enum types, using
 * fixed lookup tables built once in a companion object. The convertTo functions look a raw code up
 * in a table and either return null when nothing matches or substitute a default chosen per type.
 * The convertFrom functions go the other way, either through a table keyed by the enum or by
 * scanning a code-to-enum table for the matching value. The tables are read-only maps, so there is
 * no shared mutable state and calls may come in any order. All matching is exact and
 * case-sensitive string equality.
 */
package pl.cysator.answer.communication.network.converter

import pl.cysator.answer.common.mvp.model.Gender
import pl.cysator.answer.communication.internal.model.CountdownConfig
import pl.cysator.answer.communication.internal.model.DiscountCodeConfig
import pl.cysator.answer.communication.internal.model.PaymentMethodType
import pl.cysator.answer.communication.internal.model.ProductGenderType
import pl.cysator.answer.communication.internal.model.SearchByImageGender
import pl.cysator.answer.communication.internal.model.enums.AdditionalServiceType
import pl.cysator.answer.communication.internal.model.enums.AnswearClubEventType
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType
import pl.cysator.answer.communication.internal.model.enums.AnswearClubHistoryFilterType
import pl.cysator.answer.communication.internal.model.enums.BadgeType
import pl.cysator.answer.communication.internal.model.enums.BlockedClientReasonType
import pl.cysator.answer.communication.internal.model.enums.BrandType
import pl.cysator.answer.communication.internal.model.enums.CheckoutInvalidFormType
import pl.cysator.answer.communication.internal.model.enums.CommunicationErrorReasonType
import pl.cysator.answer.communication.internal.model.enums.ContactFormFieldSpecialType
import pl.cysator.answer.communication.internal.model.enums.DeliveryMethodType
import pl.cysator.answer.communication.internal.model.enums.FlashMessageType
import pl.cysator.answer.communication.internal.model.enums.FormWidgetType
import pl.cysator.answer.communication.internal.model.enums.MenuCategoryOptionsUrlType
import pl.cysator.answer.communication.internal.model.enums.MenuCategoryUrlType
import pl.cysator.answer.communication.internal.model.enums.MinimalPriceDisplayType
import pl.cysator.answer.communication.internal.model.enums.ProductFilterType
import pl.cysator.answer.communication.internal.model.enums.ProductSizeTableType
import pl.cysator.answer.communication.internal.model.enums.ProductVariationAvailabilityType
import pl.cysator.answer.communication.internal.model.enums.PurchasePaymentStatus
import pl.cysator.answer.communication.internal.model.enums.RefundDeliveryMethodType
import pl.cysator.answer.communication.internal.model.enums.SquarePosition
import pl.cysator.answer.communication.internal.model.enums.TileType

class EnumNetworkConverter {
    /**
     * Members live in the companion object, so callers use EnumNetworkConverter.convertToX(...)
     * without creating an instance.
     */
    companion object {

        /**
         * Several codes may share one value: all four "newIn..." keys map to LATEST, so the gender
         * or section in those codes is lost after conversion and cannot be recovered from the
         * enum.
         */
        private val optionsUrlTypes = mapOf(
            "mainPageFemale" to MenuCategoryOptionsUrlType.MAIN_PAGE_FEMALE,
            "mainPageMale" to MenuCategoryOptionsUrlType.MAIN_PAGE_MALE,
            "mainPageChild" to MenuCategoryOptionsUrlType.MAIN_PAGE_CHILD,
            "mainPageHome" to MenuCategoryOptionsUrlType.MAIN_PAGE_HOME,
            "brandsFemale" to MenuCategoryOptionsUrlType.BRANDS_FEMALE,
            "brandsMale" to MenuCategoryOptionsUrlType.BRANDS_MALE,
            "brandsChild" to MenuCategoryOptionsUrlType.BRANDS_CHILD,
            "brandsHome" to MenuCategoryOptionsUrlType.BRANDS_IN_HOME,
            "newInMale" to MenuCategoryOptionsUrlType.LATEST,
            "newInFemale" to MenuCategoryOptionsUrlType.LATEST,
            "newInChild" to MenuCategoryOptionsUrlType.LATEST,
            "newInHome" to MenuCategoryOptionsUrlType.LATEST
        )

        private val urlTypes = mapOf(
            "rootCategory" to MenuCategoryUrlType.ROOT_CATEGORY,
            "baseItem" to MenuCategoryUrlType.BASE_ITEM,
            "categoryItem" to MenuCategoryUrlType.CATEGORY_ITEM,
            "rawUrlItem" to MenuCategoryUrlType.RAW_URL_ITEM,
            "recommendedSectionItem" to MenuCategoryUrlType.RECOMMENDED_SECTION_ITEM
        )

        /**
         * Keyed by enum rather than by string because it only serves the outgoing direction,
         * turning a BrandType into the code sent to the server.
         */
        private val brandNames = mapOf(
            BrandType.MEN to "male",
            BrandType.WOMAN to "female",
            BrandType.CHILD to "child",
            BrandType.HOME to "home"
        )

        /**
         * Server codes and enum names differ in places, for example "MULTIPLE_CHOICE" becomes
         * MULTI_CHOICE and "CHECKBOX" becomes BOOLEAN.
         */
        private val filterTypes = mapOf(
            "SINGLE_CHOICE" to ProductFilterType.SINGLE_CHOICE,
            "MULTIPLE_CHOICE" to ProductFilterType.MULTI_CHOICE,
            "COLOR" to ProductFilterType.COLOR,
            "CHECKBOX" to ProductFilterType.BOOLEAN,
            "RANGE" to ProductFilterType.RANGE
        )

        /**
         * Accepts two spellings for each method, a lowercase form and an upper-case form, so
         * "pickuppoint" and "PICKUP_POINT" both give PICK_UP_POINT.
         */
        private val deliveryMethods = mapOf(
            "delivery" to DeliveryMethodType.DELIVERY,
            "pickuppoint" to DeliveryMethodType.PICK_UP_POINT,
            "COURIER" to DeliveryMethodType.DELIVERY,
            "PICKUP_POINT" to DeliveryMethodType.PICK_UP_POINT
        )

        private val paymentMethods = mapOf(
            "payu" to PaymentMethodType.PAYU,
            "blik" to PaymentMethodType.BLIK,
            "gopay" to PaymentMethodType.GOPAY,
            "twisto" to PaymentMethodType.TWISTO,
            "paypo" to PaymentMethodType.PAYPO,
            "gift_card" to PaymentMethodType.GIFTCARD,
            "offline" to PaymentMethodType.OFFLINE,
            "card" to PaymentMethodType.CARD,
            "google_pay" to PaymentMethodType.GOOGLE_PAY
        )

        /**
         * The word order is swapped between code and enum, so "top_right" gives RIGHT_TOP.
         */
        private val squarePositions = mapOf(
            "top_right" to SquarePosition.RIGHT_TOP,
            "top_left" to SquarePosition.LEFT_TOP,
            "bottom_right" to SquarePosition.RIGHT_BOTTOM,
            "bottom_left" to SquarePosition.LEFT_BOTTOM
        )

        /**
         * The three "MOBILE_APP_..." codes select tile sizes, while "TWO_IMAGE_ROW" and
         * "THREE_IMAGE_ROW" map to slider types.
         */
        private val homepageTileTypes = mapOf(
            "MOBILE_APP_TILE" to TileType.LARGE_TILE,
            "MOBILE_APP_MEDIUM_TILE" to TileType.MEDIUM_TILE,
            "MOBILE_APP_SMALL_TILE" to TileType.SMALL_TILE,
            "SLIDER" to TileType.SLIDER,
            "EXTENDED_SLIDER" to TileType.EXTENDED_SLIDER,
            "WIDE_IMAGE" to TileType.WIDE_IMAGE,
            "OUTFITS" to TileType.OUTFITS,
            "INSTAGRAM_SOCIAL_SECTION" to TileType.INSTAGRAM,
            "BRANDS_SLIDER" to TileType.BRANDS_SLIDER,
            "TWO_IMAGE_ROW" to TileType.TWO_PHOTOS_SLIDER,
            "THREE_IMAGE_ROW" to TileType.THREE_PHOTOS_SLIDER
        )

        /**
         * Only the codes "1" and "2" are recognised; see convertToGenderType for what any other
         * code produces.
         */
        private val genders = mapOf(
            "1" to Gender.MAN,
            "2" to Gender.WOMAN
        )

        /**
         * Used in both directions. Because each value appears once, the reverse scan in
         * convertFromSearchByImageGender finds a single key.
         */
        private val searchByImageGenders = mapOf(
            "male" to SearchByImageGender.MALE,
            "female" to SearchByImageGender.FEMALE,
            "boy" to SearchByImageGender.BOY,
            "girl" to SearchByImageGender.GIRL
        )

        private val availabilityTypes = mapOf(
            "OUT_OF_STOCK" to ProductVariationAvailabilityType.OUT_OF_STOCK,
            "LAST" to ProductVariationAvailabilityType.LAST,
            "IN_STOCK" to ProductVariationAvailabilityType.IN_STOCK
        )

        private val checkoutInvalidFormTypes = mapOf(
            "client_address" to CheckoutInvalidFormType.CLIENT_ADDRESS,
            "checkout_delivery_method" to CheckoutInvalidFormType.DELIVERY_METHOD,
            "checkout_payment_method" to CheckoutInvalidFormType.PAYMENT_METHOD
        )

        private val answearClubEvents = mapOf(
            "purchase" to AnswearClubEventType.PURCHASE,
            "purchase_return" to AnswearClubEventType.PURCHASE_RETURN
        )

        /**
         * Keyed by enum for the outgoing direction, turning a history filter into the query code.
         */
        private val answearClubHistoryFilters = mapOf(
            AnswearClubHistoryFilterType.CURRENT to "current",
            AnswearClubHistoryFilterType.FUTURE to "future",
            AnswearClubHistoryFilterType.ALL to "all"
        )

        private val additionalServices = mapOf(
            "send_as_gift" to AdditionalServiceType.SEND_AS_GIFT,
            "payment_method_cost" to AdditionalServiceType.PAYMENT_METHOD_COST
        )

        private val purchaseReturnMethods = mapOf(
            "COURIER" to RefundDeliveryMethodType.COURIER,
            "PARCEL_LOCKER" to RefundDeliveryMethodType.PARCEL_LOCKER,
            "STORE" to RefundDeliveryMethodType.STORE,
            "OWN" to RefundDeliveryMethodType.OWN
        )

        /**
         * Single-letter product gender codes. "D" maps to WOMAN, and "U" maps to UNISEX.
         */
        private val productGenders = mapOf(
            "M" to ProductGenderType.MAN,
            "D" to ProductGenderType.WOMAN,
            "B" to ProductGenderType.BOY,
            "G" to ProductGenderType.GIRL,
            "U" to ProductGenderType.UNISEX
        )

        private val formWidgetTypes = mapOf(
            "choice" to FormWidgetType.CHOICE,
            "hidden" to FormWidgetType.HIDDEN
        )

        private val badgeTypes = mapOf(
            "permanent" to BadgeType.PERMANENT,
            "temporary" to BadgeType.TEMPORARY,
            "percentage" to BadgeType.PERCENTAGE
        )

        private val countdownStyles = mapOf(
            "black" to CountdownConfig.Style.BLACK,
            "white" to CountdownConfig.Style.WHITE
        )

        /**
         * Keys are compared as exact text, so "#FFFFFF" or "#000" match nothing and fall back to
         * the default in convertToDiscountCodeStyle.
         */
        private val discountCodeStyles = mapOf(
            "#000000" to DiscountCodeConfig.Style.BLACK,
            "#ffffff" to DiscountCodeConfig.Style.WHITE
        )

        private val productMeasuredInfos = mapOf(
            "measurement" to ProductSizeTableType.MEASUREMENT,
            "legacy" to ProductSizeTableType.LEGACY
        )

        private val minimalPriceDisplayTypes = mapOf(
            "full" to MinimalPriceDisplayType.FULL,
            "dedicatedSimple" to MinimalPriceDisplayType.DEDICATED_SIMPLE
        )

        private val purchasePaymentStatuses = mapOf(
            "SUCCESS" to PurchasePaymentStatus.SUCCESS,
            "PENDING" to PurchasePaymentStatus.PENDING,
            "FAILED" to PurchasePaymentStatus.FAILED
        )

        private val flashMessageTypes = mapOf(
            "error" to FlashMessageType.ERROR
        )

        private val communicationErrorReasons = mapOf(
            "CHECKOUT_FORBIDDEN" to CommunicationErrorReasonType.CHECKOUT_FORBIDDEN
        )

        private val contactFormFieldSpecialTypes = mapOf(
            "anonymization" to ContactFormFieldSpecialType.ANONYMIZATION
        )

        private val blockedClientReasons = mapOf(
            "manual" to BlockedClientReasonType.MANUAL,
            "returned_purchase" to BlockedClientReasonType.RETURNED_PURCHASE,
            "overconsumption_purchase" to BlockedClientReasonType.OVERCONSUMPTION_PURCHASE,
            "cancelled_purchase" to BlockedClientReasonType.CANCELLED_PURCHASE
        )

        /**
         * Only these three group codes are recognised; any other code gives null in
         * convertToAnswearClubGroupType.
         */
        private val answearClubGroups = mapOf(
            "answearClubSilver" to AnswearClubGroupType.SILVER,
            "answearClubGold" to AnswearClubGroupType.GOLD,
            "answearClubPlatinum" to AnswearClubGroupType.PLATINUM
        )

        /**
         * Reverse lookup that scans the entries for the first one whose value equals type. For
         * example, SEND_AS_GIFT gives "send_as_gift". A type with no entry, such as UNKNOWN, makes
         * first throw NoSuchElementException.
         */
        fun convertFromAdditionalServiceType(type: AdditionalServiceType): String = additionalServices.entries.first { it.value == type }.key

        /**
         * Returns null for any filter type that has no entry in the table.
         */
        fun convertFromAnswearClubHistoryFilterType(type: AnswearClubHistoryFilterType): String? = answearClubHistoryFilters[type]

        /**
         * Any BrandType without an entry gives an empty string instead of null.
         */
        fun convertFromBrandType(type: BrandType): String = brandNames[type] ?: ""

        /**
         * Works like convertFromAdditionalServiceType, so a gender with no entry makes first throw
         * NoSuchElementException. For example, GIRL gives "girl".
         */
        fun convertFromSearchByImageGender(gender: SearchByImageGender): String = searchByImageGenders.entries.first { it.value == gender }.key

        /**
         * A null or unrecognised code becomes UNKNOWN rather than null.
         */
        fun convertToAdditionalService(key: String?): AdditionalServiceType = additionalServices[key] ?: AdditionalServiceType.UNKNOWN

        /**
         * Any code other than "purchase_return", including null, is treated as PURCHASE.
         */
        fun convertToAnswearClubEvent(key: String?): AnswearClubEventType = answearClubEvents[key] ?: AnswearClubEventType.PURCHASE

        /**
         * A null key finds no entry, so the result is null for a missing code as well as for an
         * unknown one.
         */
        fun convertToAnswearClubGroupType(key: String?): AnswearClubGroupType? = answearClubGroups[key]

        fun convertToBadgeType(key: String): BadgeType = badgeTypes[key] ?: BadgeType.UNKNOWN

        fun convertToBlockedClientReasonType(key: String): BlockedClientReasonType = blockedClientReasons[key] ?: BlockedClientReasonType.UNKNOWN

        /**
         * Returns null when the invalid form is not one of the three known checkout sections.
         */
        fun convertToCheckoutInvalidFormType(key: String): CheckoutInvalidFormType? = checkoutInvalidFormTypes[key]

        fun convertToCommunicationErrorReasonType(key: String?): CommunicationErrorReasonType? = communicationErrorReasons[key]

        fun convertToContactFormFieldSpecialType(key: String?): ContactFormFieldSpecialType? = contactFormFieldSpecialTypes[key]

        /**
         * Only "black" gives BLACK; every other value falls back to WHITE.
         */
        fun convertToCountdownStyle(key: String): CountdownConfig.Style = countdownStyles[key] ?: CountdownConfig.Style.WHITE

        /**
         * Null and unknown codes fall back to DELIVERY, the same result as "delivery" or
         * "COURIER".
         */
        fun convertToDeliveryMethodType(key: String?): DeliveryMethodType = deliveryMethods[key] ?: DeliveryMethodType.DELIVERY

        /**
         * Only the exact text "#000000" gives BLACK; everything else, including other spellings of
         * black, gives WHITE.
         */
        fun convertToDiscountCodeStyle(key: String): DiscountCodeConfig.Style = discountCodeStyles[key] ?: DiscountCodeConfig.Style.WHITE

        fun convertToFlashMessageType(key: String?): FlashMessageType = flashMessageTypes[key] ?: FlashMessageType.UNKNOWN

        /**
         * Anything other than "choice" or "hidden", including null, is treated as a text input.
         */
        fun convertToFormWidgetType(key: String?): FormWidgetType = formWidgetTypes[key] ?: FormWidgetType.TEXT_INPUT

        /**
         * "1" gives MAN and "2" gives WOMAN. Any other code, such as "3", also gives WOMAN.
         */
        fun convertToGenderType(key: String): Gender = genders[key] ?: Gender.WOMAN

        /**
         * Returns null for tile codes outside the table, which callers can use to skip tiles they
         * do not know.
         */
        fun convertToHomepageTileType(key: String?): TileType? = homepageTileTypes[key]

        /**
         * Returns null for an unknown or null code. The reverse direction is ambiguous because
         * several keys share LATEST.
         */
        fun convertToMenuCategoryOptionsUrlType(key: String?): MenuCategoryOptionsUrlType? = optionsUrlTypes[key]

        fun convertToMenuCategoryUrlType(key: String?): MenuCategoryUrlType? = urlTypes[key]

        /**
         * Unmatched codes give UNKNOWN, and only "full" and "dedicatedSimple" are recognised.
         */
        fun convertToMinimalPriceDisplayType(key: String?): MinimalPriceDisplayType = minimalPriceDisplayTypes[key] ?: MinimalPriceDisplayType.UNKNOWN

        /**
         * Returns null when the payment code is not in the table, so callers must handle methods
         * they do not support.
         */
        fun convertToPaymentMethodType(key: String?): PaymentMethodType? = paymentMethods[key]

        /**
         * A missing or unknown availability code is reported as IN_STOCK, not as unknown.
         */
        fun convertToProductAvailabilityType(key: String?): ProductVariationAvailabilityType = availabilityTypes[key] ?: ProductVariationAvailabilityType.IN_STOCK

        fun convertToProductFilterType(key: String?): ProductFilterType? = filterTypes[key]

        /**
         * The parameter holds the raw letter code. For example, "G" gives GIRL, and null or any
         * other letter gives UNKNOWN.
         */
        fun convertToProductGenderType(type: String?): ProductGenderType = productGenders[type] ?: ProductGenderType.UNKNOWN

        /**
         * Returns null unless the code is exactly "measurement" or "legacy".
         */
        fun convertToProductMeasuredInfo(key: String?): ProductSizeTableType? = productMeasuredInfos[key]

        /**
         * Matching is case-sensitive, so "success" gives UNKNOWN while "SUCCESS" gives SUCCESS.
         */
        fun convertToPurchasePaymentStatus(key: String?): PurchasePaymentStatus = purchasePaymentStatuses[key] ?: PurchasePaymentStatus.UNKNOWN

        /**
         * An unrecognised return method falls back to COURIER.
         */
        fun convertToPurchaseReturnMethodType(key: String): RefundDeliveryMethodType = purchaseReturnMethods[key] ?: RefundDeliveryMethodType.COURIER

        /**
         * Returns null for codes other than the four listed, unlike the reverse function, which
         * throws on an unmatched value.
         */
        fun convertToSearchByImageGender(key: String): SearchByImageGender? = searchByImageGenders[key]

        /**
         * Returns null for null or unknown position codes.
         */
        fun convertToSquarePositionType(key: String?): SquarePosition? = squarePositions[key]
    }
}
