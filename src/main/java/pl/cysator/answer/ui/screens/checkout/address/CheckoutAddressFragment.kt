/*
 * Checkout step where the user sets the delivery country, the delivery address and the billing
 * address before going on. Taps, spinner picks and the results of the address screens go to a
 * CheckoutAddressPresenterImp, which answers through the CheckoutAddressView methods here. Each
 * address screen is opened for a result under its own request code, and an accepted result only
 * tells the presenter that address data changed. The host hooks in through three listener
 * properties: one after a successful save, one on checkout errors, and one to block or unblock
 * checkout.
 */
package pl.cysator.answer.ui.screens.checkout.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.internal.model.AddressCountry
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryAddress
import pl.cysator.answer.communication.internal.model.UserBillingAddress
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.databinding.FragmentCheckoutAddressBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.common.errorhandler.CheckoutErrorViewHandler
import pl.cysator.answer.ui.screens.checkout.address.adddeliveryaddress.AddDeliveryAddressActivity
import pl.cysator.answer.ui.screens.checkout.address.billingaddress.BillingAddressActivity
import pl.cysator.answer.ui.screens.checkout.address.choosedeliveryaddress.ChooseDeliveryAddressActivity
import pl.cysator.answer.ui.screens.checkout.address.editdeliveryaddress.EditDeliveryAddressActivity
import pl.cysator.answer.ui.screens.checkout.address.model.BillingAddressType

class CheckoutAddressFragment : MvpFragment<FragmentCheckoutAddressBinding>(), CheckoutAddressView {

    /**
     * Filled by initInjections; reading any of these lateinit fields before that throws.
     */
    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    /**
     * Defaults to a no-op so onSaveSuccess is safe when no listener was assigned.
     */
    var addressSaveListener: () -> Unit = {}
    /**
     * Unlike the other two listeners this has no default: if it is still null when the view is
     * created, no CheckoutErrorViewHandler is added.
     */
    var checkoutErrorListener: (() -> Unit)? = null
    /**
     * Receives true to block checkout and false to unblock it, as passed to setCheckoutBlocked;
     * the default ignores both.
     */
    var blockViewVisibilityListener: (Boolean) -> Unit = {}

    override fun getScreenViewType() = AnalyticsScreenType.CHECKOUT

    /**
     * Created on first read, which must come after initInjections fills checkoutExecutor.
     */
    private val presenter: CheckoutAddressPresenter by lazy { CheckoutAddressPresenterImp(checkoutExecutor) }

