// Stand-in for PayU's WebPaymentService (PayU SDK not served): PayU is not set up here, so no payment starts: it keeps the authorization it is given and opens nothing; the order stays unpaid.
package com.payu.android.front.sdk.payment_library_webview_module.web.service;

import android.app.Activity;

import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails;

public final class WebPaymentService {

    private static AuthorizationDetails lastAuthorization;

    private WebPaymentService() {
    }

    public static synchronized void pay(Activity activity, AuthorizationDetails authorizationDetails, boolean option) {
        lastAuthorization = authorizationDetails;
    }
}
