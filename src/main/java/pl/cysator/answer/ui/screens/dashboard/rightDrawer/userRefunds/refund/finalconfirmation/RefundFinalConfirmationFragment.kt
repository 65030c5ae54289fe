/*
 * Shows the last summary step of a purchase return (item count, refund amount, return cost, pickup
 * date, contact details and delivery method) and passes the confirmed model to whatever was
 * assigned to confirmationListener. The lazily built presenter drives the screen. It pushes a
 * PurchaseReturnModel into showPurchaseReturnSummaryValues and toggles the next button. Clicks on
 * that button and changes to the terms checkbox go back to the presenter. initInjections must run
 * before the presenter is first read, because building it reads the lateinit userExecutor.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.finalconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.formatter.DateFormatter
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.PurchaseReturnDeliveryMethod
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.databinding.FragmentRefundFinalConfirmationBinding
import pl.cysator.answer.domain.user.UserExecutor

class RefundFinalConfirmationFragment :
    MvpFragment<FragmentRefundFinalConfirmationBinding>(), RefundFinalConfirmationView {

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    @Inject
    lateinit var priceMapper: NetworkPriceMapper

    @Inject
    lateinit var userExecutor: UserExecutor

    /**
     * Lazy creation delays reading userExecutor until after injection, because reading a lateinit
     * property before it is set throws.
     */
    private val presenter: RefundFinalConfirmationPresenterImp by lazy {
        RefundFinalConfirmationPresenterImp(userExecutor)
    }

    /**
     * The default does nothing, so a confirmation is dropped without error if no listener was
     * assigned.
     */
    var confirmationListener: (PurchaseReturnModel) -> Unit = {}

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRefundFinalConfirmationBinding =
        FragmentRefundFinalConfirmationBinding.inflate(inflater, container, false)

    private fun initViews() {
        with(viewBinding) {
            nextBt.setOnClickListener { presenter.onSaveButtonClick() }
        }
    }

    private fun showDeliveryMethodInfo(deliveryMethod: PurchaseReturnDeliveryMethod?) {
        viewBinding.deliveryMethodTv.text = deliveryMethod?.name
        deliveryMethod?.iconPath?.let {
            ImageUtils.loadImage(viewBinding.deliveryMethodLogoIv, it, null)
        }
        // The logo view is shown only when an icon path exists, so a method without an icon leaves
        // no empty image slot.
        viewBinding.deliveryMethodLogoIv.setVisible(deliveryMethod?.iconPath != null, true)

        // A null delivery method or an empty description hides the extra info line, and its text
        // then becomes null.
        viewBinding.deliveryMethodExtraInfoTv.setVisible(!deliveryMethod?.additionalDescription.isNullOrEmpty(), true)
        viewBinding.deliveryMethodExtraInfoTv.text = deliveryMethod?.additionalDescription
    }

    private fun showProductAndAddressInfo(model: PurchaseReturnModel) {
        with(viewBinding) {
            productCountTv.text = model.getSelectedItems().size.toString()
            refundAmountTv.text = model.summaryReturnAmountPrice.amountFormatted
            returnCostValueTv.text = model.deliveryMethod?.returnCost?.amountFormatted
            // The return cost header and value appear only for a positive amount, and a missing
            // method or cost counts as 0f. For example, an amount of 0f hides both views, while
            // 4.99f shows them.
            returnCostHeaderTv.setVisible((model.deliveryMethod?.returnCost?.amount ?: 0f) > 0f, true)
            returnCostValueTv.setVisible((model.deliveryMethod?.returnCost?.amount ?: 0f) > 0f, true)
            // Falls back to an empty string when no pickup date was chosen.
            pickupDateTv.text = model.pickupDate?.let { DateFormatter.formatDate(it) } ?: ""
            pickupDateInfoTv.text =
                model.deliveryMethod?.pickupDateDescriptionShort.orEmpty()
            // The short description acts only as a fallback: it shows when no pickup date is set
            // and the description is non-empty.
            pickupDateInfoTv.setVisible(model.pickupDate == null && !model.deliveryMethod
                ?.pickupDateDescriptionShort.isNullOrEmpty(), true)

            phoneNumberTv.text = model.pickupAddressInfo?.phone
            emailTv.text = model.pickupAddressInfo?.email
        }
    }

    private fun showTermsCheckbox(isVisible: Boolean) {
        // The text and the listener are set again on every summary call, and each new listener
        // replaces the previous one.
        val text = messagesProvider.getActionMessage("RETURNS_SUMMARY_TERMS_TEXT")
        viewBinding.termsCbx.setText(text)
        viewBinding.termsCbx.enableTextClickListener()
        viewBinding.termsCbx.setVisible(isVisible, true)
        viewBinding.termsCbx.setOnCheckedChangeListener { _, isChecked -> presenter.onTermsAcceptChanged(isChecked) }
    }

    /**
     * The date rows follow whether a date was chosen. The phone and email rows are hidden for home
     * pickup even though showProductAndAddressInfo still fills in their text.
     */
    private fun updateViewsVisibilityBasedOnDeliveryType(
        isPickUp: Boolean,
        isPickUpDateSelected: Boolean
    ) {
        with(viewBinding) {
            pickupDateHeaderTv.setVisible(isPickUpDateSelected, true)
            pickupDateTv.setVisible(isPickUpDateSelected, true)

            phoneNumberHeaderTv.setVisible(!isPickUp, true)
            phoneNumberTv.setVisible(!isPickUp, true)
            emailHeaderTv.setVisible(!isPickUp, true)
            emailTv.setVisible(!isPickUp, true)
        }
    }

    override fun createPresenter(): MvpPresenter<*> = presenter

    override fun initInjections() = AnswearApp.get(context).answearComponent.inject(this)

    /**
     * Called by the presenter once the return is confirmed, and it forwards the model unchanged to
     * the listener.
     */
    override fun notifyRefundDataConfirmed(returnModel: PurchaseReturnModel) =
        confirmationListener.invoke(returnModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun setNextStepButtonEnabled(isEnabled: Boolean) {
        viewBinding.nextBt.isEnabled = isEnabled
    }

    override fun showPurchaseReturnSummaryValues(model: PurchaseReturnModel) {
        val deliveryMethod = model.deliveryMethod
        // A missing delivery method counts as not home pickup, so the contact rows stay visible.
        val isPickUp = deliveryMethod?.homePickup ?: false
        updateViewsVisibilityBasedOnDeliveryType(
            isPickUp = isPickUp,
            isPickUpDateSelected = model.pickupDate != null
        )

        showProductAndAddressInfo(model)
        showDeliveryMethodInfo(model.deliveryMethod)
        // Uses the same positive-cost test as the return cost rows, so the terms checkbox appears
        // only when the return costs something.
        showTermsCheckbox((model.deliveryMethod?.returnCost?.amount ?: 0f) > 0f)
    }
}
