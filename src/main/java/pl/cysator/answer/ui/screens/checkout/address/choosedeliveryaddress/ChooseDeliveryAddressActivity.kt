/*
 * Screen for picking the checkout delivery address. It shows the addresses from a presenter built
 * on CheckoutExecutor, lets the user select, edit or add one, and returns a result to its caller.
 * The activity only forwards clicks and back presses to the presenter, which answers through the
 * show, enable and close methods here. Adding and editing run as separate activities started for a
 * result. Only results that come back with RESULT_OK are reported to the presenter.
 */
package pl.cysator.answer.ui.screens.checkout.address.choosedeliveryaddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.databinding.ActivityChooseDeliveryAddressBinding
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.common.itemdecoration.LinearSpacingItemDecorator
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.screens.address.edit.EditAddressActivity
import pl.cysator.answer.ui.screens.checkout.address.adddeliveryaddress.AddDeliveryAddressActivity

class ChooseDeliveryAddressActivity : MvpActivity<ChooseDeliveryAddressMvp.ChooseDeliveryAddressView>(),
    ChooseDeliveryAddressMvp.ChooseDeliveryAddressView {

    companion object {
        /**
         * Extra set to true on the result intent when the screen closes after the selection
         * changed. It is sent with RESULT_CANCELED, not RESULT_OK.
         */
        const val SELECTED_ADDRESS_CHANGED_KEY = "selected_address_changed"

        /**
         * These codes let onActivityResult tell which sub-screen has returned.
         */
        private const val ADD_ADDRESS_REQUEST_CODE = 3954
        private const val EDIT_ADDRESS_REQUEST_CODE = 3955

        fun getStartingIntent(context: Context): Intent = Intent(context, ChooseDeliveryAddressActivity::class.java)
    }


    /**
     * The lazy presenter reads this on first use, so that use must come after initInjections, or
     * the lateinit access throws.
     */
    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    private val presenter by lazy {
        ChooseDeliveryAddressPresenter(
            checkoutExecutor
        )
    }

    private val adapter by lazy { CheckoutAddressSelectionAdapter() }

    /**
     * This is assigned in inflateLayout. setupRecyclerView reads it right after super.onCreate, so
     * inflation must have happened by then.
     */
    private lateinit var viewBinding: ActivityChooseDeliveryAddressBinding

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
    }

    override fun getScreenViewType(): AnalyticsScreenType = AnalyticsScreenType.CHECKOUT

    override fun inflateLayout(): View = ActivityChooseDeliveryAddressBinding.inflate(layoutInflater)
        .also { viewBinding = it }
        .root

    private fun setupRecyclerView() {
        viewBinding.addressListRv.layoutManager = LinearLayoutManager(this)
        // The spacing comes from a dimension resource and is cut to whole pixels by toInt.
        viewBinding.addressListRv.addItemDecoration(
            LinearSpacingItemDecorator(
                resources.getDimension(
                    R.dimen.margin_large
                ).toInt()
            )
        )
        // These are bound references to the presenter instance. The adapter calls the selection
        // one only when a different address is tapped.
        adapter.addressEditListener = presenter::onEditAddressClick
        adapter.addressSelectionListener = presenter::onAddressSelectionChanged
        viewBinding.addressListRv.adapter = adapter
        viewBinding.addOtherAddressBt.setOnClickListener(this::onAddOtherAddressClicked)
        viewBinding.nextBt.setOnClickListener(this::onSaveClicked)
    }

    private fun onAddOtherAddressClicked(view: View) {
        presenter.onAddOtherAddressClick()
    }

    /**
     * Back does not finish the screen here. The presenter chooses which close method to call.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun getToolbarTitleRes(): Int = R.string.choose_delivery_address_title

    override fun shouldDisplayBackButton(): Boolean = true

    override fun getToolbar(): AnsToolbarView = viewBinding.answearToolbar

    override fun createPresenter(): MvpPresenter<ChooseDeliveryAddressMvp.ChooseDeliveryAddressView> = presenter

    /**
     * The loader and the content are shown one at a time, never together.
     */
    override fun setLoaderVisible(visible: Boolean) {
        viewBinding.loadingView.setVisible(visible)
        viewBinding.contentScrollView.setVisible(visible.not())
    }


    private fun onSaveClicked(view: View) {
        presenter.onSaveButtonClick()
    }

    override fun setSaveButtonEnabled(enabled: Boolean) {
        viewBinding.nextBt.isEnabled = enabled
    }

    override fun showAddresses(addressModel: CheckoutAddressModel) {
        // Replaces both the list and the selection, then redraws every row. The adapter finds the
        // selected row by matching ids.
        adapter.addresses = addressModel.userAddresses
        adapter.selectedAddress = addressModel.selectedUserAddress
        adapter.notifyDataSetChanged()
    }

    override fun showAddOtherAddressView() {
        startActivityForResult(AddDeliveryAddressActivity.getStartingIntent(this), ADD_ADDRESS_REQUEST_CODE)
    }

    override fun showEditAddressView(address: UserAddress) {
        startActivityForResult(
            EditAddressActivity.getStartingIntent(this, address.id),
            EDIT_ADDRESS_REQUEST_CODE
        )
    }

    /**
     * The intent that started this screen is reused as the result data. A caller can tell this
     * case from a plain cancel by the extra, and from a save by the result code.
     */
    override fun closeWithModifiedSelectedAddress() {
        intent.putExtra(SELECTED_ADDRESS_CHANGED_KEY, true)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun closeWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun close() {
        finish()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled sub-screens are ignored, and the returned data is never read. The presenter
        // only learns that an add or edit succeeded.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            ADD_ADDRESS_REQUEST_CODE -> presenter.onOtherAddressAdded()
            EDIT_ADDRESS_REQUEST_CODE -> presenter.onAddressEdited()
        }
    }
}
