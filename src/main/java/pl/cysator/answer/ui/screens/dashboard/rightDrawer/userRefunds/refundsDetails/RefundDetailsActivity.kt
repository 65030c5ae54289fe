/*
 * Shows the details of one purchase return: onCreate reads the refund id from the launching intent
 * and passes it to the presenter, which answers through the RefundDetailsView callbacks below.
 * showPurchaseReturnDetails fills the screen. openReturnForm and showProductDetails carry out the
 * presenter's replies to the form link and to product-row clicks. The presenter is built lazily
 * from injected fields, so injection must have run before it is first read.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.addCopyToClipboardAction
import pl.cysator.answer.common.extension.setSpanWithSelectionText
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.formatter.AddressFormatter
import pl.cysator.answer.common.formatter.DateFormatter
import pl.cysator.answer.common.helpers.IntentUtils
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.common.permission.AndroidPermissionsHandler
import pl.cysator.answer.communication.internal.model.PurchaseReturnDetails
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.databinding.ActivityRefundDetailsBinding
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.screens.dashboard.products.details.activity.ProductDetailsActivity

class RefundDetailsActivity : MvpActivity<RefundDetailsView>(), RefundDetailsView {

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    private lateinit var viewBinding: ActivityRefundDetailsBinding

    private lateinit var productAdapter: RefundProductAdapter

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var userExecutor: UserExecutor

    /**
     * Lazy, so the presenter is constructed only on first access, after initInjections has
     * assigned userExecutor and resourceProvider; building it eagerly would read uninitialized
     * lateinit fields.
     */
    private val presenter: RefundDetailsPresenterImp by lazy {
        RefundDetailsPresenterImp(userExecutor, resourceProvider)
    }


    companion object {
        /**
         * Intent extra key shared by getStartingIntent and onCreate; both must use this constant
         * for the id to arrive.
         */
        private const val EXTRA_REFUND_ID = "refundIdKey"

        fun getStartingIntent(context: Context, refundId: String) =
                Intent(context, RefundDetailsActivity::class.java)
                        .apply {
                            putExtra(EXTRA_REFUND_ID, refundId)
                        }
    }

    /**
     * Builds "<label> <number>", with the space appended to the label. The span uses the number as
     * its selection text to colour it warm grey. For example, a label "Return" and number "R12"
     * give "Return R12", with only "R12" in the span.
     */
    private fun formatRefundNumber(purchaseReturnNumber: String): SpannableString {
        val prefixText = getString(R.string.refunds_history_list_refund_number) + " "
        return SpannableString(prefixText + purchaseReturnNumber).apply {
            setSpanWithSelectionText(ForegroundColorSpan(ContextCompat.getColor(this@RefundDetailsActivity, R.color.warm_grey)),
                    purchaseReturnNumber, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    private fun setupViews() {
        productAdapter = RefundProductAdapter()
        // The presenter's onProductClick receives the clicked PurchaseReturnProduct, so row taps
        // are decided by the presenter, not here.
        productAdapter.selectionListener = presenter::onProductClick

        viewBinding.refundProductsListRv.layoutManager = LinearLayoutManager(this)
        viewBinding.refundProductsListRv.adapter = productAdapter

        viewBinding.refundFormTv.setOnClickListener { view ->
            onRefundFormClick(view)
        }
    }

    private fun onRefundFormClick(view: View) {
        presenter.onDownloadFormClick()
    }

    override fun createPresenter(): MvpPresenter<RefundDetailsView> = presenter

    override fun getToolbar(): AnsToolbarView = viewBinding.answearToolbar

    override fun getToolbarTitleRes(): Int = R.string.refunds_history_text

    override fun inflateLayout(): View {
        viewBinding = ActivityRefundDetailsBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<MvpActivity>.onCreate(savedInstanceState)

        // If the extra is missing, the presenter is never given an id and nothing else here reacts
        // to that.
        intent.getStringExtra(EXTRA_REFUND_ID)?.let { refundId ->
            presenter.withRefundId(refundId)
        }

        // setupViews reads viewBinding, which is assigned only in inflateLayout, so it must come
        // after super.onCreate; a lateinit read before assignment throws.
        setupViews()
        // The handler needs the injected messagesProvider, so it cannot be created before
        // injection.
        presenter.setPermissionsHandler(AndroidPermissionsHandler(this, answearMessagesProvider = messagesProvider))

    }

    /**
     * The path names an internal PDF. If no installed app resolves the share intent, the error
     * text gets the MIME type appended, for example "<message>application/pdf".
     */
    override fun openReturnForm(path: String) {
        val shareIntent = IntentUtils.createInternalPdfFileShareIntent(this, path)
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.return_form_title)))
        } else {
            showErrorMessage(getString(R.string.type_not_found_error_message) + "application/pdf")
        }

    }

    override fun shouldDisplayBackButton(): Boolean = true

    override fun showProductDetails(selectedProductId: Int, productsIds: List<Int>) {
        startActivity(ProductDetailsActivity.getStartingIntent(this, selectedProductId, productsIds))
    }

    override fun showPurchaseReturnDetails(purchaseReturnDetails: PurchaseReturnDetails) {
        // The download-form link shows only when the return allows it.
        viewBinding.refundFormTv.setVisible(purchaseReturnDetails.allowDownloadForm, true)
        viewBinding.refundLayoutContainer.setVisible(true)

        viewBinding.refundNumberTv.text = formatRefundNumber(purchaseReturnDetails.purchaseReturnNumber)
        viewBinding.refundDateTv.text = DateFormatter.formatDate(purchaseReturnDetails.createdAt)
        viewBinding.refundStatusTv.text = purchaseReturnDetails.status
        // Set unconditionally, so a return without a pickup address clears any previous phone
        // text.
        viewBinding.userPhoneNumberTv.text = purchaseReturnDetails.pickupAddress?.phone

        // Unlike the phone, the address text is left as it was when there is no address; the four
        // visibility calls below hide it instead.
        purchaseReturnDetails.pickupAddress?.let { address -> viewBinding.refundAddressTv.text = AddressFormatter.formatPurchaseReturnAddress(this@RefundDetailsActivity, address) }

        viewBinding.userPhoneNumberHeaderTv.setVisible(purchaseReturnDetails.pickupAddress != null, true)
        viewBinding.userPhoneNumberTv.setVisible(purchaseReturnDetails.pickupAddress != null, true)
        viewBinding.refundAddressTv.setVisible(purchaseReturnDetails.pickupAddress != null, true)
        viewBinding.refundAddressHeaderTv.setVisible(purchaseReturnDetails.pickupAddress != null, true)

        viewBinding.refundSummaryValuesView.withRefundInfo(purchaseReturnDetails)

        // Copies only the bare return number, not the prefixed label shown in the view.
        viewBinding.refundNumberTv.addCopyToClipboardAction(purchaseReturnDetails.purchaseReturnNumber, R.string.copy_text_general_message)

        // Assigning productsList does not notify the RecyclerView, so the full refresh here is
        // required for the rows to appear.
        productAdapter.productsList = purchaseReturnDetails.items
        productAdapter.notifyDataSetChanged()

    }

}
