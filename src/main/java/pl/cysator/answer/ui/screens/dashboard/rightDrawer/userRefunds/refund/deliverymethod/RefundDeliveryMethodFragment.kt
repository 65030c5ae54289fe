/*
 * Runs the return step where the user picks a delivery method, as a thin view driven by a
 * presenter. The presenter is built lazily from the injected UserExecutor. Adapter callbacks send
 * selection changes to it, and the next button sends clicks to it. The presenter answers through
 * the view methods: it enables the button, fills the list, shows the refund summary and calls
 * showNextStep, which runs the host-supplied methodSaveListener.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.deliverymethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.helpers.DialogUtils
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.PurchaseReturnDeliveryMethod
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.databinding.FragmentRefundDeliveryMethodSelectionBinding
import pl.cysator.answer.domain.user.UserExecutor

class RefundDeliveryMethodFragment : MvpFragment<FragmentRefundDeliveryMethodSelectionBinding>(),
    RefundDeliveryMethodView {

    @Inject
    lateinit var userExecutor: UserExecutor

    /**
     * Built on first access, which must come after initInjections has set userExecutor, or reading
     * the lateinit field throws.
     */
    private val presenter: RefundDeliveryMethodPresenterImp by lazy { RefundDeliveryMethodPresenterImp(
        userExecutor,
    ) }

    private val deliveryMethodsAdapter = RefundDeliveryMethodsAdapter()

    /**
     * A no-op by default. The host replaces it to learn that the presenter accepted the chosen
     * method.
     */
    var methodSaveListener: () -> Unit = {}

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRefundDeliveryMethodSelectionBinding {
        return FragmentRefundDeliveryMethodSelectionBinding.inflate(inflater, container, false)
    }

    private fun displayAdditionalInfoAlert(message: String) {
        val dialog = DialogUtils.createInformationDialog(context, message)
        dialog.show()
    }

    private fun initModels() {
        // Both callbacks are set in onViewCreated before initViews attaches the adapter, so the
        // first clicks reach the presenter.
        deliveryMethodsAdapter.onDeliveryMethodChangedListener = {
            presenter.onSelectedMethodChanged(it)
        }

        deliveryMethodsAdapter.onDeliveryMethodAdditionalInfoClick = {
            onDeliveryMethodAdditionalInfoClick(it)
        }
    }

    private fun initViews() {
        viewBinding.deliveryMethodsRv.layoutManager = LinearLayoutManager(context)
        viewBinding.deliveryMethodsRv.adapter = deliveryMethodsAdapter
        viewBinding.nextBt.setOnClickListener { presenter.onNextStepClick() }
    }

    private fun onDeliveryMethodAdditionalInfoClick(method: PurchaseReturnDeliveryMethod) {
        // Needs at least one entry in disabledInfo, because first() throws on an empty list. Only
        // that first message is shown.
        displayAdditionalInfoAlert(method.disabledInfo.first())
    }

    override fun createPresenter(): MvpPresenter<*> {
        return presenter
    }

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initModels()
        initViews()
    }

    override fun setNextStepButtonEnabled(enabled: Boolean) {
        viewBinding.nextBt.isEnabled = enabled
    }

    override fun showAvailableDeliveryMethods(
        deliveryMethods: List<PurchaseReturnDeliveryMethod>,
        selectedMethod: PurchaseReturnDeliveryMethod?
    ) {
        deliveryMethodsAdapter.setDeliveryMethods(deliveryMethods, selectedMethod)
        // The adapter's data has just been replaced, so the whole list is redrawn.
        deliveryMethodsAdapter.notifyDataSetChanged()
    }

    override fun showNextStep() {
        methodSaveListener()
    }

    override fun showRefundValueDetails(productReturnModel: PurchaseReturnModel) {
        viewBinding.refundSummaryValuesView.withRefundInfo(
            productReturnModel
        )
    }
}
