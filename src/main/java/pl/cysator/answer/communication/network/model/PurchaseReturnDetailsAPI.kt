/*
 * Holds the details of an existing purchase return: its items, return amount and cost, club points
 * added and burned, pickup address and date, number, status, and whether its form can be
 * downloaded.
 */
package pl.cysator.answer.communication.network.model

import org.joda.time.DateTime

class PurchaseReturnDetailsAPI(
    val returnAmount: Float,
    val answearClubAddition: Int,
    val answearClubBurn: Int,
    val items: List<PurchaseReturnProductAPI>,
    val pickupAddress: AddressModelResponseAPI?,
    val requestedPickupDate: DateTime?,
    val accessKey: String,
    val purchaseReturnNumber: String,
    val createdAt: DateTime,
    val status: String,
    val returnCost: Float,
    val allowDownloadForm: Boolean
)
