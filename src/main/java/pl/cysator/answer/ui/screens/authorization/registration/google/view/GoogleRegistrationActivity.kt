/*
 * Shows the shared registration form adapted for Google sign-in. The starting intent carries the
 * ID token and, optionally, the email. onCreate prefills the email, hides the fields a Google
 * registration does not send, and hands the token to the presenter. The close icon goes through
 * the presenter, which calls closeView back once the Google session is cleared.
 */
package pl.cysator.answer.ui.screens.authorization.registration.google.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.authorization.registration.base.mvp.RegistrationMvp
import pl.cysator.answer.ui.screens.authorization.registration.base.view.RegistrationActivity
import pl.cysator.answer.ui.screens.authorization.registration.google.mvp.GoogleRegistrationMvp
import pl.cysator.answer.ui.screens.authorization.registration.google.mvp.GoogleRegistrationPresenter

class GoogleRegistrationActivity : RegistrationActivity<GoogleRegistrationMvp.GoogleRegistrationView>(), GoogleRegistrationMvp.GoogleRegistrationView {

    /**
     * The getter is renamed so the property's generated getPresenter does not clash on the JVM
     * with the getPresenter override below, which returns the base registration type.
     */
    @get:JvmName("getPresenter_2")
    lateinit var presenter: GoogleRegistrationMvp.GoogleRegistrationPresenter

    @Inject
    lateinit var userExecutor: UserExecutor

    companion object {
        private const val ID_TOKEN: String = "id_token"
        private const val USER_EMAIL: String = "user_email"

        fun getStartingIntent(context: Context, idToken: String, userEmail: String?): Intent {
            val intent = Intent(context, GoogleRegistrationActivity::class.java)
            intent.putExtra(ID_TOKEN, idToken)
            // With a null email the extra is left out, so setupLayout leaves the field empty.
            userEmail?.let { intent.putExtra(USER_EMAIL, it) }
            return intent
        }
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<RegistrationActivity>.onCreate(savedInstanceState)

        setupLayout()
        intent.extras?.getString(ID_TOKEN)?.let {
            presenter.setupUserGoogleToken(it)
        }
        imageClose.setOnClickListener { onImageCloseClicked(it) }
    }

    private fun setupLayout() {
        intent.extras?.getString(USER_EMAIL)?.let {
            editRegisterEmail.setText(it)
        }

        // These hidden fields match the values getRegistrationRequest never forwards: password,
        // gender and both consent checkboxes.
        socialMediaLoginLayout.setVisible(false, true)
        editRegisterPassword.setVisible(false, true)
        passwordRequirementsTv.setVisible(false, true)
        spinnerGender.setVisible(false, true)
        checkboxInvitations.setVisible(false, true)
        checkboxPromotions.setVisible(false, true)
    }

    override fun createPresenter(): MvpPresenter<GoogleRegistrationMvp.GoogleRegistrationView> {
        // The presenter is kept in the lateinit field so that onCreate, getPresenter and the close
        // click can reach it, and it must be set before any of them read it.
        presenter = GoogleRegistrationPresenter(userExecutor)
        return presenter
    }

    override fun getPresenter(): RegistrationMvp.RegistrationPresenter<*> = presenter

    override fun closeView() {
        finish()
    }

    private fun onImageCloseClicked(view: View) {
        presenter.onCloseViewClick()
    }
}
