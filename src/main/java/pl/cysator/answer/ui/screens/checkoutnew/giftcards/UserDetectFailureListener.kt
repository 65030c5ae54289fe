/*
 * Adapts a Kotlin error callback to a Huawei task failure listener, passing the exception on
 * unchanged.
 */
package pl.cysator.answer.ui.screens.checkoutnew.giftcards

import com.huawei.hmf.tasks.OnFailureListener

class UserDetectFailureListener(
    private val errorListener: (Exception) -> Unit
) : OnFailureListener {
    override fun onFailure(e: Exception) {

        errorListener(e)
    }
}
