/*
 * Builds the wallet's payment request JSON from a Price, and reads the token out of the payment
 * data JSON the wallet returns, both through the injected Gson. PayuGooglePayService calls
 * mapPaymentRequest before opening the payment sheet and mapPaymentToken on its answer. The
 * country code is fixed at construction, while the amount and currency come with each call.
 */
package pl.cysator.answer.communication.googlepay

import com.google.gson.Gson
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.communication.googlepay.model.CardPaymentMethod
import pl.cysator.answer.communication.googlepay.model.CardPaymentMethodConfiguration
import pl.cysator.answer.communication.googlepay.model.MerchantInfo
import pl.cysator.answer.communication.googlepay.model.PaymentDataResult
import pl.cysator.answer.communication.googlepay.model.PaymentInfo
import pl.cysator.answer.communication.googlepay.model.TokenizationSpecification
import pl.cysator.answer.communication.googlepay.model.TransactionInfo
import pl.cysator.answer.communication.internal.model.Price
import java.util.Locale

/**
 * Writes the wallet's payment request for an amount (card payments, tokenized for the payment
 * gateway) and reads the token out of the wallet's payment data.
 */
class GooglePayPaymentDataMapper(
    private val resourceProvider: ResourceProvider,
    private val gson: Gson,
    private val countryCode: String
) {

    /**
     * The amount is formatted to two decimals under Locale.US, so the separator is a dot whatever
     * the device locale: 49.9 becomes "49.90". Only Mastercard and Visa are allowed, with either
     * plain card numbers or 3DS cryptograms.
     */
    fun mapPaymentRequest(amountToPay: Price): String = gson.toJson(
        PaymentInfo(
            majorApiVersion = 2,
            minorApiVersion = 0,
            allowedPaymentMethods = listOf(
                CardPaymentMethod(
                    configuration = CardPaymentMethodConfiguration(
                        allowedAuthMethods = listOf("PAN_ONLY", "CRYPTOGRAM_3DS"),
                        allowedCardNetworks = listOf("MASTERCARD", "VISA")
                    ),
                    tokenizationSpecification = TokenizationSpecification(
                        gateway = TokenizationSpecification.Gateway(GATEWAY, GATEWAY_MERCHANT_ID)
                    )
                )
            ),
            transactionInfo = TransactionInfo(
                priceAmount = String.format(Locale.US, "%.2f", amountToPay.amount),
                countryCode = countryCode,
                currencyCode = amountToPay.currency.code
            ),
            merchantInfo = MerchantInfo(merchantName = "")
        )
    )

    /**
     * Any missing level on the way down to the token gives null rather than an exception, while
     * malformed JSON still throws from Gson.
     */
    fun mapPaymentToken(paymentDataJson: String): String? =
        gson.fromJson(paymentDataJson, PaymentDataResult::class.java)?.paymentMethodData?.tokenizationData?.token

    companion object {
        /**
         * Names the gateway that the wallet tokenizes the card for.
         */
        private const val GATEWAY = "payu"
        private const val GATEWAY_MERCHANT_ID = ""
    }
}
