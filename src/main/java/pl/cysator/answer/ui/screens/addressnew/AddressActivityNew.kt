/*
 * Serves as the base screen for entering or editing an address. It inflates a fixed layout,
 * configures the shared address form from the current market's settings and forwards save clicks
 * and region choices to a presenter that subclasses create. The presenter answers through the view
 * methods here to fill initial values, region and city lists, or to close with a success result.
 */
package pl.cysator.answer.ui.screens.addressnew

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_address_edit.*
import pl.cysator.answer.R
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.common.callbacks.ItemSelectionListener
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.internal.model.AddressCityNew
import pl.cysator.answer.communication.internal.model.AddressRegionNew
import pl.cysator.answer.communication.internal.model.UserAddressScheme
import pl.cysator.answer.ui.common.errorhandler.ErrorViewHandler
import pl.cysator.answer.ui.common.errorhandler.FormErrorViewHandler

abstract class AddressActivityNew<P : AddressPresenterNew<V>, V : AddressViewNew> : MvpActivity<V>(), AddressViewNew {

    @Inject lateinit var marketManager: MarketManager
    @Inject lateinit var messagesProvider: AnswearMessagesProvider

    /**
     * Set by createPresenter; the listeners below read it only when they fire, so it must be
     * assigned before the user can click.
     */
    lateinit var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are wired after super.onCreate, since they use the views of the layout
        // returned by getLayout.
        setupViewListeners()
    }

    override fun shouldDisplayBackButton(): Boolean = true

    override fun getLayout(): Int {
        return R.layout.activity_address_edit
    }

    /**
     * Keeps the presenter with its specific type P so address calls need no cast, while the base
     * class receives it as a plain MvpPresenter.
     */
    override fun createPresenter(): MvpPresenter<V> {
        presenter = createAddressPresenter()
        return presenter
    }

    override fun getToolbar(): Toolbar {
        // Relies on the toolbar being the first child of toolbar_container; any other first child
        // makes this cast throw ClassCastException.
        return toolbar_container.getChildAt(0) as Toolbar
    }

    protected abstract fun createAddressPresenter(): P

    /**
     * Errors are mapped onto the address form's own input fields, so field errors are shown next
     * to the matching inputs.
     */
    override fun createErrorViewHandler(): ErrorViewHandler = FormErrorViewHandler(resources, this, deliveryAddressView.getInputFieldsMap())

    private fun setupViewListeners() {
        // Passes the current market's four flags in this order: selectable regions, selectable
        // cities, plain regions, and the postal-code format.
        deliveryAddressView.setupWithMarketSettings(marketManager.isCurrentMarketUsingSelectableRegions(),
                marketManager.isCurrentMarketUsingSelectableCities(),
                marketManager.isCurrentMarketUsingPlainRegions(),
                marketManager.isCurrentMarketUserPolishPostCode())

        clearInputTv.setOnClickListener { deliveryAddressView.clearInput() }
        buttonAcceptAddress.setText(getSaveButtonTitleRes())
        buttonAcceptAddress.setOnClickListener {
            // Focus moves to the container before the model is read, so the field being edited
            // loses focus first.
            addressContainer.requestFocus()
            presenter.onSaveButtonClick(deliveryAddressView.addressModelNew)
        }
        // Every region choice reaches the presenter as a string through onRegionSelected.
        deliveryAddressView.userAddressView.setRegionSelectionListener(object : ItemSelectionListener<String> {
            override fun onItemSelected(selection: String) {
                presenter.onRegionSelected(selection)
            }
        })
    }

    protected abstract fun getSaveButtonTitleRes(): Int

    override fun closeWithSuccessResult() {
        // Returns this activity's own intent as result data with RESULT_OK, then finishes.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showInitialValues(userAddressScheme: UserAddressScheme) {
        deliveryAddressView.setupWithInitialValues(userAddressScheme)
    }


    override fun showCities(cities: List<AddressCityNew>) {
        deliveryAddressView.userAddressView.setCitySpinnerItems(cities)
    }

    override fun showRegions(regions: List<AddressRegionNew>) {
        deliveryAddressView.userAddressView.setRegionSpinnerItems(regions)
    }

}
