/*
 * Reports a completed in-app purchase as a sale event to the 2Performant events endpoint with a
 * single fire-and-forget GET request. sendInAppTrackingPurchaseInfo first turns the cart items
 * into one URL-encoded description. It then builds the query string from that description, the
 * fixed campaign values in the companion object and the caller's ids and cost, and queues the
 * request at low priority.
 */
package pl.cysator.answer.communication.analytics

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.OkHttpResponseListener
import okhttp3.Response
import pl.cysator.answer.communication.internal.model.CartProduct
import java.net.URLEncoder

class TwoPerformantTrackingService {

    /**
     * Only the description arrives already encoded; the other values go into the query as given,
     * and the data parameter holds percent-encoded lines for the affiliate and click values.
     */
    private fun buildSaleUrl(
        productsDescription: String,
        transactionId: String,
        affiliateId: String,
        clickToken: String,
        cost: Float
    ) =
        "$TWO_PERFORMANT_SALE_EVENT_URL?campaign_unique=$TWO_PERFORMANT_SALE_EVENT_CAMPAIGN_UNIQUE" +
            "&confirm=$TWO_PERFORMANT_SALE_EVENT_CONFIRMATION_NUMBER" +
            "&amount=$cost" +
            "&description=$productsDescription" +
            "&transaction_id=$transactionId" +
            "&data=---%0A:affiliate:%20$affiliateId%0A:click:%20$clickToken" +
            "&storage=mobile_application_android"

    /**
     * Joins items as "name | frontendId" separated by ";", drops the trailing separator and
     * URL-encodes the rest. For example, Shoe/A1 and Bag/B2 give "Shoe+%7C+A1%3BBag+%7C+B2", and
     * an empty list gives an empty string.
     */
    private fun encodeProductsDescription(products: List<CartProduct>): String {
        val builder = StringBuilder()
        products.forEach({
            builder.append("${it.baseProduct.name} | ${it.baseProduct.frontendId};")
        })
        return URLEncoder
            .encode(builder.toString().substringBeforeLast(";"), "utf-8")
    }

    fun sendInAppTrackingPurchaseInfo(
        affiliateId: String,
        clickToken: String,
        items: List<CartProduct>,
        transactionId: String,
        cost: Float
    ) {
        val url = buildSaleUrl(
            encodeProductsDescription(items),
            transactionId,
            affiliateId,
            clickToken,
            cost
        )

        AndroidNetworking
            .get(url)
            .setPriority(Priority.LOW)
            .build()
            .getAsOkHttpResponse(object : OkHttpResponseListener {
                override fun onError(anError: ANError?) {
                }

                override fun onResponse(response: Response?) {
                }
            })
    }

    companion object {
        private const val TWO_PERFORMANT_SALE_EVENT_URL = "https://event.2performant.com/events/sale"
        private const val TWO_PERFORMANT_SALE_EVENT_CAMPAIGN_UNIQUE = "YOUR_CAMPAIGN_UNIQUE"
        private const val TWO_PERFORMANT_SALE_EVENT_CONFIRMATION_NUMBER = "YOUR_CONFIRMATION_NUMBER"
    }
}