    /**
     * Built on first use in initViews and reused for every country list the presenter sends.
     */
    private val countriesAdapter by lazy { DeliveryCountrySpinnerAdapter() }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCheckoutAddressBinding.inflate(inflater, container, false)

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun createPresenter(): MvpPresenter<*> = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The listener is read only here, so it must be set before the view is created.
        checkoutErrorListener?.let { addErrorViewHandler(CheckoutErrorViewHandler(it)) }
        // Sent each time the view is created, not once per fragment instance.
        analyticsExecutor.sendCheckoutAddressStepEvent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The address chooser also reports a change it was left with, under a cancelled result.
        val isAddressChoiceModified =
            data?.getBooleanExtra(ChooseDeliveryAddressActivity.SELECTED_ADDRESS_CHANGED_KEY, false) == true
        // Example: the chooser closing as cancelled with SELECTED_ADDRESS_CHANGED_KEY set to true
        // still refreshes, while a cancelled add screen with no data returns here.
        if (resultCode != Activity.RESULT_OK && !isAddressChoiceModified) {
            return
        }
        // All four codes lead to the same refresh; any other code is ignored.
        when (requestCode) {
            ADD_ADDRESS_REQUEST_CODE,
            CHOOSE_ADDRESS_REQUEST_CODE,
            EDIT_ADDRESS_REQUEST_CODE,
            BILLING_ADDRESS_REQUEST_CODE -> presenter.onAddressDataChanged()
        }
    }

    private fun initViews() {
        with(viewBinding) {
            deliveryCountrySpinner.adapter = countriesAdapter
            // Spinner also calls this when setSelection in showDeliveryCountries changes the
            // selection, so the presenter can hear of a country it sent itself.
            deliveryCountrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The placeholder row gives no country and is not reported.
                    (countriesAdapter.getItem(position) as? AddressCountry)?.let(presenter::onDeliveryCountrySelected)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // Adding a first address and adding another address reach the same presenter method.
            deliveryAddressDataView.addAddressClickListener = presenter::onAddAddressClick
            deliveryAddressDataView.addOtherAddressClickListener = presenter::onAddAddressClick
            deliveryAddressDataView.chooseAddressClickListener = presenter::onChooseAddressClick
            deliveryAddressDataView.addressEditListener = presenter::onEditAddressClick

            // Checking the billing box and tapping the billing address are reported separately.
            billingAddressDataView.setBillingAddressCheckedChangeListener(presenter::onBillingAddressCheckedChange)
            billingAddressDataView.setBillingAddressListener(presenter::onBillingAddressClick)

            nextBt.setOnClickListener { presenter.onSaveButtonClick() }
        }
    }

    override fun setLoaderVisible(isVisible: Boolean) {
        // The loader and the content are never visible together.
        viewBinding.contentLoadingView.setVisible(isVisible, true)
        viewBinding.contentScrollView.setVisible(!isVisible)
    }

    /**
     * Only forwards the flag; the blocking is done by whoever set blockViewVisibilityListener.
     */
    override fun setCheckoutBlocked(isBlocked: Boolean) {
        blockViewVisibilityListener(isBlocked)
    }

    override fun setDeliveryCountrySectionVisible(isVisible: Boolean) {
        viewBinding.countrySectionGroup.setVisible(isVisible, true)
    }

    override fun showDeliveryCountries(countries: List<AddressCountry>, selectedCountry: AddressCountry?) {
        // Example: with [A, B] and B selected there is no placeholder and row 1 is picked. With
        // nothing selected, the title text becomes the placeholder and row 0, that placeholder, is
        // picked.
        countriesAdapter.items = countries
        // With no country chosen yet the first row is a placeholder, so nothing is picked for the
        // user.
        countriesAdapter.placeholder = if (selectedCountry == null) viewBinding.deliveryCountryTitleTv.text.toString() else null
        val selectedIndex = countries.indexOfFirst { it.id == selectedCountry?.id }
        viewBinding.deliveryCountrySpinner.setSelection(if (selectedIndex >= 0) selectedIndex else 0)
        // With one country or none there is nothing to choose, so the spinner takes input only
        // when there are at least two countries.
        viewBinding.deliveryCountrySpinner.isInteractionEnabled = countries.size > 1
    }

    override fun showDeliveryAddress(deliveryAddress: CheckoutDeliveryAddress?, addressCount: Int) {
        // addressCount goes to the data view along with the address, which may be null.
        viewBinding.deliveryAddressDataView.setupAddress(deliveryAddress, addressCount)
    }

    override fun setBillingAddressSectionVisible(isVisible: Boolean) {
        viewBinding.billingAddressDataView.setVisible(isVisible, true)
    }

    override fun showBillingAddress(
        billingAddress: UserBillingAddress?,
        isBillingAddressChecked: Boolean,
        isInvoiceEnabled: Boolean,
        isSalesDocumentEnabled: Boolean
    ) {
        viewBinding.billingAddressDataView.withBillingAddress(
            billingAddress,
            isBillingAddressChecked,
            isInvoiceEnabled,
            isSalesDocumentEnabled
        )
    }

    override fun setSaveButtonEnabled(isEnabled: Boolean) {
        viewBinding.nextBt.isEnabled = isEnabled
    }

    override fun openAddDeliveryAddressView() {
        // The result returns to onActivityResult under this code and, if accepted, triggers
        // onAddressDataChanged.
        startActivityForResult(AddDeliveryAddressActivity.getStartingIntent(requireContext()), ADD_ADDRESS_REQUEST_CODE)
    }

    override fun openChooseDeliveryAddressView() {
        startActivityForResult(ChooseDeliveryAddressActivity.getStartingIntent(requireContext()), CHOOSE_ADDRESS_REQUEST_CODE)
    }

    override fun openEditDeliveryAddressView(addressId: Long?) {
        // addressId may be null and is passed to EditDeliveryAddressActivity unchanged.
        startActivityForResult(EditDeliveryAddressActivity.getStartingIntent(requireContext(), addressId), EDIT_ADDRESS_REQUEST_CODE)
    }

    override fun openBillingAddressView(
        billingAddressType: BillingAddressType?,
        isInvoiceEnabled: Boolean,
        isSalesDocumentEnabled: Boolean,
        areDiscountsOnInvoiceDisabled: Boolean
    ) {
        // billingAddressType may be null; the type and all three flags come from the presenter and
        // pass to the billing screen unchanged.
        startActivityForResult(
            BillingAddressActivity.getStartingIntent(
                requireContext(),
                billingAddressType,
                isInvoiceEnabled,
                isSalesDocumentEnabled,
                areDiscountsOnInvoiceDisabled
            ),
            BILLING_ADDRESS_REQUEST_CODE
        )
    }

    override fun onSaveSuccess() {
        // Only notifies the host; the fragment does not leave the step by itself.
        addressSaveListener.invoke()
    }

    companion object {

        /**
         * Each code names one of the address screens, so onActivityResult knows what came back.
         */
        private const val ADD_ADDRESS_REQUEST_CODE = 9301
        private const val CHOOSE_ADDRESS_REQUEST_CODE = 9302
        private const val EDIT_ADDRESS_REQUEST_CODE = 9303
        private const val BILLING_ADDRESS_REQUEST_CODE = 9304

        /**
         * Each call builds a new fragment.
         */
        fun getInstance(): CheckoutAddressFragment = CheckoutAddressFragment()
    }
}
