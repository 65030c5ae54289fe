/*
 * Forwards a failed prediction task's exception unchanged to the caller's error lambda.
 */
package pl.cysator.answer.common.helpers

import com.google.android.gms.tasks.OnFailureListener

internal class PredictionsFailureListener(
    private val listener: (Throwable) -> Unit
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        listener.invoke(exception)
    }
}
