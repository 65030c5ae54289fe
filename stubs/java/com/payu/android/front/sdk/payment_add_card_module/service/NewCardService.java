// Stand-in for PayU's NewCardService (PayU SDK not served): PayU is not set up here, so no card is tokenized: every try tells the callback it failed, and no payment is made.
package com.payu.android.front.sdk.payment_add_card_module.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.payu.android.front.sdk.payment_add_card_module.callback.NewCardCallback;
import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView;

public final class NewCardService implements CardServiceTokenizer {

    private final NewCardView newCardView;
    private final NewCardCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private NewCardService(NewCardView newCardView, NewCardCallback callback) {
        this.newCardView = newCardView;
        this.callback = callback;
    }

    public static CardServiceTokenizer newInstance(NewCardView newCardView, Context context, NewCardCallback callback) {
        return new NewCardService(newCardView, callback);
    }

    @Override
    public void addCardWithAgreement(String posId) {
        // Always posts an error; PayU's service tokenizes the card shown in the view instead.
        mainHandler.post(() -> callback.onError("PayU is not set up here: the card was not tokenized"));
    }
}
