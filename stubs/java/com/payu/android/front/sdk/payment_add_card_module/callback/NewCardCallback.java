// Stand-in for PayU's NewCardCallback (PayU SDK not served): told the token of a card, or why there is none.
package com.payu.android.front.sdk.payment_add_card_module.callback;

public interface NewCardCallback {

    void onSuccess(String cardToken);

    void onError(String message);
}
