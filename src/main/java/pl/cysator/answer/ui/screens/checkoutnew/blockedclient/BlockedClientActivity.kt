/*
 * Shows the blocked-client screen. It injects a UserExecutor, passes it to its presenter, and
 * writes the returns percentage from the presenter into a formatted message. The back-to-shop
 * button just performs the normal back action.
 */
package pl.cysator.answer.ui.screens.checkoutnew.blockedclient

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_blocked_client.*
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.domain.user.UserExecutor

class BlockedClientActivity : MvpActivity<BlockedClientView>(), BlockedClientView {

    @Inject
    lateinit var userExecutor: UserExecutor

    override val layout: Int
        get() = R.layout.activity_blocked_client

    override fun getToolbarTitleRes(): Int = R.string.blocked_client_toolbar_title

    override fun getToolbar(): Toolbar = answearToolbar

    override fun shouldDisplayBackButton(): Boolean = true

    /**
     * The presenter is lazy, so it is built on first access. By then initInjections must already
     * have set userExecutor.
     */
    private val presenter by lazy { BlockedClientPresenterImp(userExecutor) }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun createPresenter(): MvpPresenter<BlockedClientView> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backToShopBtn.setOnClickListener {
            onBackPressed()
        }
    }

    override fun displayBlockedClientInfo(blockedClientReturnPercent: Int) {
        // The percentage fills the string resource's format argument, so 25 produces the message
        // with 25 inserted.
        blockedClientMessageTv.text = resources.getString(R.string.blocked_client_message, blockedClientReturnPercent)
    }
}
