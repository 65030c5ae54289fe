/*
 * Return details model that extends PurchaseReturnModel, forwarding amounts, club values, items
 * and return cost while adding pickup, identification and status fields of its own.
 */
package pl.cysator.answer.communication.internal.model

import org.joda.time.DateTime

/**
 * The base constructor gets fixed -1.0f, -1L and null arguments in the positions this class does
 * not supply, and the non-val parameters are kept only by the base class.
 */
class PurchaseReturnDetails(
    returnAmount: Float,
    returnAmountPrice: Price,
    summaryReturnAmount: Float,
    summaryReturnAmountPrice: Price,
    answearClubAddition: Int,
    answearClubBurn: Int,
    items: List<PurchaseReturnProduct>,
    val pickupAddress: PurchaseReturnAddress?,
    val requestedPickupDate: DateTime?,
    val accessKey: String,
    val purchaseReturnNumber: String,
    val createdAt: DateTime,
    val status: String,
    val returnCost: Price,
    val allowDownloadForm: Boolean
) : PurchaseReturnModel(
    returnAmount,
    returnAmountPrice,
    summaryReturnAmount,
    summaryReturnAmountPrice,
    answearClubAddition,
    answearClubBurn,
    -1.0f,
    -1.0f,
    items,
    null,
    -1L,
    null,
    null,
    null,
    null,
    returnCost
)
