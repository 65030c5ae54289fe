/*
 * Exercises how PurchaseReturnModel's totals follow the products chosen for return and the
 * delivery method. One product needs a bank account for its refund (cash on delivery) and the
 * other does not, so the model splits the returned value into two sums. Selection changes arrive
 * as new product objects that carry only the ui id and the new flag, as select() builds them, so
 * the model has to find its own entry by that id.
 */
package pl.cysator.answer.communication.internal.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.cysator.answer.communication.internal.model.enums.RefundDeliveryMethodType

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseReturnModelTest {

    /**
     * The ui id also serves as the id and numbers the name and purchase number; points is the club
     * addition that the model sums.
     */
    private fun product(uiId: Long, amount: Float, needsBankAccount: Boolean, points: Int) = PurchaseReturnProduct(
        generatedUiId = uiId, id = uiId.toInt(), colorVersionId = null, name = "p$uiId", color = "", size = "",
        price = Price(amount), purchaseNumber = "N$uiId", sentDate = null, frontendUuid = null, ean = null,
        answearClubAddition = points, answearClubBurn = 0, thumbnail = "", isSelected = false,
        needsBankAccount = needsBankAccount, packageSize = PackageSize("S")
    )

    /**
     * Its return cost of 10 is what the summary deducts while this method is chosen.
     */
    private val courier = PurchaseReturnDeliveryMethod(
        id = 1, name = "Courier", description = null, additionalDescription = null, iconPath = null,
        pickupDateAvailable = false, refundDeliveryMethodType = RefundDeliveryMethodType.COURIER,
        homePickup = true, supportedPackageSizes = listOf("S"), returnCost = Price(10f), disabled = false,
        disabledInfo = emptyList(), group = ""
    )

    private val cashOnDelivery = product(1, 100f, needsBankAccount = true, points = 5)
    private val online = product(2, 50f, needsBankAccount = false, points = 3)

    // The screens hand over their own copy of the product; the model matches it by its ui id.
    private fun select(model: PurchaseReturnModel, item: PurchaseReturnProduct, selected: Boolean) = model.onProductsSelectionChanged(
        product(item.generatedUiId, item.price.amount, item.needsBankAccount, item.answearClubAddition).apply { isSelected = selected }
    )

    @Test
    fun totalsFollowTheSelectionAndTheReturnCostOnlyOfTheCurrentMethod() {
        val model = PurchaseReturnModel(0f, Price(), 0f, Price(), 0, 0, 0f, 0f, listOf(cashOnDelivery, online))

        select(model, cashOnDelivery, true)
        select(model, online, true)
        model.onDeliveryMethodChanged(courier)
        // Traced: the value is 100 + 50 = 150 and the summary is 150 - 10 = 140. The 100 needs a
        // bank account, so it goes to the delivery sum and the 50 to the online sum; the points
        // are 5 + 3 = 8.
        assertEquals(150f, model.returnProductsValue)
        assertEquals(140f, model.summaryReturnAmount)
        assertEquals(100f, model.paymentOnDeliveryReturnAmount)
        assertEquals(50f, model.onlinePaymentReturnAmount)
        assertEquals(8, model.answearClubAddition)

        // Changing the selection drops the method, so its cost is not taken off the new total.
        select(model, cashOnDelivery, false)
        // With the method cleared, the summary is the remaining 50 with no cost taken off, and the
        // cash-on-delivery sum falls to 0.
        assertNull(model.deliveryMethod)
        assertEquals(50f, model.summaryReturnAmount)
        assertEquals(0f, model.paymentOnDeliveryReturnAmount)
        // Each online purchase number is followed by a newline, so a single product gives "N2\n".
        assertEquals("N2\n", model.getOnlinePurchasesNumberDisplayFormat())
    }
}
