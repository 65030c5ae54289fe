/*
 * Shows the refund step where the user picks a return address and, when the delivery method allows
 * it, a pickup date. User actions go to a presenter, and the presenter calls back through the
 * RefundAddressView methods to fill the address list, the pickup dates and the delivery text.
 * Adding or editing an address opens another activity for a result. When that result is RESULT_OK,
 * the presenter reloads the addresses. When the presenter reports a successful save, the fragment
 * calls selectionSaveListener, which the host assigns.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import javax.inject.Inject
import org.joda.time.DateTime
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.formatter.DateFormatter
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.PurchaseReturnDeliveryMethod
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.enums.RefundDeliveryMethodType
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.databinding.FragmentRefundAddressBinding
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.address.add.AddAddressActivity
import pl.cysator.answer.ui.screens.address.edit.EditAddressActivity
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.AnswearSpinnerAdapter

class RefundAddressFragment : MvpFragment<FragmentRefundAddressBinding>(), RefundAddressView {

    /**
     * These request codes tell onActivityResult which activity is returning a result, although
     * both lead to the same reload.
     */
    private val ADD_ADDRESS_REQUEST_CODE = 9345
    private val EDIT_ADDRESSS_REQUEST_CODE = 9346

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var userExecutor: UserExecutor

    /**
     * The presenter is lazy so the lateinit injected fields are read only on first use. Touching
     * it before initInjections runs would throw for an uninitialized lateinit property.
     */
    private val presenter: RefundAddressPresenter by lazy {
        RefundAddressPresenterImp(userExecutor, resourceProvider, messagesProvider)
    }

    /**
     * One adapter instance is kept for the fragment's lifetime. Date refreshes and error-state
     * toggles therefore all act on the same object.
     */
    private val pickupDatesSpinnerAdapter by lazy { AnswearSpinnerAdapter(emptyList()) }

    /**
     * Defaults to a no-op, so onSaveSuccess does nothing until a host assigns a callback.
     */
    var selectionSaveListener: () -> Unit = {}

    companion object {
        fun getInstance(): RefundAddressFragment = RefundAddressFragment()
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentRefundAddressBinding =
        FragmentRefundAddressBinding.inflate(inflater, container, false)

    private fun initViews() {
        viewBinding.addressSelectionView.addAddressClickListener = presenter::onAddAddressClick

        viewBinding.addressSelectionView.setAddressSelectionListener {
            presenter.onAddressSelectionChanged(it)
        }

        viewBinding.addressSelectionView.setAddressEditListener {
            presenter.onEditAddressClick(it)
        }

        // The raw spinner position is passed on, and the presenter decides whether it is a valid
        // choice. The position counts every entry the adapter holds, including the hint set in
        // displayPickupAvailableDates.
        viewBinding.nextBt.setOnClickListener {
            presenter.onSaveButtonClick(viewBinding.availablePickupDatesSpinner.selectedItemPosition)
        }

        viewBinding.availablePickupDatesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit

            // Any selection clears the error highlight that setPickupDateSpinnerErrorState turned
            // on. Picking a date after a failed save therefore removes the error at once.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                pickupDatesSpinnerAdapter.setErrorState(false)
            }
        }
    }

    override fun createPresenter(): MvpPresenter<*> = presenter

    override fun displayPickupAvailableDates(pickupDates: List<DateTime>) {
        // The dates are formatted to strings in the order given, so spinner positions follow the
        // presenter's list.
        pickupDatesSpinnerAdapter.setOptionItems(pickupDates.map { DateFormatter.formatDate(it) })
        pickupDatesSpinnerAdapter.setFirstAsHint(requireContext().resources.getString(R.string.refunds_step_address_pickup_date_placeholder))
        // The adapter is reassigned after its items change, which makes the spinner rebind to the
        // new list.
        viewBinding.availablePickupDatesSpinner.adapter = pickupDatesSpinnerAdapter
    }

    override fun displayUserAddresses(addresses: List<UserAddress>, selectedAddress: UserAddress?) {
        viewBinding.addressSelectionView.setupWithAddressList(addresses, selectedAddress)
    }

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the address list reloads only after a
        // confirmed add or edit.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            ADD_ADDRESS_REQUEST_CODE -> {
                presenter.onAddressesChanged()
            }
            EDIT_ADDRESSS_REQUEST_CODE -> {
                presenter.onAddressesChanged()
            }
        }
    }

    override fun onSaveSuccess() {
        selectionSaveListener.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun setPickupDateSpinnerErrorState() {
        pickupDatesSpinnerAdapter.setErrorState(true)
    }

    override fun showAddNewAddressView() {
        startActivityForResult(AddAddressActivity.getStartingIntent(requireContext()), ADD_ADDRESS_REQUEST_CODE)
    }

    override fun showDeliveryInfo(deliveryInfo: PurchaseReturnDeliveryMethod) {
        // This when expression must cover every RefundDeliveryMethodType value. A new enum
        // constant will not compile until it gets a text here.
        viewBinding.deliveryExtraInfoTv.setText(
            when (deliveryInfo.refundDeliveryMethodType) {
                RefundDeliveryMethodType.COURIER -> R.string.refund_delivery_extra_info_standard_method
                RefundDeliveryMethodType.PARCEL_LOCKER -> R.string.refund_delivery_extra_info_pickup_point_method
                RefundDeliveryMethodType.STORE -> R.string.refund_delivery_extra_info_store
                RefundDeliveryMethodType.OWN -> R.string.refund_delivery_extra_info_own
            }
        )

        // The date header and the spinner are shown only when the delivery method offers a pickup
        // date.
        viewBinding.returnDateHeaderTv.setVisible(deliveryInfo.pickupDateAvailable, true)
        viewBinding.availablePickupDatesSpinner.setVisible(deliveryInfo.pickupDateAvailable, true)

        // The short address form is used unless this is a home pickup.
        viewBinding.addressSelectionView.showAddressShortVersion(!deliveryInfo.homePickup)

        // The long description appears only when there is no date picker and the text is
        // non-empty. Its text is set either way.
        viewBinding.pickupDateInfoTv.setVisible(!deliveryInfo.pickupDateAvailable && !deliveryInfo.pickupDateDescriptionLong.isNullOrEmpty(), true)
        viewBinding.pickupDateInfoTv.text = deliveryInfo.pickupDateDescriptionLong
    }

    override fun showEditAddressView(id: Long) {
        // The address id goes into the intent so the edit screen opens that address. A RESULT_OK
        // reply triggers the same reload as adding one.
        startActivityForResult(EditAddressActivity.getStartingIntent(requireContext(), id), EDIT_ADDRESSS_REQUEST_CODE)
    }
}
