/*
 * Hosts the new-return flow. RefundPresenterImp decides the current RefundStep and calls showStep,
 * which moves the four-position progress indicator and swaps in a new fragment for that step. Each
 * fragment gets a presenter method as its save listener, so finishing a step calls back into the
 * presenter, which picks the next step. Back presses and indicator taps also go to the presenter.
 * After the return is saved, showRefundSummary replaces this activity with the summary screen.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.internal.model.PurchaseReturnResult
import pl.cysator.answer.databinding.ActivityRefundBinding
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.customviews.stepprogresview.ProgressStepConfig
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.address.RefundAddressFragment
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber.RefundBankAccountNumberFragment
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.deliverymethod.RefundDeliveryMethodFragment
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.finalconfirmation.RefundFinalConfirmationFragment
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.productselection.RefundProductsSelectionFragment
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.refundsummary.RefundSummaryActivity

/**
 * Hosts the steps of a new return, one fragment at a time, under a progress indicator.
 */
class RefundActivity : MvpActivity<RefundView>(), RefundView {

    /**
     * Field injection requires a non-private lateinit var. It is set in initInjections, before the
     * lazy presenter first reads it.
     */
    @Inject
    lateinit var userExecutor: UserExecutor

    private lateinit var binding: ActivityRefundBinding

    /**
     * Lazy so the presenter is built only after initInjections has set userExecutor.
     */
    private val presenter: RefundPresenterImp by lazy { RefundPresenterImp(userExecutor) }

    companion object {
        fun getStartingIntent(context: Context): Intent = Intent(context, RefundActivity::class.java)
    }

    /**
     * Returns the same lazy instance that the listeners and onBackPressed call directly, so the
     * base class and this activity talk to one presenter.
     */
    override fun createPresenter(): MvpPresenter<RefundView> = presenter

    override fun inflateLayout(): View {
        binding = ActivityRefundBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun getToolbar(): AnsToolbarView = binding.answearToolbar

    override fun getToolbarTitleRes(): Int = R.string.my_refunds_text

    override fun shouldDisplayBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupProgressIndicator()
    }

    /**
     * super is not called, so the default back handling never runs. The presenter either moves
     * back a step or calls close.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    private fun setupProgressIndicator() {
        with(binding.refundProgressInteractiveIndicator) {
            // Every tapped position is forwarded. presenter.onStepClick ignores the current step
            // and later ones.
            setStepClickListener(presenter::onStepClick)
            // Four configs for indicator positions 0 to 3, matching RefundStep.progressPosition.
            // The first config repeats step_1_active where the others give a plain drawable and an
            // active one.
            setupSteps(
                listOf(
                    ProgressStepConfig(
                        R.drawable.step_1_active,
                        R.drawable.step_1_active,
                        R.drawable.step_done,
                        getString(R.string.refunds_progress_products)
                    ),
                    ProgressStepConfig(
                        R.drawable.step_2,
                        R.drawable.step_2_active,
                        R.drawable.step_done,
                        getString(R.string.refunds_progress_delivery)
                    ),
                    ProgressStepConfig(
                        R.drawable.step_3,
                        R.drawable.step_3_active,
                        R.drawable.step_done,
                        getString(R.string.refunds_progress_details)
                    ),
                    ProgressStepConfig(
                        R.drawable.step_4,
                        R.drawable.step_4_active,
                        R.drawable.step_done,
                        getString(R.string.refunds_progress_summary)
                    ),
                )
            )
        }
    }

    override fun showStep(step: RefundStep) {
        // ADDRESS and BANK_ACCOUNT both light position 2, so the indicator does not move between
        // those two steps.
        binding.refundProgressInteractiveIndicator.changeCurrentActiveStep(step.progressPosition)
        showFragment(
            when (step) {
                // Each call creates a new fragment and sets its save listener before it is shown,
                // so returning to a step rebuilds that step's screen.
                RefundStep.PRODUCTS -> RefundProductsSelectionFragment.getInstance().apply {
                    selectionSaveListener = presenter::onProductsSelected
                }
                RefundStep.DELIVERY_METHOD -> RefundDeliveryMethodFragment().apply {
                    methodSaveListener = presenter::onDeliveryMethodSaved
                }
                RefundStep.ADDRESS -> RefundAddressFragment.getInstance().apply {
                    selectionSaveListener = presenter::onAddressSaved
                }
                RefundStep.BANK_ACCOUNT -> RefundBankAccountNumberFragment.getInstance().apply {
                    bankAccountSaveListener = presenter::onBankAccountSaved
                }
                RefundStep.CONFIRMATION -> RefundFinalConfirmationFragment().apply {
                    confirmationListener = presenter::onRefundConfirmed
                }
            }
        )
    }

    /**
     * Finishing right after starting the summary removes the flow from the back stack, so back
     * from the summary does not reopen the confirmation step.
     */
    override fun showRefundSummary(purchaseReturnResult: PurchaseReturnResult) {
        startActivity(RefundSummaryActivity.getStartingIntent(this, purchaseReturnResult))
        finish()
    }

    override fun close() {
        finish()
    }

    private fun showFragment(fragment: Fragment) {
        // replace keeps a single step fragment in the container, and no back stack entry is added,
        // so back presses reach onBackPressed. commitAllowingStateLoss lets a step change that
        // arrives after onSaveInstanceState go through instead of throwing.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.refundsFragmentContainer, fragment)
            .commitAllowingStateLoss()
    }
}
