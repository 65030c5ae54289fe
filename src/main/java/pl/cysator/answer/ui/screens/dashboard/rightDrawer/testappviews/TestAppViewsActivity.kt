/*
 * Opens the app's system and summary screens from a list of rows. Each row's click listener starts
 * one target: the two unavailable-API variants, the update-required screen, a loading dialog over
 * this screen, and the refund and order summary screens, fed with data built here rather than
 * loaded. viewBinding is set only by inflateLayout, and getToolbar and the listeners in onCreate
 * both read it, so every other member depends on that override having run first.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.testappviews

import android.content.Intent
import android.os.Bundle
import android.view.View
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.base.BaseActivity
import pl.cysator.answer.communication.internal.model.Price
import pl.cysator.answer.communication.internal.model.PurchaseCostDetails
import pl.cysator.answer.communication.internal.model.PurchaseReturnResult
import pl.cysator.answer.communication.internal.model.enums.PurchasePaymentStatus
import pl.cysator.answer.databinding.ActivityTestAppViewsBinding
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.screens.dashboard.orderSummary.model.OrderDetails
import pl.cysator.answer.ui.screens.dashboard.orderSummary.model.OrderSummaryDisplayInfo
import pl.cysator.answer.ui.screens.dashboard.orderSummary.view.OrderSummaryActivity
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.refundsummary.RefundSummaryActivity
import pl.cysator.answer.ui.screens.unavailableapi.UnavailableAPIActivity
import pl.cysator.answer.ui.screens.unavailableapi.UnavailableAPIType
import pl.cysator.answer.ui.screens.update.UpdateRequiredActivity

/**
 * Debug screen that opens the app's system and summary screens on demand, so their look can be
 * checked without reaching them through the flows.
 */
class TestAppViewsActivity : BaseActivity() {

    /**
     * Lateinit, assigned only in inflateLayout. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityTestAppViewsBinding

    override fun inflateLayout(): View {
        viewBinding = ActivityTestAppViewsBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun getToolbar(): AnsToolbarView = viewBinding.answearToolbar

    override fun getToolbarTitleRes(): Int = R.string.test_app_views_title

    override fun shouldDisplayBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside with(viewBinding) a bare this is the binding, which is why the listeners pass
        // this@TestAppViewsActivity as the Context for the intents.
        with(viewBinding) {
            serverErrorMov.setOnClickListener {
                startActivity(UnavailableAPIActivity.getStartingIntent(this@TestAppViewsActivity, UnavailableAPIType.SERVER_ERROR))
            }
            technicalBreakMov.setOnClickListener {
                startActivity(UnavailableAPIActivity.getStartingIntent(this@TestAppViewsActivity, UnavailableAPIType.TECHNICAL_BREAK))
            }
            updateRequiredMov.setOnClickListener {
                startActivity(Intent(this@TestAppViewsActivity, UpdateRequiredActivity::class.java))
            }
            showLoadingMov.setOnClickListener { showLoadingDialog(null) }
            refundSummaryMov.setOnClickListener {
                // The summary screen gets a result made here from fixed strings, so it opens
                // without a return having been saved first.
                startActivity(RefundSummaryActivity.getStartingIntent(this@TestAppViewsActivity, PurchaseReturnResult("0", "")))
            }
            orderSummaryMov.setOnClickListener {
                // createOrderSummary builds a new summary object on every click, with no data
                // shared between clicks.
                startActivity(OrderSummaryActivity.getStartingIntent(this@TestAppViewsActivity, createOrderSummary()))
            }
        }
    }

    /**
     * An empty paid order, enough for the summary screen to lay itself out.
     */
    private fun createOrderSummary() = OrderSummaryDisplayInfo(
        purchaseId = 0,
        orderDetails = OrderDetails("", "", emptyList(), null),
        purchaseCostDetails = PurchaseCostDetails(Price(), Price(), Price(), Price(), Price(), false),
        paymentStatus = PurchasePaymentStatus.SUCCESS,
        purchaseItems = emptyList(),
        ordersCount = 1,
        errorMessage = null
    )
}
