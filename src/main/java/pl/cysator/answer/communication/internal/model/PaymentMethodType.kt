/*
 * The payment kinds the app can tell apart, from PayU to Google Pay.
 */
package pl.cysator.answer.communication.internal.model

enum class PaymentMethodType {
    PAYU,
    BLIK,
    GOPAY,
    TWISTO,
    PAYPO,
    GIFTCARD,
    OFFLINE,
    CARD,
    GOOGLE_PAY
}
