/*
 * Opens the wallet's payment sheet for an amount, and later reads the token from the result
 * Intent. All JSON work is left to GooglePayPaymentDataMapper.
 */
package pl.cysator.answer.communication.googlepay

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import pl.cysator.answer.communication.internal.model.Price

/**
 * Google Pay with the PayU gateway: the wallet's payment sheet is opened with a request for the
 * amount, and the token it answers with goes to the order.
 */
class PayuGooglePayService(
    private val paymentsClient: PaymentsClient,
    private val paymentDataMapper: GooglePayPaymentDataMapper
) : GooglePayService {

    override fun requestPayment(fragment: Fragment, amountToPay: Price, requestCode: Int) {
        val request = PaymentDataRequest.fromJson(paymentDataMapper.mapPaymentRequest(amountToPay))
        // AutoResolveHelper shows the sheet over the fragment's activity and sends the outcome to
        // onActivityResult with requestCode; requireActivity throws if the fragment is not
        // attached.
        AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), fragment.requireActivity(), requestCode)
    }

    /**
     * A null Intent, missing payment data or a result without a token all give null.
     */
    override fun getPaymentToken(data: Intent?): String? =
        data?.let { PaymentData.getFromIntent(it) }?.toJson()?.let { paymentDataMapper.mapPaymentToken(it) }
}
