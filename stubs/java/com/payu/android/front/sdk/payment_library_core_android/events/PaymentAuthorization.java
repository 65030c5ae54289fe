// Stand-in for PayU's PaymentAuthorization (PayU SDK not served): how a payment is authorized.
package com.payu.android.front.sdk.payment_library_core_android.events;

public enum PaymentAuthorization {
    PAY_BY_LINK
}
