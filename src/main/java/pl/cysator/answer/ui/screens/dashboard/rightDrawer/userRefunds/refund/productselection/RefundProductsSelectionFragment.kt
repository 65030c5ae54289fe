/*
 * Shows returnable purchase products in a selectable list and passes each selection change to the
 * presenter, which calls back to enable the next button and show how many products are picked. The
 * first use of presenter reads the injected userExecutor, so initInjections must run before it.
 * With an empty product list, a placeholder and an underlined returns-policy link replace the list
 * and button. A successful save is passed on to whoever set selectionSaveListener.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.productselection

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.databinding.FragmentRefundProductsSelectionBinding
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsDetails.RefundProductAdapter

class RefundProductsSelectionFragment : MvpFragment<FragmentRefundProductsSelectionBinding>(), RefundProductsSelectionView {

    @Inject
    lateinit var deepLinkingFeature: DeepLinkingPresentationFeature

    /**
     * Lazy because userExecutor is lateinit and set only by initInjections; creating the presenter
     * before injection would throw UninitializedPropertyAccessException.
     */
    private val presenter: RefundProductsSelectionPresenterImp by lazy {
        RefundProductsSelectionPresenterImp(userExecutor)
    }

    @Inject
    lateinit var userExecutor: UserExecutor

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    private lateinit var productAdapter: RefundProductAdapter

    /**
     * Invoked by onSaveSuccess; the empty default makes a save do nothing visible until a caller
     * assigns a listener.
     */
    var selectionSaveListener: () -> Unit = {}

    companion object {
        fun getInstance() = RefundProductsSelectionFragment()
    }

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentRefundProductsSelectionBinding {
        return FragmentRefundProductsSelectionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun createPresenter(): MvpPresenter<*> = presenter

    private fun initViews() {
        productAdapter = RefundProductAdapter(true)
        // Every checkbox change in the adapter goes straight to the presenter; this fragment keeps
        // no selection state itself.
        productAdapter.selectionListener = presenter::onProductSelectionChanged
        viewBinding.productsRv.layoutManager = LinearLayoutManager(context)
        viewBinding.productsRv.adapter = productAdapter
        // OR keeps the existing paint flags and only adds underlining.
        viewBinding.noProductsAvailableReturnsPolicyTv.paintFlags = viewBinding.noProductsAvailableReturnsPolicyTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        viewBinding.noProductsAvailableReturnsPolicyTv.setOnClickListener {
            val urlRes = getString(R.string.refunds_products_empty_list_returns_policy_url)
            openUrlAsDeeplink(urlRes)
        }
        viewBinding.noProductsAvailablePlaceholderTv.text = messagesProvider.getActionMessage(
            "RETURNS_EMPTY_LIST_PLACEHOLDER"
        )
        viewBinding.nextBt.setOnClickListener {
            presenter.onSaveButtonClick()
        }
    }

    private fun openUrlAsDeeplink(urlRes: String) {
        // A blank URL resource is skipped so the deep-link handler only receives non-empty
        // strings.
        if (urlRes.isNotEmpty()) {
            deepLinkingFeature.processDeepLink(urlRes)
        }
    }

    override fun displayAvailableProducts(products: List<PurchaseReturnProduct>) {
        productAdapter.productsList = products
        // The whole list is replaced and every row rebound, so no diff or partial update is
        // attempted.
        productAdapter.notifyDataSetChanged()

        // For an empty list the list and button are hidden and the placeholder group shown; any
        // non-empty list does the reverse.
        viewBinding.productsRv.setVisible(products.isNotEmpty())
        viewBinding.nextBt.setVisible(products.isNotEmpty())
        viewBinding.noProductsAvailableGroup.setVisible(products.isEmpty())
    }

    override fun setSaveButtonEnabled(enabled: Boolean, selectedProductsCount: Int) {
        viewBinding.nextBt.isEnabled = enabled
        // The count is appended after a space, so with 3 selected the label reads the step text
        // followed by " 3".
        viewBinding.nextBt.text = getString(R.string.refunds_product_selection_step_button) + " $selectedProductsCount"
    }

    override fun onSaveSuccess() {
        selectionSaveListener()
    }
}
