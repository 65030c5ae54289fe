/*
 * Adapts a Play services task failure listener so that the failure goes straight to the given
 * callback.
 */
package pl.cysator.answer.ui.screens.checkoutnew.giftcards

import com.google.android.gms.tasks.OnFailureListener

internal class RecaptchaFailureListener(private val errorListener: ((Exception) -> Unit)) : OnFailureListener {
    override fun onFailure(e: Exception) { errorListener(e) }
}
