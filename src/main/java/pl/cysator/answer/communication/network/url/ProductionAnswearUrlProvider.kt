/*
 * Builds absolute URLs from the injected hosts: refund-form downloads under the API host, and
 * size-chart pages under the web host.
 */
package pl.cysator.answer.communication.network.url

class ProductionAnswearUrlProvider(private val apiHost: String, private val webHost: String) :
    AnswearUrlProvider {

    override fun createRefundFormUrl(
        purchaseReturnNumber: String,
        accessKey: String
    ): String {
        // apiHost is inserted as is, with no scheme added, unlike webHost below.
        return "$apiHost/api/front/purchase-return/download-form/$purchaseReturnNumber/$accessKey"
    }

    override fun createProductSizeChartUrl(productId: Int): String {
        return "https://$webHost/outside-app/size-chart/$productId"
    }

    companion object
}
