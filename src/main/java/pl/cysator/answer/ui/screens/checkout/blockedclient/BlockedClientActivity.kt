/*
 * Tells the user why they are blocked at checkout. When the view is attached, the presenter pushes
 * the block reason and return percentage into displayBlockedClientInfo, which maps the reason to a
 * string resource. The binding is assigned in inflateLayout and then used by onCreate, getToolbar
 * and displayBlockedClientInfo, so it must be inflated before any of them run. The back-to-shop
 * button acts like the system back action.
 */
package pl.cysator.answer.ui.screens.checkout.blockedclient

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.internal.model.enums.BlockedClientReasonType
import pl.cysator.answer.databinding.ActivityBlockedClientBinding
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView

class BlockedClientActivity : MvpActivity<BlockedClientView>(), BlockedClientView {

    @Inject
    lateinit var userExecutor: UserExecutor

    private lateinit var viewBinding: ActivityBlockedClientBinding

    /**
     * Lazy creation means the lateinit userExecutor is read only when createPresenter first asks
     * for the presenter, which must happen after initInjections.
     */
    private val presenter by lazy { BlockedClientPresenterImp(userExecutor) }

    override fun createPresenter(): MvpPresenter<BlockedClientView> {
        return presenter
    }

    override fun getToolbarTitleRes(): Int {
        return R.string.blocked_client_toolbar_title
    }

    override fun getToolbar(): AnsToolbarView {
        return viewBinding.answearToolbar
    }

    /**
     * The binding is stored through also before the root view is returned, so later accesses to
     * viewBinding find it set.
     */
    override fun inflateLayout(): View {
        return ActivityBlockedClientBinding
            .inflate(layoutInflater)
            .also { viewBinding = it }
            .root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Accessing viewBinding throws if inflateLayout has not run yet.
        viewBinding.backToShopBtn.setOnClickListener(::navigateBack)
    }

    override fun shouldDisplayBackButton(): Boolean = true

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun displayBlockedClientInfo(reasonType: BlockedClientReasonType, blockedClientReturnPercent: Int) {
        viewBinding.blockedClientMessageTv.text = getBlockedReasonMessage(reasonType, blockedClientReturnPercent)
    }

    private fun getBlockedReasonMessage(reasonType: BlockedClientReasonType, blockedClientReturnPercent: Int): String {
        // The when covers every enum constant, so adding a new reason type forces a new branch
        // here. Only UNKNOWN uses the percentage; for example, 30 is formatted into
        // blocked_client_message.
        return when (reasonType) {
            BlockedClientReasonType.MANUAL -> resources.getString(R.string.blocked_client_message_reason_manual)
            BlockedClientReasonType.RETURNED_PURCHASE -> resources.getString(R.string.blocked_client_message_reason_purchase_returned)
            BlockedClientReasonType.OVERCONSUMPTION_PURCHASE -> resources.getString(R.string.blocked_client_message_reason_purchase_overconsumption)
            BlockedClientReasonType.CANCELLED_PURCHASE -> resources.getString(R.string.blocked_client_message_reason_purchase_cancelled)
            BlockedClientReasonType.UNKNOWN -> resources.getString(R.string.blocked_client_message, blockedClientReturnPercent)
        }
    }

    /**
     * The unused View parameter lets this be passed as a click listener function reference.
     */
    private fun navigateBack(view: View) = onBackPressed()
}
