/*
 * Base screen for an address form, generic over its presenter and view; subclasses supply the
 * presenter and the save button's title. Before the presenter is attached, it applies an optional
 * AddressFormConfig from the intent extras and wires clicks and region picks to the presenter. The
 * presenter answers through the show methods, and closeWithSuccessResult ends the screen with
 * RESULT_OK.
 */
package pl.cysator.answer.ui.screens.address

import android.app.Activity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_address_edit.*
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.internal.model.AddressCity
import pl.cysator.answer.communication.internal.model.AddressRegion
import pl.cysator.answer.communication.internal.model.UserAddressScheme
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.ui.common.errorhandler.ErrorViewHandler
import pl.cysator.answer.ui.common.errorhandler.FormErrorViewHandler
import pl.cysator.answer.ui.common.inputmask.InputMaskUtils
import pl.cysator.answer.ui.screens.address.views.DeliveryAddressView

abstract class AddressActivity<P : AddressPresenter<V>, V : AddressView> : MvpActivity<V>(),
    AddressView {

    @Inject
    lateinit var marketManager: MarketManager

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    /**
     * Set in createPresenter; the click handlers use it, so it must be created before any click
     * arrives.
     */
    lateinit var presenter: P

    protected abstract fun createAddressPresenter(): P

    @LayoutRes
    override fun getLayout(): Int = R.layout.activity_address_edit

    @StringRes
    protected abstract fun getSaveButtonTitleRes(): Int

    override fun shouldDisplayBackButton(): Boolean = true

    /**
     * Runs from the base class's beforeAttachPresenter hook, so the config and listeners are set
     * up before the presenter is attached.
     */
    override fun beforeAttachPresenter() {
        super.beforeAttachPresenter()
        applyFormConfig()
        setupViews()
    }

    private fun applyFormConfig() {
        // With no extras or no config stored under ADDRESS_CONFIG_KEY, nothing is changed; null
        // helper texts are passed on as they are.
        intent.extras?.getParcelable<AddressFormConfig>(ADDRESS_CONFIG_KEY)?.also { config ->
            deliveryAddressView.setPhoneNumberHelperText(config.phoneNumberHelperText)
            deliveryAddressView.setEmailHelperText(config.emailHelperText)
            config.extraMessage?.let { showExtraMessage(it) }
        }
    }

    private fun setupViews() {
        // The post-code mask depends on the market that is current when the screen is set up.
        deliveryAddressView.setPostCodeMask(
            InputMaskUtils.getPostCodeMask(marketManager.currentMarket, false),
            InputMaskUtils.customMaskNotations,
            true
        )
        clearInputTv.setOnClickListener(::onClearInputClick)
        buttonAcceptAddress.setText(getSaveButtonTitleRes())
        buttonAcceptAddress.setOnClickListener(::onSaveClick)
        deliveryAddressView.userAddressView.setRegionSelectionListener(::onRegionNameSelected)
    }

    private fun onClearInputClick(v: View) {
        deliveryAddressView.clearInput()
    }

    private fun onSaveClick(v: View) {
        // Takes focus off the field being edited before the form is read into a model.
        addressContainer.requestFocus()
        val userAddressForm = deliveryAddressView.getAddressModelNew()
        presenter.onSaveButtonClick(userAddressForm)
    }

    private fun onRegionNameSelected(regionName: String) {
        presenter.onRegionSelected(regionName)
    }

    /**
     * Given the view's map of input fields so that form errors can be shown on them.
     */
    override fun createErrorViewHandler(): ErrorViewHandler =
        FormErrorViewHandler(resources, this, deliveryAddressView.inputFieldsMap)

    override fun showRegions(regions: List<AddressRegion>) {
        deliveryAddressView.userAddressView.setRegionSpinnerItems(regions)
    }

    override fun showCities(cities: List<AddressCity>) {
        deliveryAddressView.userAddressView.setCitySpinnerItems(cities)
    }

    override fun showInitialValues(userAddressScheme: UserAddressScheme) {
        deliveryAddressView.setupWithInitialValues(userAddressScheme)
    }

    /**
     * Assumes the first child of the container is a Toolbar; any other view makes the cast throw.
     */
    override fun getToolbar(): Toolbar = toolbar_container.getChildAt(0) as Toolbar

    override fun closeWithSuccessResult() {
        // Returns the intent this screen was started with as the result data.
        setResult(
            Activity.RESULT_OK,
            intent
        )
        finish()
    }

    /**
     * Keeps the typed presenter so the click handlers can call AddressPresenter methods, and hands
     * the same object to the base class.
     */
    override fun createPresenter(): MvpPresenter<V> = createAddressPresenter().also { presenter = it }

    /**
     * Protected, so subclasses can show a message too; also used for the config's extraMessage.
     */
    protected fun showExtraMessage(text: String) {
        extraMessageTv.text = text
        extraMessageTv.setVisible(true)
    }

    companion object {
        /**
         * Intent extra key under which applyFormConfig looks for the AddressFormConfig.
         */
        const val ADDRESS_CONFIG_KEY = "address_config"
    }
}
