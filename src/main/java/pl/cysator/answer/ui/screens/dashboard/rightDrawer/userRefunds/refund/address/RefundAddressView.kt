/*
 * What the address step's presenter asks of its fragment: show the delivery method and its pickup
 * dates, list addresses with one preselected, flag the date field, open the add and edit address
 * screens, and report a finished save.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.address

import org.joda.time.DateTime
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.PurchaseReturnDeliveryMethod
import pl.cysator.answer.communication.internal.model.UserAddress

interface RefundAddressView : MvpView {

    fun showDeliveryInfo(deliveryInfo: PurchaseReturnDeliveryMethod)

    fun displayPickupAvailableDates(pickupDates: List<DateTime>)

    fun displayUserAddresses(addresses: List<UserAddress>, selectedAddress: UserAddress?)

    fun setPickupDateSpinnerErrorState()

    fun showAddNewAddressView()

    fun showEditAddressView(id: Long)

    fun onSaveSuccess()
}
