package pl.cysator.answer.communication.internal.model

/**
 * A payment method of the checkout. value is the method's title, name its description; a null
 * type is a method the app does not know. An additional method (the gift card) is paid with
 * alongside a basic one.
 */
class PaymentMethod(
    val id: Int,
    val value: String,
    val name: String?,
    val type: PaymentMethodType?,
    val disabled: Boolean,
    val extraInfo: String?,
    additional: Boolean,
    val freeDelivery: Boolean,
    val price: Price?,
    icon: String?
) {
    val isAdditional: Boolean = additional

    val iconUrl: String? = icon

    /**
     * A method read from the checkout cart, where only its title, description and icon are given.
     */
    constructor(
        id: Int,
        name: String,
        description: String,
        type: PaymentMethodType?,
        needsExtraInfo: Boolean,
        icon: String?
    ) : this(
        id = id,
        value = name,
        name = description,
        type = type,
        disabled = false,
        extraInfo = null,
        additional = false,
        freeDelivery = false,
        price = null,
        icon = icon
    )
}
