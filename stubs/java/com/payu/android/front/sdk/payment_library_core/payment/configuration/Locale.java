// Stand-in for PayU's Locale (PayU SDK not served): the languages PayU's screens can be forced to.
package com.payu.android.front.sdk.payment_library_core.payment.configuration;

public enum Locale {
    AUTO,
    UKRAINIAN,
    GREEK
}
