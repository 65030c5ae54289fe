/*
 * A fragment for confirming the products chosen for a refund. It lists them with delete buttons
 * and shows a summary. User actions go to the presenter: delete taps call onRemoveProductClick and
 * the next button calls onSaveButtonClick. The presenter calls back through the view methods to
 * redraw the list and summary, ask for confirmation, or report a successful save or an empty
 * selection. Those last two outcomes are passed on to the public listener properties, which the
 * host sets and which do nothing by default.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.productconfirmation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_refund_products_confirmation.*
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.common.helpers.DialogUtils
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.customviews.RefundSummaryValuesView
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsDetails.RefundProductAdapter

class RefundProductsConfirmationFragment : MvpFragment<RefundProductsConfirmationView>(), RefundProductsConfirmationView {

    /**
     * This field and the two below must be injected before the presenter is first used, because
     * its constructor takes them.
     */
    @Inject
    lateinit var userExecutor: UserExecutor

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    private lateinit var productAdapter: RefundProductAdapter

    /**
     * The host sets this property to react after a successful save. By default it does nothing.
     */
    var selectionSaveListener: () -> Unit = DefaultSelectionSaveListener

    /**
     * Runs when the presenter reports that no products are left selected. By default it does
     * nothing.
     */
    var emptyProductListListener: () -> Unit = DefaultEmptyListListener

    override fun getLayout(): Int {
        return R.layout.fragment_refund_products_confirmation
    }

    /**
     * The lazy delegate builds the presenter on first access and keeps that instance.
     * createPresenter and the click handlers therefore share one presenter.
     */
    private val presenter: RefundProductsConfirmationPresenterImp by lazy {
        RefundProductsConfirmationPresenterImp(userExecutor, resourceProvider, messagesProvider)
    }

    override fun createPresenter(): MvpPresenter<*> {
        return presenter
    }

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * The adapter is created with delete buttons shown, and each delete tap passes the chosen
     * product to the presenter.
     */
    private fun initViews() {
        productAdapter = RefundProductAdapter(AnswearApp.get(context).answearComponent, showDeletionButton = true)
        productAdapter.setDeletionListener { refundProduct ->
            presenter.onRemoveProductClick(refundProduct)
        }

        productsRv.layoutManager = LinearLayoutManager(context)
        productsRv.adapter = productAdapter

        nextBt.setOnClickListener { presenter.onSaveButtonClick() }
    }

    override fun onSaveSuccess() {
        selectionSaveListener()
    }

    override fun notifyEmptyProductSelection() {
        emptyProductListListener()
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    override fun displayRefundProducts(products: List<PurchaseReturnProduct>) {
        productAdapter.setProductsList(products)
        productAdapter.notifyDataSetChanged()
    }

    /**
     * The synthetic reference is cast to RefundSummaryValuesView before the refund values are
     * passed to it.
     */
    override fun displayRefundSummary(productReturnModel: PurchaseReturnModel) {
        (refundSummaryValuesView as RefundSummaryValuesView).withRefundInfo(productReturnModel)
    }

    /**
     * The confirm action runs only on the positive button. No action is given for the negative
     * button.
     */
    override fun showConfirmationDialog(title: String, message: String, positiveButton: String, negativeButton: String, confirmAction: () -> Unit) {
        DialogUtils.createConfirmationDialog(
            context,
            title,
            message,
            positiveButton,
            negativeButton,
            { confirmAction() },
            null).show()
    }

    private object DefaultSelectionSaveListener : () -> Unit {
        override fun invoke() = Unit
    }

    private object DefaultEmptyListListener : () -> Unit {
        override fun invoke() = Unit
    }

    companion object {
        /**
         * Creates a fragment with no arguments; every value it needs comes from injection and the
         * presenter.
         */
        fun getInstance(): RefundProductsConfirmationFragment {
            return RefundProductsConfirmationFragment()
        }
    }
}
