/*
 * Shows the summary of a purchase return that arrives as an intent extra, and lets the user
 * download the return form or move on to the refunds history. The activity builds its views,
 * passes the result to the presenter, and the presenter calls back into displayPurchaseReturnInfo
 * and openReturnForm. The presenter is created lazily from the injected fields, so its first use
 * has to come after injection.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.refundsummary

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.formatter.DateFormatter
import pl.cysator.answer.common.helpers.IntentUtils
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.common.permission.AndroidPermissionsHandler
import pl.cysator.answer.communication.filedownloader.AnswearFileDownloader
import pl.cysator.answer.communication.internal.model.PurchaseReturnResult
import pl.cysator.answer.communication.internal.model.enums.RefundDeliveryMethodType
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.databinding.ActivityRefundSummaryBinding
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsHistory.RefundsHistoryActivity

class RefundSummaryActivity : MvpActivity<RefundSummaryView>(), RefundSummaryView {

    @Inject
    lateinit var fileDownloader: AnswearFileDownloader

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var userExecutor: UserExecutor

    /**
     * The lazy initializer reads the lateinit injected fields, so the presenter must first be
     * touched after inject(this) has run. An earlier access would throw
     * UninitializedPropertyAccessException.
     */
    private val presenter: RefundSummaryPresenterImp by lazy {
        RefundSummaryPresenterImp(userExecutor, fileDownloader, resourceProvider)
    }
    /**
     * Set only in inflateLayout, and getToolbar and every view update depend on it having run.
     */
    private lateinit var viewBinding: ActivityRefundSummaryBinding

    override fun getToolbarTitleRes(): Int = R.string.my_refunds_text

    override fun getToolbar(): AnsToolbarView = viewBinding.answearToolbar

    override fun shouldDisplayBackButton(): Boolean = true

    override fun inflateLayout(): View {
        viewBinding = ActivityRefundSummaryBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initInjections() {
        AnswearApp.get(this)
                .answearComponent
                .inject(this)
    }

    override fun createPresenter(): MvpPresenter<RefundSummaryView> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen()
    }

    private fun setupScreen() {
        // The permission handler is attached before the download button gets its click listener,
        // so the presenter has it by the time a download can start.
        presenter.permissionsHandler = AndroidPermissionsHandler(this, answearMessagesProvider = messagesProvider)
        // The extra must be present. A null stored through getStartingIntent makes !! throw here.
        presenter.withPurchaseReturnResult(intent.getParcelableExtra<PurchaseReturnResult>(PURCHASE_RETURN_RESULT_IT_KEY)!!)
        viewBinding.downloadFormBt.setOnClickListener { presenter.onDownloadRefundFormClick() }
        viewBinding.refundsHistoryBt.setOnClickListener { showRefundsHistory() }
    }

    private fun showRefundsHistory() {
        // Finishing first takes this summary off the back stack, so going back from the history
        // screen does not return to it.
        finish()
        startActivity(RefundsHistoryActivity.getStartingIntent(this))
    }

    override fun openReturnForm(path: String) {
        val intent = IntentUtils.createInternalPdfFileShareIntent(this, path)
        // resolveActivity returns null when no installed app can handle the PDF share intent. In
        // that case the MIME type is appended to the error text instead of opening a chooser.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(intent, resources.getString(R.string.return_form_title)))
        } else {
            showErrorMessage(getString(R.string.type_not_found_error_message) + "application/pdf")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun displayPurchaseReturnInfo(purchaseReturnResult: PurchaseReturnResult) {
        // A concrete pickup date is preferred and formatted. Otherwise the free-text description
        // is shown, even if it is null.
        viewBinding.refundDateTv.text = if (purchaseReturnResult.pickupDate != null) {
            DateFormatter.formatDate(purchaseReturnResult.pickupDate!!)
        } else {
            purchaseReturnResult.pickupDateDescription
        }
        viewBinding.emailTv.text = purchaseReturnResult.email
        viewBinding.phoneNumberTv.text = purchaseReturnResult.phone
        viewBinding.refundNumberTv.text = purchaseReturnResult.purchaseReturnNumber
        // The date header and value are hidden only when both sources are absent. For example, a
        // null date with a description of "" hides them, while a null date with "Monday" shows
        // them.
        viewBinding.refundDateHeaderTv.visibility = if (purchaseReturnResult.pickupDate == null && purchaseReturnResult.pickupDateDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.refundDateTv.visibility = if (purchaseReturnResult.pickupDate == null && purchaseReturnResult.pickupDateDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
        // For home pickup the email and phone rows, both headers and values, are all hidden.
        viewBinding.emailHeaderTv.visibility = if (purchaseReturnResult.isHomePickup) View.GONE else View.VISIBLE
        viewBinding.emailTv.visibility = if (purchaseReturnResult.isHomePickup) View.GONE else View.VISIBLE
        viewBinding.phoneNumberHeaderTv.visibility = if (purchaseReturnResult.isHomePickup) View.GONE else View.VISIBLE
        viewBinding.phoneNumberTv.visibility = if (purchaseReturnResult.isHomePickup) View.GONE else View.VISIBLE
        // The form download button appears only for the OWN delivery type.
        viewBinding.downloadFormBt.setVisible(purchaseReturnResult.deliveryType == RefundDeliveryMethodType.OWN)
    }

    companion object {
        private const val PURCHASE_RETURN_RESULT_IT_KEY = "purchase_return_result_key"

        /**
         * The parameter accepts null, but setupScreen requires a non-null value under this key.
         */
        fun getStartingIntent(context: Context, purchaseReturnResult: PurchaseReturnResult?): Intent {
            val intent = Intent(context, RefundSummaryActivity::class.java)
            intent.putExtra(PURCHASE_RETURN_RESULT_IT_KEY, purchaseReturnResult)
            return intent
        }
    }
}
