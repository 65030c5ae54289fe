/*
 * A dialog that collects a new password twice and hands both raw entries to a caller-supplied
 * callback. Every constructor sets the content view and binds the widgets, attaches the close and
 * send handlers, then stretches the window to full width. getErrorViewHandler exposes the bound
 * fields to form error handling by mapping each one to its input type.
 */
package pl.cysator.answer.ui.customviews.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import pl.cysator.answer.R
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.InputFieldType
import pl.cysator.answer.ui.common.errorhandler.ErrorViewHandler
import pl.cysator.answer.ui.common.errorhandler.FormErrorViewHandler
import pl.cysator.answer.ui.customviews.AnswearEditText
import pl.cysator.answer.ui.screens.authorization.PasswordEditTextVisibilityHandler

class NewPasswordDialog : AppCompatDialog {

    private lateinit var closeDialogIv: ImageView
    private lateinit var newPasswordEt: AnswearEditText
    private lateinit var newPasswordRepeatEt: AnswearEditText
    private lateinit var sendBtn: Button

    /**
     * This defaults to a no-op, so tapping send before a caller assigns it does nothing. This
     * class never compares or validates the two entries.
     */
    var submitNewPasswordListener: (newPassword: String, repeatedPassword: String) -> Unit =
        { _, _ -> }

    constructor(context: Context) : super(context) {
        bindViews()
        setupListeners()
        configureWindow()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        bindViews()
        setupListeners()
        configureWindow()
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(
        context,
        cancelable,
        cancelListener
    ) {
        bindViews()
        setupListeners()
        configureWindow()
    }

    /**
     * This relies on the lateinit fields set in bindViews, which every constructor runs before
     * returning.
     */
    fun getErrorViewHandler(mvpView: MvpView): ErrorViewHandler {
        return FormErrorViewHandler(context.resources, mvpView, null, collectInputFields())
    }

    /**
     * The map pairs each input type with its edit text, and a fresh map is built on every call.
     */
    private fun collectInputFields(): Map<InputFieldType, AnswearEditText> = mapOf(
        InputFieldType.NEW_PASSWORD_FIRST to newPasswordEt,
        InputFieldType.NEW_PASSWORD_SECOND to newPasswordRepeatEt
    )

    private fun bindViews() {
        // setContentView must run first, since findViewById only finds views in the set layout;
        // each !! throws if the layout lacks that id.
        setContentView(R.layout.dialog_setup_new_password)

        closeDialogIv = findViewById(R.id.closeDialogIv)!!
        newPasswordEt = findViewById(R.id.newPasswordEt)!!
        newPasswordRepeatEt = findViewById(R.id.newPasswordRepeatEt)!!
        sendBtn = findViewById(R.id.sendButton)!!

        // Visibility toggling is attached to each password field separately.
        PasswordEditTextVisibilityHandler.forEditText(newPasswordEt)
        PasswordEditTextVisibilityHandler.forEditText(newPasswordRepeatEt)
    }

    private fun setupListeners() {
        closeDialogIv.setOnClickListener(::handleCloseClick)
        sendBtn.setOnClickListener(::handleSendClick)
    }

    private fun handleCloseClick(v: View) {
        dismiss()
    }

    /**
     * The texts are passed exactly as typed, empty strings included.
     */
    private fun handleSendClick(v: View) {
        submitNewPasswordListener.invoke(
            newPasswordEt.text.toString(),
            newPasswordRepeatEt.text.toString()
        )
    }

    private fun configureWindow() {
        // window can be null, in which case the call is skipped; otherwise the dialog fills the
        // screen width and wraps its height.
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }
}
