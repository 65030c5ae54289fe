/*
 * A menu screen with two rows: one opens RefundActivity to start a new return, and the other opens
 * RefundsHistoryActivity. getStartingIntent is how other screens open it, and it carries no
 * extras. The binding is set only in inflateLayout, and both getToolbar and the click listeners
 * read it.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.base.BaseActivity
import pl.cysator.answer.databinding.ActivityUserRefundsSettingsBinding
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.RefundActivity
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsHistory.RefundsHistoryActivity

/**
 * The user's returns menu: start a new return, or see the returns made before.
 */
class UserRefundsSettingsActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityUserRefundsSettingsBinding

    companion object {
        /**
         * No extras are added, and this screen reads nothing from its intent.
         */
        fun getStartingIntent(context: Context): Intent = Intent(context, UserRefundsSettingsActivity::class.java)
    }

    override fun inflateLayout(): View {
        viewBinding = ActivityUserRefundsSettingsBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun getToolbar(): AnsToolbarView = viewBinding.answearToolbar

    override fun getToolbarTitleRes(): Int = R.string.my_refunds_text

    override fun shouldDisplayBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each row only starts the next activity without finishing this one, so back from either
        // target returns to this menu.
        viewBinding.startRefundMov.setOnClickListener {
            startActivity(RefundActivity.getStartingIntent(this))
        }
        viewBinding.refundsHistoryMov.setOnClickListener {
            startActivity(RefundsHistoryActivity.getStartingIntent(this))
        }
    }
}
