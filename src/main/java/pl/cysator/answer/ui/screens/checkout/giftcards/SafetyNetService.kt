/*
 * Runs a user verification and passes on either a token or an exception.
 */
package pl.cysator.answer.ui.screens.checkout.giftcards

interface SafetyNetService {
    fun verifyWithRecaptcha(
        successListener: (String) -> Unit,
        errorListener: (Exception) -> Unit
    )
}
