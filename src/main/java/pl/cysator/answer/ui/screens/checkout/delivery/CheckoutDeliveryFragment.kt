/*
 * Shows the checkout delivery step, a list of delivery methods with a loader and a next button,
 * driven by a presenter that this fragment also serves as view. Clicks in the adapter and on the
 * button go to presenter methods. The presenter calls back to show options, toggle the loader,
 * enable saving or open the pickup point picker. That picker is started for a result, and an OK
 * result hands the chosen pickup point back to the presenter. A successful save is reported
 * outward through a replaceable callback.
 */
package pl.cysator.answer.ui.screens.checkout.delivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.DialogUtils
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.internal.model.DeliveryMethod
import pl.cysator.answer.communication.internal.model.DeliveryMethodGroup
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.databinding.FragmentCheckoutDeliveryBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.common.errorhandler.CheckoutErrorViewHandler
import pl.cysator.answer.ui.screens.checkout.delivery.selection.CheckoutDeliverySelectionAdapter
import pl.cysator.answer.ui.screens.checkout.pickuppoints.PickupPointsActivity

class CheckoutDeliveryFragment : MvpFragment<FragmentCheckoutDeliveryBinding>(), CheckoutDeliveryView {

    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor
    /**
     * Optional, and read only in onViewCreated, so it must be assigned before the view is created
     * to get a CheckoutErrorViewHandler registered.
     */
    var checkoutErrorListener: (() -> Unit)? = null

    override fun getScreenViewType() = AnalyticsScreenType.CHECKOUT

    /**
     * Built lazily from checkoutExecutor, so its first access must come after injection has set
     * that lateinit field, or the read throws.
     */
    private val presenter: CheckoutDeliveryPresenterImp by lazy { CheckoutDeliveryPresenterImp(checkoutExecutor) }
    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor
    /**
     * Defaults to a no-op so onSaveSuccess can invoke it without a null check; the owner replaces
     * it to move on after saving.
     */
    var deliverySaveListener: () -> Unit = {}
    private val deliveryAdapter: CheckoutDeliverySelectionAdapter by lazy { CheckoutDeliverySelectionAdapter() }

    override fun onSaveSuccess() {
        deliverySaveListener.invoke()
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCheckoutDeliveryBinding.inflate(inflater, container, false)

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Setting the listener after this point has no effect on error handling for the current
        // view.
        checkoutErrorListener?.let { addErrorViewHandler(CheckoutErrorViewHandler(it)) }
        analyticsExecutor.sendCheckoutDeliveryStepEvent()
    }

    override fun createPresenter(): MvpPresenter<*> = presenter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are dropped, leaving the presenter's current pickup
        // point untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // If data is null or lacks the extra, null is passed on to the presenter.
            PICKUP_POINT_REQUEST_CODE ->
                presenter.onPickupPointSelected(
                    data?.getParcelableExtra<DeliveryMethodPickupPoint>("selectedPickupPointKey")
                )
        }
    }

    override fun openPickupPointChoiceView(
        selectedDeliveryMethodId: Int,
        selectedPickupPoint: DeliveryMethodPickupPoint?,
        defaultSearchRadius: Int,
        mapIconUrl: String?
    ) {
        // The picker's answer comes back through onActivityResult under PICKUP_POINT_REQUEST_CODE.
        startActivityForResult(
            PickupPointsActivity.getStartingIntent(
                requireContext(),
                selectedDeliveryMethodId,
                selectedPickupPoint,
                defaultSearchRadius,
                mapIconUrl
            ),
            PICKUP_POINT_REQUEST_CODE
        )
    }

    private fun displayAdditionalInfoAlert(message: String) {
        DialogUtils.createInformationDialog(context, message).show()
    }

    /**
     * Loader and list are shown alternately: passing true shows the loader and hides the recycler,
     * false does the reverse.
     */
    override fun setLoaderVisible(visible: Boolean) {
        viewBinding.loadingView.setVisible(visible, true)
        viewBinding.recycler.setVisible(!visible)
    }

    override fun setSaveButtonEnabled(enabled: Boolean) {
        viewBinding.nextBt.isEnabled = enabled
    }

    override fun showDeliveryOptions(
        deliveryMethods: List<DeliveryMethod>,
        selectedMethod: DeliveryMethod?,
        deliveryMethodGroups: List<DeliveryMethodGroup>?
    ) {
        // The spacer shows only when the group list is null or empty.
        viewBinding.contentSpacer.setVisible(deliveryMethodGroups.isNullOrEmpty(), true)
        deliveryAdapter.setItems(deliveryMethods, selectedMethod, deliveryMethodGroups)
    }

    private fun initViews() {
        viewBinding.recycler.layoutManager = LinearLayoutManager(context)
        viewBinding.recycler.adapter = deliveryAdapter
        // These are method references bound to the presenter, so item events reach it directly
        // without passing through this fragment.
        deliveryAdapter.setDeliveryMethodSelectionListener(presenter::onDeliveryMethodSelectionChanged)
        deliveryAdapter.setSelectPickupPointListener(presenter::onPickupPointSelectionClick)
        deliveryAdapter.setAdditionalInfoClickListener(::displayAdditionalInfoAlert)

        viewBinding.nextBt.setOnClickListener { presenter.onSaveButtonClick() }
    }

    companion object {

        /**
         * The only request code handled in onActivityResult; results for any other code fall
         * through the when and are ignored.
         */
        private const val PICKUP_POINT_REQUEST_CODE = 9292

        /**
         * A getter rather than a stored value, so each read creates a new fragment.
         */
        val instance: CheckoutDeliveryFragment
            get() = CheckoutDeliveryFragment()
    }

}
