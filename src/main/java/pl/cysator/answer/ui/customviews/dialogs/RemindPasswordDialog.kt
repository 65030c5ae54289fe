/*
 * A full-width dialog that can be prefilled with an e-mail. Its send button clears the field's
 * earlier error and passes the trimmed address to the listener, and the host can answer through
 * showError.
 */
package pl.cysator.answer.ui.customviews.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import pl.cysator.answer.databinding.DialogRemindPasswordBinding

/**
 * Asks for the e-mail to send the password reset link to. The send button hands the typed
 * address to the remind password listener; the host dismisses the dialog when the link is sent.
 */
class RemindPasswordDialog(context: Context) : AppCompatDialog(context) {

    private val viewBinding = DialogRemindPasswordBinding.inflate(LayoutInflater.from(context))
    private var remindPasswordListener: ((String) -> Unit)? = null

    init {
        setContentView(viewBinding.root)
        // Set after setContentView so the window spans the screen width and wraps its content's
        // height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        viewBinding.imageClose.setOnClickListener { dismiss() }
        viewBinding.buttonSend.setOnClickListener {
            // The old error is cleared first, so a new error from the host replaces it and a
            // success leaves none.
            viewBinding.editRemindEmail.clearErrorState()
            remindPasswordListener?.invoke(viewBinding.editRemindEmail.inputText.trim())
        }
    }

    fun setRemindPasswordListener(listener: (String) -> Unit) {
        remindPasswordListener = listener
    }

    fun setupInitialEmail(email: String) {
        viewBinding.editRemindEmail.setText(email)
    }

    /**
     * Shows the message at the e-mail field.
     */
    fun showError(error: String) {
        viewBinding.editRemindEmail.setError(error)
    }
}
