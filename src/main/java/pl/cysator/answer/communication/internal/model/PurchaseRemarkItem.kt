/*
 * Parcelable holder for optional remark text, with minLength and maxLength defaulting to 0 and
 * 999999.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseRemarkItem(
    var purchaseRemarkText: String? = null,
    val minLength: Int = 0,
    val maxLength: Int = 999999
) : Parcelable
