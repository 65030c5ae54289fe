/*
 * Shows the checkout address step, which is a selectable list of the user's addresses plus an
 * invoice-data panel. Every widget event goes to one lazily built presenter. The presenter calls
 * back through this class's view methods to fill the list, swap the loader, enable the save button
 * or open editor screens. Editors are started for a result, and on RESULT_OK the request code
 * tells the presenter which edit finished. A successful save invokes addressChoiceSaveListener,
 * which the host assigns.
 */
package pl.cysator.answer.ui.screens.checkoutnew.addresses

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_checkout_address_choice.view.*
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.DialogUtils
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsExtraScreenType
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.addressnew.add.AddressAddActivity
import pl.cysator.answer.ui.screens.addressnew.invoice.InvoiceAddressActivity
import pl.cysator.answer.ui.screens.address.selection.AddressSelectionView
import pl.cysator.answer.ui.screens.addressnew.update.user.UserAddressUpdateActivity

class CheckoutAddressChoiceFragment : MvpFragment<CheckoutAddressChoiceView>(), CheckoutAddressChoiceView {

  @Inject
  lateinit var analyticsExecutor: AnalyticsExecutor

  @Inject
  lateinit var answearPreferences: AnswearPreferences

  @Inject
  lateinit var checkoutExecutor: CheckoutExecutor

  @Inject
  lateinit var marketManager: MarketManager

  @Inject
  lateinit var messagesProvider: AnswearMessagesProvider

  /**
   * The host assigns this to move on after a save. The default does nothing, so if it is left
   * unset, onSaveSuccess has no visible effect.
   */
  var addressChoiceSaveListener: () -> Unit = {}

  /**
   * Built on first access, which must happen after initInjections fills the lateinit fields, or
   * reading them throws UninitializedPropertyAccessException. createPresenter, initViews and
   * onActivityResult all share this one instance.
   */
  private val presenter by lazy {
    CheckoutAddressChoicePresenterImp(
        checkoutExecutor,
        answearPreferences,
        messagesProvider,
        marketManager
    )
  }

  companion object {
    /**
     * Each code pairs a launched editor with its presenter callback in onActivityResult, so the
     * three values must stay distinct.
     */
    private const val ADD_ADDRESS_REQUEST_CODE = 9345
    private const val EDIT_ADDRESS_REQUEST_CODE = 9346
    private const val EDIT_INVOICE = 9347

    fun getInstance(): CheckoutAddressChoiceFragment = CheckoutAddressChoiceFragment()
  }

  override fun getLayout(): Int = R.layout.fragment_checkout_address_choice

  override fun createPresenter(): MvpPresenter<*> = presenter

  override fun initInjections() = AnswearApp[context].answearComponent.inject(this)

  override fun showAddresses(addressModel: CheckoutAddressModel?) {
    // A null model shows an empty list with no selection instead of failing.
    view!!.addressSelectionView.setupWithAddressList(addressModel?.userAddresses ?: emptyList(), addressModel?.selectedUserAddress)
  }

  override fun showEnableInvoice(invoiceData: UserInvoiceData?, isInvoiceChecked: Boolean) {
    // The invoice panel is made visible only here, once the presenter has invoice state to show.
    view!!.invoiceDataInfoView.setVisible(true)
    view!!.invoiceDataInfoView.withInvoiceData(invoiceData, isInvoiceChecked)
  }

  private fun initViews() {
    view!!.addressSelectionView.setAddAddressClickListener(presenter::onAddAddressClick)
    view!!.addressSelectionView.setAddressSelectionListener { presenter.onAddressSelectionChanged(it) }
    view!!.addressSelectionView.setAddressEditListener { presenter.onEditAddressClick(it) }
    view!!.invoiceDataInfoView.setInvoiceEditListener { presenter.onEditInvoiceClick() }
    view!!.invoiceDataInfoView.setInvoiceCheckedChangeListener { presenter.onInvoiceCheckedChange(it) }
    view!!.invoiceDataInfoView.setInvoiceInfoClickListener { presenter.onInvoiceInfoClick() }
    view!!.nextBt.setOnClickListener { presenter.onSaveButtonClick() }
  }

  override fun showAddNewAddressView() {
    // If the fragment is detached, context is null and no screen is launched.
    context?.let {
      startActivityForResult(Intent(it, AddressAddActivity::class.java), ADD_ADDRESS_REQUEST_CODE)
    }
  }

  override fun showEditAddressView(address: UserAddress) {
    context?.let {
      startActivityForResult(UserAddressUpdateActivity.getStartingIntent(it, address), EDIT_ADDRESS_REQUEST_CODE)
    }
  }

  override fun setLoaderVisible(visible: Boolean) {
    // Loader and address list swap visibility, so while loading the list is hidden, and it comes
    // back when loading ends.
    view!!.loadingPb.setVisible(visible, true)
    view!!.addressSelectionView.setVisible(!visible, true)
  }

  override fun setSaveButtonEnabled(enabled: Boolean) {
    view!!.nextBt.isEnabled = enabled
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled or failed editor results are dropped, so the presenter is not told to refresh.
    if (resultCode != Activity.RESULT_OK) return
    when (requestCode) {
      ADD_ADDRESS_REQUEST_CODE -> presenter.onNewAddressAdded()
      EDIT_ADDRESS_REQUEST_CODE -> presenter.onAddressEdited()
      EDIT_INVOICE -> presenter.onInvoiceEdited()
    }
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, including the return from each editor screen. The address-step
    // event in onViewCreated fires only once per view creation.
    analyticsExecutor.sendScreenViewedEvent(FirebaseAnalyticsExtraScreenType.CHECKOUT, javaClass.name)
  }

  override fun showInvoiceView(invoiceData: UserInvoiceData?) {
    context?.let {
      startActivityForResult(InvoiceAddressActivity.getStartingIntent(it, invoiceData), EDIT_INVOICE)
    }
  }

  /**
   * The presenter calls this after a successful save, and control passes to the host's callback.
   */
  override fun onSaveSuccess() = addressChoiceSaveListener()

  override fun showInfoDialog(header: String, message: String, actionTitle: String) =
      DialogUtils.createInformationDialog(context, header, message, actionTitle).show()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Listeners are bound only after the base class has set up the view, because initViews reads
    // it through view!!.
    initViews()
    analyticsExecutor.sendCheckoutAddressStepEvent()
  }
}
