/*
 * Fills a ConstraintLayout of refund summary rows from a PurchaseReturnModel. Each constructor
 * first inflates the binding layout into this view and then injects the price mapper through the
 * app component, so withRefundInfo can use both once construction is done. Price objects from the
 * model are shown through their own formatted text, while the club addition and burn values are
 * turned into prices by the mapper first.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.databinding.ViewRefundSummaryValuesBinding
import javax.inject.Inject

class RefundSummaryValuesView : ConstraintLayout {

    @Inject
    lateinit var priceMapper: NetworkPriceMapper

    private lateinit var viewBinding: ViewRefundSummaryValuesBinding

    constructor(context: Context) : super(context) {
        inflateView()
        injectDependencies()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        inflateView()
        injectDependencies()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflateView()
        injectDependencies()
    }

    private fun injectDependencies() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    private fun inflateView() {
        // Passing this as the parent adds the layout's views straight into this view, so no extra
        // container sits between them.
        viewBinding = ViewRefundSummaryValuesBinding.inflate(
                LayoutInflater.from(context),
                this
        )
    }

    fun withRefundInfo(purchaseReturnModel: PurchaseReturnModel) {
        viewBinding.productsValueTv.text =
                purchaseReturnModel.returnProductsValuePrice.amountFormatted
        viewBinding.canceledAcPointsTv.text =
                priceMapper.mapToPrice(purchaseReturnModel.answearClubAddition).amountFormatted
        viewBinding.returnAcPointsTv.text =
                priceMapper.mapToPrice(purchaseReturnModel.answearClubBurn).amountFormatted
        // The return cost text uses the first value present: the delivery method's return cost,
        // then the final return cost, then a mapper-formatted zero. For example, if deliveryMethod
        // is null and finalReturnCostPrice holds 5.0, the final price's text is shown.
        val returnCostAmount = purchaseReturnModel.deliveryMethod?.returnCost?.amountFormatted ?:
        purchaseReturnModel.finalReturnCostPrice?.amountFormatted ?:
            priceMapper.mapToPrice(0.0F).amountFormatted
        viewBinding.returnCostValueTv.text = returnCostAmount

        // The header and the value are shown only when either amount is above zero, with a missing
        // amount counted as 0. If both are 0 or null, both views are hidden, even though the value
        // text was set to formatted zero.
        viewBinding.returnCostHeaderTv.setVisible(
                (purchaseReturnModel.deliveryMethod?.returnCost?.amount ?: 0.0F) > 0.0F ||
                        (purchaseReturnModel.finalReturnCostPrice?.amount ?: 0.0F) > 0.0F
        )
        viewBinding.returnCostValueTv.setVisible(
                (purchaseReturnModel.deliveryMethod?.returnCost?.amount ?: 0.0F) > 0.0F ||
                        (purchaseReturnModel.finalReturnCostPrice?.amount ?: 0.0F) > 0.0F
        )

        viewBinding.summaryReturnValueTv.text =
                purchaseReturnModel.summaryReturnAmountPrice.amountFormatted
        viewBinding.summaryReturnValueAdditionalCurrencyTv.text =
                purchaseReturnModel.summaryReturnAmountPrice.amountAdditionalCurrencyFormatted
        // The second-currency line is shown only when the price carries formatted text for that
        // currency.
        viewBinding.summaryReturnValueAdditionalCurrencyTv.visibility =
                if (purchaseReturnModel.summaryReturnAmountPrice.amountAdditionalCurrencyFormatted == null) View.GONE else View.VISIBLE
    }

}
