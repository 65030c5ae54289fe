/*
 * Describes one returnable product line: its identifiers, display data, quantity and price, its
 * purchase and sent date, club points, package size, and whether returning it needs a bank
 * account.
 */
package pl.cysator.answer.communication.network.model

import org.joda.time.DateTime

class PurchaseReturnProductAPI(
    val id: Int,
    val colorversionId: Int?,
    val name: String,
    val color: String,
    val size: String,
    val quantity: Int,
    val price: Double,
    val purchaseNumber: String,
    val sentDate: DateTime?,
    val frontendUuid: String?,
    val ean: String?,
    val answearClubAddition: Int,
    val answearClubBurn: Int,
    val thumbnail: String,
    val needsBankAccount: Boolean,
    val packageSize: String
)
