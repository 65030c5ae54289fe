/*
 * Events from the address step's fragment: address list changes, selection and edit requests, and
 * saving with the chosen pickup date row.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.address

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.UserAddress

interface RefundAddressPresenter : MvpPresenter<RefundAddressView> {

    fun onAddAddressClick()

    fun onAddressSelectionChanged(address: UserAddress?)

    fun onEditAddressClick(address: UserAddress?)

    /**
     * Reloads the address list and keeps the current choice when it is still present.
     */
    fun onAddressesChanged()

    /**
     * The position is the pickup date spinner's, whose first row is the hint.
     */
    fun onSaveButtonClick(pickupDatePosition: Int)
}
