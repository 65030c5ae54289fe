/*
 * Hosts a four-step checkout (delivery, address, payment, summary) in one fragment container,
 * driven by a presenter that is built lazily from the injected checkout executor. Each show...Step
 * view method takes a step fragment, wires its save or edit callbacks to presenter methods, and
 * swaps it into the container. Back presses and progress-indicator clicks also go to the
 * presenter. On success, the result is put into the launching intent and returned with RESULT_OK,
 * and callers read it back with getResultFromData.
 */
package pl.cysator.answer.ui.screens.checkoutnew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_checkout.*
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsExtraScreenType
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.checkoutnew.addresses.CheckoutAddressChoiceFragment
import pl.cysator.answer.ui.screens.checkoutnew.addressform.CheckoutAddressFragment
import pl.cysator.answer.ui.screens.checkoutnew.delivery.CheckoutDeliveryFragment
import pl.cysator.answer.ui.screens.checkoutnew.model.CheckoutResult
import pl.cysator.answer.ui.screens.checkoutnew.paymentmethod.CheckoutPaymentMethodFragment
import pl.cysator.answer.ui.screens.checkoutnew.summary.CheckoutSummaryFragment

class CheckoutActivity : MvpActivity<CheckoutView>(), CheckoutView {

    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Lazy, so the presenter is built on first use rather than at construction, when the lateinit
     * checkoutExecutor cannot have been injected yet.
     */
    private val presenterLazy = lazy { CheckoutPresenterImp(checkoutExecutor) }

    /**
     * Every read returns the same lazily created presenter. The listeners wired below and
     * createPresenter therefore all refer to one object.
     */
    private val checkoutPresenter: CheckoutPresenter
        get() = presenterLazy.value

    override fun getLayout(): Int = R.layout.activity_checkout

    /**
     * 0 is not a valid resource id; the visible title is set at run time by
     * updateTitleWithStepIndex.
     */
    override fun getToolbarTitleRes(): Int = 0

    override fun getToolbar(): Toolbar = answearToolbar

    override fun getScreenViewType(): FirebaseAnalyticsExtraScreenType = FirebaseAnalyticsExtraScreenType.CHECKOUT

    override fun shouldDisplayBackButton(): Boolean = true

    override fun initInjections() = AnswearApp.get(this).answearComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureProgressIndicator()
    }

    private fun configureProgressIndicator() {
        // This first read of checkoutPresenter creates the presenter, after super.onCreate has
        // run.
        checkoutProgressInteractiveIndicator.setStepClickListener(checkoutPresenter::onStepClick)
        // The names are listed in step order. updateTitleWithStepIndex moves to index - 1, so step
        // index 1 lands on delivery and index 4 on summary.
        checkoutProgressInteractiveIndicator.initProgressStepsNames(listOf(
            R.string.checkout_progress_delivery,
            R.string.checkout_progress_address,
            R.string.checkout_progress_payment,
            R.string.checkout_progress_summary
        ))
    }

    /**
     * replace removes whatever step fragment is currently shown. No back-stack entry is added, so
     * going back between steps is left to the presenter.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * super is not called, so back never finishes the activity by itself; the presenter decides,
     * for example by calling close.
     */
    override fun onBackPressed() {
        checkoutPresenter.onBackPressed()
    }

    /**
     * Finishes without setResult, so the caller gets no data and getResultFromData returns null.
     */
    override fun close() {
        finish()
    }

    /**
     * The result is written into the intent that started this activity, which is then returned as
     * the result data under CHECKOUT_RESULT_TAG.
     */
    override fun closeWithSuccess(result: CheckoutResult) {
        intent.putExtra(CHECKOUT_RESULT_TAG, result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun createPresenter(): MvpPresenter<CheckoutView> = checkoutPresenter

    override fun setLoaderVisible(visible: Boolean) {
        loadingPb.setVisible(visible)
    }

    override fun showAddressFormStep() {
        // The save listener is attached before the fragment is committed, so it is in place when
        // the fragment starts.
        CheckoutAddressFragment.instance.let {
            it.setAddressSaveListener(checkoutPresenter::onAddressSaved)
            showFragment(it)
        }
    }

    /**
     * Both address steps report to onAddressSaved, so the presenter continues the same way whether
     * an address was typed into the form or picked from the list.
     */
    override fun showAddressStep() {
        CheckoutAddressChoiceFragment.instance.let {
            it.setAddressChoiceSaveListener(checkoutPresenter::onAddressSaved)
            showFragment(it)
        }
    }

    override fun showDeliveryStep() {
        CheckoutDeliveryFragment.instance.let {
            it.setDeliverySaveListener(checkoutPresenter::onDeliverySaved)
            showFragment(it)
        }
    }

    override fun showPaymentMethodStep() {
        CheckoutPaymentMethodFragment.instance.let {
            it.setPaymentSaveListener(checkoutPresenter::onPaymentSaved)
            showFragment(it)
        }
    }

    override fun showSummaryStep() {
        // The summary has no save callback. Instead it reports order completion and forwards each
        // edit click to its own presenter method.
        CheckoutSummaryFragment.instance.let {
            it.orderCompletionSuccessListener = checkoutPresenter::onOrderCompleted
            it.editCheckoutDeliveryStepListener = checkoutPresenter::onEditDeliveryClick
            it.editCheckoutAddressesStepListener = checkoutPresenter::onEditAddressClick
            it.editCheckoutPaymentStepListener = checkoutPresenter::onEditPaymentClick
            showFragment(it)
        }
    }

    /**
     * index is 1-based: index 2 formats the title with 2 and moves the indicator to position 1.
     */
    override fun updateTitleWithStepIndex(index: Int) {
        setupToolbarTitle(getString(R.string.checkout_title, index))
        checkoutProgressInteractiveIndicator.changeProgressPosition(index - 1)
    }

    companion object {

        private const val CHECKOUT_RESULT_TAG = "checkout_result"

        fun getStartingIntent(context: Context) = Intent(context, CheckoutActivity::class.java)

        /**
         * Returns null when there is no data intent, as after close, or when the result extra is
         * missing.
         */
        fun getResultFromData(intent: Intent?): CheckoutResult? =
            if (intent != null && intent.hasExtra(CHECKOUT_RESULT_TAG)) {
                intent.getParcelableExtra(CHECKOUT_RESULT_TAG)
            } else {
                null
            }

    }

}
