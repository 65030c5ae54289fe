package pl.cysator.answer.communication.googlepay

import android.content.Intent
import androidx.fragment.app.Fragment
import pl.cysator.answer.communication.internal.model.Price

/**
 * Pays an order with the wallet: opens the wallet's payment sheet and reads the payment token from
 * its answer.
 */
interface GooglePayService {

    /**
     * The answer comes to the fragment's onActivityResult with the request code.
     */
    fun requestPayment(fragment: Fragment, amountToPay: Price, requestCode: Int)

    /**
     * The payment token of the wallet's answer, or null when it has none.
     */
    fun getPaymentToken(data: Intent?): String?
}
