/*
 * Shows the password-change form screen. It creates a presenter backed by the injected user
 * executor and supplies the toolbar and save-button titles. FormsActivity handles the rest of the
 * form's behaviour.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.changePassword

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.forms.FormsActivity
import pl.cysator.answer.domain.user.UserExecutor

class ChangePasswordActivity : FormsActivity<ChangePasswordMvp.ChangePasswordPresenter,
        ChangePasswordMvp.ChangePasswordView>(), ChangePasswordMvp.ChangePasswordView {

    /**
     * Filled in by the app's dependency component in initInjections. It is read only when the
     * presenter is created.
     */
    @Inject
    lateinit var userExecutor: UserExecutor

    companion object {

        /**
         * Explicit intent with no extras; the screen needs no arguments.
         */
        fun getStartingIntent(context: Context): Intent = Intent(context, ChangePasswordActivity::class.java)
    }

    /**
     * Reads the lateinit userExecutor, so injection must already have run or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun createFormPresenter(): ChangePasswordMvp.ChangePasswordPresenter
            = ChangePasswordPresenter(userExecutor)

    override fun getSaveButtonTitleRes()
            = pl.cysator.answer.R.string.change_password_action

    override fun getToolbarTitleRes()
            = pl.cysator.answer.R.string.change_password_title

    override fun initInjections() {
        AnswearApp.get(this)
            .answearComponent
            .inject(this)
    }


}
