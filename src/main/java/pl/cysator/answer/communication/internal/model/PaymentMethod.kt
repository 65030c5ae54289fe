/*
 * A checkout payment method, Parcelable so it can be passed between screens. The primary
 * constructor takes every API field. The secondary one builds a method from the cart's title,
 * description and icon, and sets it as enabled and not additional, with no free delivery, price or
 * extra info. additional and icon stay private and are read through isAdditional and iconUrl.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A payment method of the checkout. value is the method's title, name its description; a null
 * type is a method the app does not know. An additional method (the gift card) is paid with
 * alongside a basic one.
 */
@Parcelize
class PaymentMethod(
    val id: Int,
    val value: String,
    val name: String?,
    val type: PaymentMethodType?,
    val disabled: Boolean,
    val extraInfo: String?,
    private val additional: Boolean,
    val freeDelivery: Boolean,
    val price: Price?,
    private val icon: String?
) : Parcelable {
    val isAdditional: Boolean
        get() = additional

    val iconUrl: String?
        get() = icon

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
