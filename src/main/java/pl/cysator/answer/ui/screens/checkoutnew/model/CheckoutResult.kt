/*
 * Parcelable summary of a placed order; only ordersCount must be given, and orderDate defaults to
 * today's local date.
 */
package pl.cysator.answer.ui.screens.checkoutnew.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalDate

@Parcelize
class CheckoutResult(
    val orderNumber: String = "",
    val purchaseStatus: String = "",
    val orderCost: Float = 0f,
    val orderDate: LocalDate = LocalDate.now(),
    val ordersCount: Int
) : Parcelable
