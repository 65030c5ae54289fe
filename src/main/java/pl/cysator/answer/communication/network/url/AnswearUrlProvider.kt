/*
 * Each method takes identifiers and returns a complete address as a String.
 */
package pl.cysator.answer.communication.network.url

/**
 * Addresses of the shop's pages and files that the app opens or downloads.
 */
interface AnswearUrlProvider {

    fun createRefundFormUrl(purchaseReturnNumber: String, accessKey: String): String

    fun createProductSizeChartUrl(productId: Int): String
}
