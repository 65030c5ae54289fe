/*
 * Runs a four-step checkout (address, delivery, payment method, summary) in one activity by
 * swapping step fragments into a single container, with a clickable step indicator above them.
 * Back presses, indicator clicks, error-handler errors and every fragment callback go to one
 * lazily created presenter. The presenter answers through the CheckoutView methods to show a step,
 * retitle the screen, toggle the loader or close. A finished checkout goes back to the caller as a
 * parcelable extra under "checkout_result", which getResultFromData reads back.
 */
package pl.cysator.answer.ui.screens.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.fragment.app.Fragment

import javax.inject.Inject

import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.databinding.ActivityCheckoutBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.common.errorhandler.CheckoutErrorViewHandler
import pl.cysator.answer.ui.customviews.stepprogresview.ProgressStepConfig
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.screens.checkout.address.CheckoutAddressFragment
import pl.cysator.answer.ui.screens.checkout.delivery.CheckoutDeliveryFragment
import pl.cysator.answer.ui.screens.checkout.model.CheckoutResult
import pl.cysator.answer.ui.screens.checkout.paymentmethod.CheckoutPaymentMethodFragment
import pl.cysator.answer.ui.screens.checkout.summary.CheckoutSummaryFragment

class CheckoutActivity : MvpActivity<CheckoutView>(), CheckoutView {

    /**
     * Filled by initInjections through the app component; reading any injected field before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Assigned in inflateLayout, and the indicator setup, toolbar and every view method read it,
     * so none of them may run before inflation.
     */
    private lateinit var binding: ActivityCheckoutBinding

    override fun getScreenViewType() = AnalyticsScreenType.CHECKOUT

    companion object {
        fun getStartingIntent(context: Context): Intent {
            val intent = Intent(context, CheckoutActivity::class.java)
            return intent
        }

        /**
         * Yields null when the intent is null or lacks the extra, for example when the screen was
         * left through close or the back button; the key must stay equal to the one written in
         * closeWithSuccess.
         */
        fun getResultFromData(intent: Intent?): CheckoutResult? {
            return if (intent?.hasExtra("checkout_result") == true) {
                intent.getParcelableExtra("checkout_result")
            } else null
        }
    }

    /**
     * Lazy so checkoutExecutor is read only on the first getPresenter call, after injection;
     * createPresenter, the error handler and all fragment listeners share this one instance.
     */
    private val presenterLazy = lazy { CheckoutPresenterImp(checkoutExecutor) }

    override fun inflateLayout(): View {
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun createPresenter(): MvpPresenter<CheckoutView> {
        return getPresenter()
    }

    override fun shouldDisplayBackButton() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupProgressIndicator()
        bindErrorHandler()
    }

    /**
     * super is not called, so the presenter alone decides whether back moves to an earlier step or
     * closes the screen.
     */
    override fun onBackPressed() {
        getPresenter().onBackPressed()
    }

    private fun getPresenter(): CheckoutPresenter = presenterLazy.value

    private fun bindErrorHandler() {
        // Errors caught by the shared handler reach the same presenter callback the step fragments
        // use, so all checkout errors are handled in one place.
        addErrorViewHandler(CheckoutErrorViewHandler(getPresenter()::onCheckoutError))
    }

    private fun setupProgressIndicator() {
        with(binding.checkoutProgressInteractiveIndicator) {
            setStepClickListener(getPresenter()::onStepClick)
            // The list order fixes the step indexes that changeCurrentActiveStep receives, address
            // at 0 up to summary at 3, and every step shares step_done as its third drawable.
            setupSteps(
                listOf(
                    ProgressStepConfig(
                        R.drawable.step_1_active,
                        R.drawable.step_1_active,
                        R.drawable.step_done,
                        getString(R.string.new_checkout_progress_address)
                    ),
                    ProgressStepConfig(
                        R.drawable.step_2,
                        R.drawable.step_2_active,
                        R.drawable.step_done,
                        getString(R.string.new_checkout_progress_delivery)
                    ),
                    ProgressStepConfig(
                        R.drawable.step_3,
                        R.drawable.step_3_active,
                        R.drawable.step_done,
                        getString(R.string.new_checkout_progress_payment)
                    ),
                    ProgressStepConfig(
                        R.drawable.step_4,
                        R.drawable.step_4_active,
                        R.drawable.step_done,
                        getString(R.string.new_checkout_progress_summary)
                    ),
                )
            )
        }
    }

    override fun getToolbar(): AnsToolbarView = binding.answearToolbar

    /** Call to CheckoutView interface **/

    override fun updateTitleWithStepIndex(index: Int) {
        // The index is 1-based: index 1 puts 1 in the title and activates indicator step 0
        // (address), while index 4 activates step 3 (summary).
        setupToolbarTitle(getString(R.string.checkout_title, index))
        binding.checkoutProgressInteractiveIndicator.changeCurrentActiveStep(index - 1)
    }

    override fun sendStepClickAnalyticsEvent(step: Int) {
        analyticsExecutor.sendCheckoutStepClickEvent(step)
    }

    override fun showAddressStep() {
        showFragment(
            CheckoutAddressFragment.getInstance().apply {
                addressSaveListener = getPresenter()::onAddressSaved
                checkoutErrorListener = getPresenter()::onCheckoutError
                // Among the step fragments, only the address step is given control of the blocking
                // overlay.
                blockViewVisibilityListener = ::setBlockViewVisible
            })
    }

    override fun showDeliveryStep() {
        showFragment(
            CheckoutDeliveryFragment.instance.apply {
                deliverySaveListener = getPresenter()::onDeliverySaved
                checkoutErrorListener = getPresenter()::onCheckoutError
            }
        )
    }

    override fun showPaymentMethodStep() {
        showFragment(
            CheckoutPaymentMethodFragment.getInstance().apply {
                paymentSaveListener = getPresenter()::onPaymentSaved
                checkoutErrorListener = getPresenter()::onCheckoutError
            }
        )
    }

    override fun showSummaryStep() {
        showFragment(
            CheckoutSummaryFragment.getInstance().apply {
                orderCompletionSuccessListener = getPresenter()::onOrderCompleted
                editCheckoutDeliveryStepListener = getPresenter()::onEditDeliveryClick
                editCheckoutAddressesStepListener = getPresenter()::onEditAddressClick
                editCheckoutPaymentStepListener = getPresenter()::onEditPaymentClick
                backToBasketListener = getPresenter()::onBackToBasketClick
                checkoutErrorListener = getPresenter()::onCheckoutError
            })
    }

    /**
     * replace leaves one step fragment in the container at a time; commitAllowingStateLoss lets
     * the switch happen even after state is saved, at the cost of losing it if the activity is
     * recreated.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * The blocking view and the loader are shown and hidden together, so input is blocked for as
     * long as the loader is up.
     */
    private fun setBlockViewVisible(isVisible: Boolean) {
        binding.blockView.setVisible(isVisible, true)
        setLoaderVisible(isVisible)
    }

    override fun closeWithSuccess(result: CheckoutResult) {
        // Reuses the launching intent as the result data, adding the result under the key
        // getResultFromData reads.
        intent.putExtra("checkout_result", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun close() = finish()

    override fun closeCheckoutWithError(throwable: Throwable) {
        showError(throwable)
        // finish is posted one second (1000 ms) later so the error shown just before has time to
        // be seen.
        Handler().postDelayed({ finish() }, 1000)
    }

    /**
     * Toggles only the loader, unlike setBlockViewVisible, so loading can show without blocking
     * input.
     */
    override fun setLoaderVisible(isVisible: Boolean) {
        binding.loadingView.setVisible(isVisible)
    }
}
