/*
 * Registration screen shown after a Facebook login. It reads the Facebook token and an optional
 * email from its intent extras. It hides the fields a Facebook sign-up does not need, and passes
 * the token to FacebookRegistrationPresenter. The presenter is built in createPresenter and kept
 * in a lateinit field, and the base class reaches it through getPresenter. Anything that uses the
 * presenter depends on createPresenter having run first. The close button asks the presenter to
 * clear the Facebook session, and the presenter later calls closeView to finish.
 */
package pl.cysator.answer.ui.screens.authorization.registration.facebook.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.authorization.registration.base.mvp.RegistrationMvp
import pl.cysator.answer.ui.screens.authorization.registration.base.view.RegistrationActivity
import pl.cysator.answer.ui.screens.authorization.registration.facebook.mvp.FacebookRegistrationMvp
import pl.cysator.answer.ui.screens.authorization.registration.facebook.mvp.FacebookRegistrationPresenter

class FacebookRegistrationActivity : RegistrationActivity<FacebookRegistrationMvp.FacebookRegistrationView>(), FacebookRegistrationMvp.FacebookRegistrationView {

    @Inject
    lateinit var userExecutor: UserExecutor

    // JVM getter renamed so it does not clash with the inherited getPresenter()
    @get:JvmName("getPresenter_2")
    lateinit var presenter: FacebookRegistrationMvp.FacebookRegistrationPresenter

    /**
     * Returns the same instance that createPresenter stored, so the base flow and this class share
     * one presenter.
     */
    override fun getPresenter(): RegistrationMvp.RegistrationPresenter<*> {
        return presenter
    }

    private fun getFbToken(): String {
        // Both a missing extras bundle and a missing key yield an empty string.
        return intent.extras?.getString("fb_token", "") ?: ""
    }

    private fun getUserEmail(): String {
        // getStartingIntent omits this key when the email is null, so the empty fallback covers
        // that case.
        return intent.extras?.getString("user_email", "") ?: ""
    }

    private fun setupFacebookToken() {
        presenter.setupUserFacebookToken(getFbToken())
    }

    /**
     * The hidden fields match the password, gender and marketing inputs that
     * FacebookRegistrationPresenter does not forward.
     */
    private fun prepareFormFields() {
        editRegisterEmail.setText(getUserEmail())
        socialMediaLoginLayout.setVisible(false, true)
        editRegisterPassword.setVisible(false, true)
        passwordRequirementsTv.setVisible(false, true)
        spinnerGender.setVisible(false, true)
        checkboxInvitations.setVisible(false, true)
        checkboxPromotions.setVisible(false, true)
    }

    override fun initInjections() {
        AnswearApp.get(this)
                .answearComponent
                .inject(this)
    }

    /**
     * setupFacebookToken and the close listener use the lateinit presenter, so they must run after
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prepareFormFields()
        setupFacebookToken()
        imageClose.setOnClickListener {
            presenter.clearFbSession()
        }
    }

    override fun createPresenter(): MvpPresenter<FacebookRegistrationMvp.FacebookRegistrationView> {
        presenter = FacebookRegistrationPresenter(userExecutor)
        return presenter
    }

    override fun closeView() {
        finish()
    }

    companion object {

        /**
         * The email is optional. The fb_token extra is always written.
         */
        fun getStartingIntent(context: Context, fbToken: String, userEmail: String?): Intent {
            return Intent(context, FacebookRegistrationActivity::class.java)
                    .putExtra("fb_token", fbToken)
                    .apply { userEmail?.let { putExtra("user_email", it) } }
        }
    }
}
