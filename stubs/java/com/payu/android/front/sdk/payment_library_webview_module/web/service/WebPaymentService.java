// Stand-in for PayU's WebPaymentService (PayU SDK not served): PayU is not set up here, so nothing gets paid: the payment's link opens as a plain page, for a result under PayU's request code; that page takes no payment, so the user leaves it and the activity gets a cancelled result, as from a payment page left unpaid.
package com.payu.android.front.sdk.payment_library_webview_module.web.service;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails;

public final class WebPaymentService {

    /** The request code PayU's payment page answers under. */
    private static final int REQUEST_CODE = 501;

    private WebPaymentService() {
    }

    public static void pay(Activity activity, AuthorizationDetails authorizationDetails, boolean option) {
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(authorizationDetails.getLink())), REQUEST_CODE);
    }
}
