// Stand-in for PayU's CardServiceTokenizer (PayU SDK not served): turns the card in the card view into a token for a point of sale.
package com.payu.android.front.sdk.payment_add_card_module.service;

public interface CardServiceTokenizer {

    void addCardWithAgreement(String posId);
}
