package pl.cysator.answer.ui.screens.checkoutnew.giftcards

interface SafetyNetService {
    /**
     * Delivers a token to successListener, or an exception to errorListener.
     */
    fun verifyWithRecaptcha(
        successListener: (String) -> Unit,
        errorListener: (Exception) -> Unit
    )
}
