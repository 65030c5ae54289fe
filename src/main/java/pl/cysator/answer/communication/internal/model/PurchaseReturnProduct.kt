/*
 * Describes one returnable product line. isSelected is its only mutable field and is toggled by
 * the return model, while needsBankAccount decides which refund group the product counts toward.
 */
package pl.cysator.answer.communication.internal.model

import org.joda.time.DateTime

class PurchaseReturnProduct(
    val generatedUiId: Long,
    val id: Int,
    val colorVersionId: Int?,
    val name: String,
    val color: String,
    val size: String,
    val price: Price,
    val purchaseNumber: String,
    val sentDate: DateTime?,
    val frontendUuid: String?,
    val ean: String?,
    val answearClubAddition: Int,
    val answearClubBurn: Int,
    val thumbnail: String,
    var isSelected: Boolean = false,
    val needsBankAccount: Boolean,
    val packageSize: PackageSize,
)
