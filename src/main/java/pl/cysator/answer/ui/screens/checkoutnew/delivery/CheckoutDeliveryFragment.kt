/*
 * Runs the delivery step of checkout as the passive view of CheckoutDeliveryPresenterImp, with a
 * list of delivery options in a RecyclerView, a progress bar and a next button. The adapter's
 * listeners and the button forward user actions to the presenter. The presenter calls back through
 * the CheckoutDeliveryView methods to fill the list, switch the loader, enable the button, open
 * the pickup-point search and report a successful save. The presenter is built from the injected
 * checkoutExecutor, so initInjections must run before it is first read. A chosen pickup point
 * comes back through onActivityResult and is handed to the presenter.
 */
package pl.cysator.answer.ui.screens.checkoutnew.delivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_checkout_delivery.view.*
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsExtraScreenType
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.DeliveryMethod
import pl.cysator.answer.communication.internal.model.DeliveryMethodGroup
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.checkoutnew.delivery.selection.CheckoutDeliverySelectionAdapter
import pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.PickupPointsActivity

class CheckoutDeliveryFragment : MvpFragment<CheckoutDeliveryView>(), CheckoutDeliveryView {

    @Inject lateinit var checkoutExecutor: CheckoutExecutor
    @Inject lateinit var analyticsExecutor: AnalyticsExecutor

    /**
     * Lazy, so it is built on first use after injection. Reading it before initInjections would
     * throw, because checkoutExecutor is lateinit.
     */
    private val presenter by lazy { CheckoutDeliveryPresenterImp(checkoutExecutor) }
    private val deliveryAdapter by lazy { CheckoutDeliverySelectionAdapter() }

    @get:LayoutRes override val layout: Int
        get() = R.layout.fragment_checkout_delivery

    /**
     * Called from onSaveSuccess. The default is a no-op, so a successful save does nothing unless
     * a listener has been assigned.
     */
    var deliverySaveListener: () -> Unit = {}

    private fun initViews() {
        requireView().recycler.apply {
            layoutManager = LinearLayoutManager(this@CheckoutDeliveryFragment.context)
            adapter = deliveryAdapter
        }
        deliveryAdapter.withComponent(AnswearApp.get(context).answearComponent)
        deliveryAdapter.apply {
            // Each adapter callback only delegates, so the presenter keeps all selection and
            // validation logic.
            setDeliveryMethodSelectionListener { presenter.onDeliveryMethodSelectionChanged(it) }
            setSelectPickupPointListener { presenter.onPickupPointSelectionClick() }
            setDeliveryAreaCitySelectionListener { presenter.onDeliveryAreaCitySelected(it) }
            setDeliveryAreaPostCodeInputListener { presenter.onDeliveryAreaPostCodeChanged(it) }
        }

        requireView().nextBt.setOnClickListener { presenter.onSaveButtonClick() }
    }

    override fun createPresenter(): MvpPresenter<*> = presenter

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results return early, so the presenter hears only about a confirmed
        // choice.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // If the intent or the extra is absent, null is passed on to the presenter unchanged.
            PICKUP_POINT_REQUEST_CODE -> presenter.onPickupPointSelected(data?.getParcelableExtra("selectedPickupPointKey"))
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsExecutor.sendScreenViewedEvent(FirebaseAnalyticsExtraScreenType.CHECKOUT, CheckoutDeliveryFragment::class.java.name)
    }

    override fun onSaveSuccess() {
        deliverySaveListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        analyticsExecutor.sendCheckoutDeliveryStepEvent()
    }

    override fun openPickupPointChoiceView(selectedDeliveryMethodId: Int, defaultSearchRadius: Int) {
        val intent = PickupPointsActivity.getStartingIntent(requireContext(), selectedDeliveryMethodId, defaultSearchRadius)
        // The request code routes the result back to the matching branch in onActivityResult.
        startActivityForResult(intent, PICKUP_POINT_REQUEST_CODE)
    }

    override fun setLoaderVisible(visible: Boolean) {
        // Loader and list swap visibility: passing true shows the progress bar and hides the
        // recycler, and false does the reverse.
        requireView().loadingPb.setVisible(visible, true)
        requireView().recycler.setVisible(!visible, true)
    }

    override fun setSaveButtonEnabled(enabled: Boolean) {
        requireView().nextBt.apply {
            this.isEnabled = enabled
        }
    }

    override fun showDeliveryOptions(deliveryMethods: List<DeliveryMethod>, selectedMethod: DeliveryMethod?, deliveryMethodGroups: List<DeliveryMethodGroup>?) {
        deliveryAdapter.setItems(deliveryMethods, selectedMethod, deliveryMethodGroups)
    }

    override fun showDPDTodayPostCodeError(message: String) {
        // The post-code error is shown by the adapter, inside its delivery-area input, not by the
        // fragment.
        deliveryAdapter.showDeliveryAreaPostCodeError(message)
    }

    companion object {
        /**
         * Each read creates a new fragment rather than returning a shared one.
         */
        val instance get() = CheckoutDeliveryFragment()

        private const val PICKUP_POINT_REQUEST_CODE = 9292
    }
}
