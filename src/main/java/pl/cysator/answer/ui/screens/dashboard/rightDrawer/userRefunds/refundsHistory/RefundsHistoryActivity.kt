/*
 * Shows the user's refund history in a RecyclerView, driven by an MVP presenter built from the
 * injected UserExecutor. The presenter answers with displayEmptyRefundsHistoryView or
 * displayRefundsHistory, and calls showRefundDetails to open a return's details. Row clicks go to
 * presenter.onRefundClick. When a row near the end of the list becomes visible, the presenter is
 * told so it can load more.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsHistory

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
import pl.cysator.answer.communication.internal.model.PurchaseReturn
import pl.cysator.answer.databinding.ActivityRefundsHistoryBinding
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsDetails.RefundDetailsActivity

class RefundsHistoryActivity : MvpActivity<RefundsHistoryView>(), RefundsHistoryView {

    companion object {
        fun getStartingIntent(context: Context): Intent {
            return Intent(context, RefundsHistoryActivity::class.java)
        }
    }

    private lateinit var viewBinding: ActivityRefundsHistoryBinding

    @Inject
    lateinit var userExecutor: UserExecutor

    /**
     * The presenter is built on first access, which must come after initInjections has filled
     * userExecutor, or the lateinit read throws.
     */
    private val presenter by lazy { RefundsHistoryPresenterImp(userExecutor) }

    private lateinit var adapter: RefundsHistoryAdapter

    override fun createPresenter(): MvpPresenter<RefundsHistoryView> {
        return presenter
    }

    override fun getToolbarTitleRes(): Int {
        return R.string.refunds_history_text
    }

    override fun shouldDisplayBackButton(): Boolean {
        return true
    }

    override fun getToolbar(): AnsToolbarView = viewBinding.answearToolbar

    override fun inflateLayout(): View {
        viewBinding = ActivityRefundsHistoryBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupRecyclerView reads viewBinding, so inflateLayout must already have assigned it by
        // this point.
        setupRecyclerView()
    }

    override fun displayEmptyRefundsHistoryView() {
        viewBinding.noRefundsPlaceholderTv.setVisible(true)
        viewBinding.refundsRv.setVisible(false, true)
    }

    override fun displayRefundsHistory(refunds: List<PurchaseReturn>) {
        viewBinding.noRefundsPlaceholderTv.setVisible(false, true)
        viewBinding.refundsRv.setVisible(true)
        // This swaps in the whole list and redraws every row. The adapter is lateinit, so this
        // must not run before setupRecyclerView.
        adapter.refundsList = refunds
        adapter.notifyDataSetChanged()
    }

    override fun showRefundDetails(purchaseReturnNumber: String) {
        startActivity(RefundDetailsActivity.getStartingIntent(this, purchaseReturnNumber))
    }

    private fun setupRecyclerView() {
        adapter = RefundsHistoryAdapter()
        with(viewBinding.refundsRv) {
            layoutManager = LinearLayoutManager(this@RefundsHistoryActivity)
            // The qualified this is needed because inside with(refundsRv) a bare adapter means the
            // RecyclerView's own property.
            adapter = this@RefundsHistoryActivity.adapter
        }
        adapter.setListener(presenter::onRefundClick)
        adapter.setOnItemVisibleListener { position -> onRefundsItemVisible(position) }
    }

    private fun onRefundsItemVisible(position: Int) {
        // For example, with 20 items the threshold is 17, so positions 18 and 19 fire the call,
        // and may fire it more than once as they scroll into view. With 2 items the threshold is
        // -1, so position 0 already triggers it.
        if (position > adapter.refundsList.size - 3) {
            presenter.onRefundsEndOfListVisible()
        }
    }
}
