/*
 * Steps through three presenters of the return form: product selection, bank account and pickup
 * address. Each is backed by a fake UserExecutor that serves one PurchaseReturnModel and accepts
 * its update. A test builds the model, attaches a fake view and clicks save with that step's
 * input. It then reads the view and executor logs and the model itself, because a passing step
 * writes its choice into that same model object. executor() merges each test's extra answers into
 * the two shared ones.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds

import android.app.Application
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.communication.errors.CommunicationFormInputException
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.InputFieldType
import pl.cysator.answer.communication.internal.model.PackageSize
import pl.cysator.answer.communication.internal.model.Price
import pl.cysator.answer.communication.internal.model.PurchaseReturnDeliveryMethod
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserAddressesInfo
import pl.cysator.answer.communication.internal.model.enums.RefundDeliveryMethodType
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.common.CallLog
import pl.cysator.answer.ui.screens.common.fake
import pl.cysator.answer.ui.screens.common.runRxInPlace
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.address.RefundAddressPresenterImp
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.address.RefundAddressView
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber.RefundBankAccountNumberPresenterImp
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber.RefundBankAccountNumberView
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.productselection.RefundProductsSelectionPresenterImp
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.productselection.RefundProductsSelectionView
import pl.cysator.answer.ui.screens.common.resetRx

/**
 * The return form's steps: at least one product, a checked bank account for products paid on
 * delivery, and an address and pickup date where the delivery method asks for them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefundRulesTest {

    private val viewLog = CallLog()
    private val executorLog = CallLog()

    @Before
    fun setUp() = runRxInPlace()

    /**
     * getActionMessage echoes its first argument, so any message shown to the view is the message
     * key itself.
     */
    private fun messages() = fake<AnswearMessagesProvider>(answers = mapOf("getActionMessage" to { args -> args[0] }))

    @After
    fun tearDown() = resetRx()

    /**
     * Only id, the bank account flag and the selection vary. isSelected is mutable, and the
     * products test changes it in place.
     */
    private fun product(id: Int, needsBankAccount: Boolean, selected: Boolean) = PurchaseReturnProduct(
        generatedUiId = id.toLong(), id = id, colorVersionId = null, name = "Product $id", color = "black",
        size = "M", price = Price(), purchaseNumber = "P1", sentDate = null, frontendUuid = null, ean = null,
        answearClubAddition = 0, answearClubBurn = 0, thumbnail = "", isSelected = selected,
        needsBankAccount = needsBankAccount, packageSize = PackageSize("S")
    )

    /**
     * The totals are positional zeros, and deliveryMethod stays null unless a test picks one.
     */
    private fun model(vararg items: PurchaseReturnProduct, method: PurchaseReturnDeliveryMethod? = null) =
        PurchaseReturnModel(0f, Price(), 0f, Price(), 0, 0, 0f, 0f, items.toList(), deliveryMethod = method)

    /**
     * Map + keeps the right-hand entry on a duplicate key, so a test's answer replaces a default
     * of the same name.
     */
    private fun executor(model: PurchaseReturnModel, vararg answers: Pair<String, (List<Any?>) -> Any?>) =
        fake<UserExecutor>(executorLog, mapOf<String, (List<Any?>) -> Any?>(
            "getPurchaseReturnModel" to { _ -> Single.just(model) },
            "updatePurchaseReturnModel" to { _ -> Completable.complete() }
        ) + answers)

    @Test
    fun productsStepNeedsASelectedProduct() {
        val returned = product(1, needsBankAccount = false, selected = false)
        val presenter = RefundProductsSelectionPresenterImp(executor(model(returned)))
        presenter.attachView(fake<RefundProductsSelectionView>(viewLog))

        presenter.onSaveButtonClick()
        assertEquals(0, viewLog.count("onSaveSuccess"))
        // A click with nothing selected does not save; the view is only told to disable the save
        // button.
        assertEquals(listOf(false, 0), viewLog.args("setSaveButtonEnabled"))

        // The model holds this same product object, so the presenter sees the selection without
        // any reload.
        returned.isSelected = true
        presenter.onSaveButtonClick()
        assertEquals(1, viewLog.count("onSaveSuccess"))
    }

    /**
     * validation stands in for the server's reply to validateBankAccountNumber. Completable.never
     * would keep any step that waits for it from finishing.
     */
    private fun bankAccountStep(model: PurchaseReturnModel, validation: Completable) =
        RefundBankAccountNumberPresenterImp(executor(model, "validateBankAccountNumber" to { _ -> validation })).also {
            it.attachView(fake<RefundBankAccountNumberView>(viewLog))
        }

    @Test
    fun productsPaidOnDeliveryNeedAnAccountTheServerAccepts() {
        val model = model(product(1, needsBankAccount = true, selected = true))

        val presenter = bankAccountStep(model, Completable.complete())
        // Blank input fails locally: the error state is shown and the server is not asked.
        presenter.onSaveButtonClick("  ")
        assertEquals(1, viewLog.count("setBankAccountNumberErrorState"))
        assertEquals(0, executorLog.count("validateBankAccountNumber"))

        // Only the outer spaces are trimmed. " 12 3456 " becomes "12 3456", which is sent for
        // validation and then stored in the model.
        presenter.onSaveButtonClick(" 12 3456 ")
        assertEquals(listOf("12 3456"), executorLog.args("validateBankAccountNumber"))
        assertEquals("12 3456", model.bankAccountNumber)
        assertEquals(1, viewLog.count("onSaveSuccess"))
    }

    @Test
    fun rejectedAccountStopsTheReturn() {
        // A form error that carries a message for the bank account field, acting as the server's
        // rejection.
        val rejected = CommunicationFormInputException(null, mapOf(InputFieldType.BANK_ACCOUNT_NUMBER to
            pl.cysator.answer.communication.internal.model.CommunicationError(listOf("Invalid"))), "Invalid")
        val model = model(product(1, needsBankAccount = true, selected = true))

        bankAccountStep(model, Completable.error(rejected)).onSaveButtonClick("123")

        // The exact exception object reaches showError. The number is never written into the
        // model, because validation failed first.
        assertSame(rejected, viewLog.args("showError")[0])
        assertEquals(0, viewLog.count("onSaveSuccess"))
        assertNull(model.bankAccountNumber)
    }

    @Test
    fun productsPaidOnlineNeedNoAccount() {
        // With no product needing an account, even an empty number saves. Since this validation
        // would never complete, the success shows it was not awaited.
        bankAccountStep(model(product(1, needsBankAccount = false, selected = true)), Completable.never()).onSaveButtonClick("")

        assertEquals(0, executorLog.count("validateBankAccountNumber"))
        assertEquals(1, viewLog.count("onSaveSuccess"))
    }

    @Test
    fun pickupNeedsAnAddressAndAChosenDate() {
        // A courier with home pickup and pickup dates available, so the step asks for both an
        // address and a date.
        val courier = PurchaseReturnDeliveryMethod(
            id = 1, name = "Courier", description = null, additionalDescription = null, iconPath = null,
            pickupDateAvailable = true, refundDeliveryMethodType = RefundDeliveryMethodType.COURIER, homePickup = true,
            supportedPackageSizes = emptyList(), returnCost = Price(), disabled = false, disabledInfo = emptyList(), group = ""
        )
        val model = model(product(1, needsBankAccount = false, selected = true), method = courier)
        // Address id 7 is the value the model must store as pickupAddressId.
        val home = UserAddress(7, "delivery", true, AddressModel("A", null, "B", "a@b.c", "S", "C", "1", "", "00-001",
            "PL", "Poland", "+48100200300", "", "", null, null))
        // The getUserAddressesInfo answer reads this var each time it runs, so reassigning it
        // changes what the next load returns.
        var addresses = emptyList<UserAddress>()
        val dates = listOf(DateTime(2030, 1, 2, 0, 0))
        val presenter = RefundAddressPresenterImp(
            executor(model,
                "getUserAddressesInfo" to { _ -> Single.just(UserAddressesInfo(null, addresses)) },
                "getPurchaseReturnAvailablePickupDates" to { _ -> Single.just(dates) }),
            fake<ResourceProvider>(), messages()
        )
        presenter.attachView(fake<RefundAddressView>(viewLog))

        // With no addresses, the save shows an alert instead of saving.
        presenter.onSaveButtonClick(1)
        assertEquals(1, viewLog.count("showAlertView"))

        addresses = listOf(home)
        // Makes the presenter load the addresses again, and this time they include home.
        presenter.onAddressesChanged()
        // Argument 0 counts as no date chosen: the date spinner shows an error and nothing is
        // saved.
        presenter.onSaveButtonClick(0)
        assertEquals(1, viewLog.count("setPickupDateSpinnerErrorState"))
        assertEquals(0, viewLog.count("onSaveSuccess"))

        // Argument 1 picks dates[0], the first available date, and it is stored together with the
        // only address, id 7.
        presenter.onSaveButtonClick(1)
        assertEquals(7L, model.pickupAddressId)
        assertEquals(dates[0], model.pickupDate)
        assertEquals(1, viewLog.count("onSaveSuccess"))
    }
}
