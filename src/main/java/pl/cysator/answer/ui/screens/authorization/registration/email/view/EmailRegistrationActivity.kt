/*
 * Hosts a full-screen registration form that also offers Facebook and Google sign-in. The
 * presenter handles the form and calls back into the view methods here to show fields, errors,
 * analytics and success. Social sign-in results arrive through the Facebook callback manager or
 * the Google request code in onActivityResult, and are handed to a
 * SocialMediaLoginPresentationFeature. That feature's responder either closes the screen with
 * RESULT_OK or opens a provider-specific registration screen, whose OK result closes this one too.
 * The feature is registered and enabled in onCreate, and unregistered and disabled in onDestroy.
 */
package pl.cysator.answer.ui.screens.authorization.registration.email.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.transition.TransitionManager
import android.view.WindowManager
import android.widget.Toast

import com.badoo.mobile.util.WeakHandler
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException

import javax.inject.Inject

import org.norvevik.g.utils.GlobalEnvSetting

import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.config.AnswearConfigProvider
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.facebook.AnswearFacebookPermissions
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.errors.CommunicationDynamicFormException
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.databinding.ActivityRegisterBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.feature.socialmedialogin.SocialMediaLoginPresentationFeature
import pl.cysator.answer.ui.feature.socialmedialogin.SocialMediaLoginPresentationResponder
import pl.cysator.answer.ui.screens.authorization.registration.email.mvp.EmailRegistrationMvp
import pl.cysator.answer.ui.screens.authorization.registration.email.mvp.EmailRegistrationPresenter
import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.facebook.FacebookRegistrationActivity
import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.google.GoogleRegistrationActivity

/**
 * Acts as both the activity and the MVP view, so the presenter built in createPresenter drives the
 * form through the overrides below.
 */
class EmailRegistrationActivity : MvpActivity<EmailRegistrationMvp.EmailRegistrationView>(), EmailRegistrationMvp.EmailRegistrationView {

    @Inject
    lateinit var answearPreferences: AnswearPreferences

    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    @Inject
    lateinit var configProvider: AnswearConfigProvider

    @Inject
    lateinit var userExecutor: UserExecutor

    /**
     * Assigned only in inflateLayout, so any code that touches views relies on that having run
     * first.
     */
    protected lateinit var viewBinding: ActivityRegisterBinding

    private lateinit var callbackManager: CallbackManager
    private lateinit var facebookLoginManager: LoginManager
    private lateinit var socialMediaLoginPresentationFeature: SocialMediaLoginPresentationFeature
    private lateinit var googleSignInClient: SignInClient
    private lateinit var signInRequest: GetSignInIntentRequest
    /**
     * Posts the delayed re-enable of the create-account button used by
     * disableCreateAccountTemporarily.
     */
    private val createAccountHandler = WeakHandler()

    /**
     * Receives Facebook login outcomes once setupFacebookLogin has registered it with
     * callbackManager; results reach it only through the else branch of onActivityResult.
     */
    private val facebookLoginCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            // The token is forwarded only when every required permission was granted in this
            // login. Otherwise the alert keyed FACEBOOK_LOGIN_MISSING_EMAIL_MESSAGE is shown and
            // no login proceeds.
            if (AnswearFacebookPermissions.allPermissionsGranted(result.recentlyGrantedPermissions)) {
                socialMediaLoginPresentationFeature.onLoginToFacebookSuccess(result.accessToken)
            } else {
                showAlertView(messagesProvider.getActionMessage("FACEBOOK_LOGIN_MISSING_EMAIL_MESSAGE"), false)
            }
        }

        override fun onCancel() { }

        override fun onError(error: FacebookException) { }
    }

    /**
     * Every callback first hides loading. Successes close the screen with RESULT_OK, and
     * "registration required" opens the matching registration screen.
     */
    private val socialMediaLoginResponder = object : SocialMediaLoginPresentationResponder {
        override fun onLoginWithFacebookSuccess() {
            hideLoading()
            setLoginSuccessAndClose()
        }

        override fun onLoginWithGoogleSuccess() {
            hideLoading()
            setLoginSuccessAndClose()
        }

        // Facebook may return no email, so userEmail is nullable here, unlike the Google variant
        // below.
        override fun onRegistrationWithFacebookRequired(token: String, userEmail: String?, userFirstName: String?, userLastName: String?) {
            hideLoading()
            startFacebookRegistration(token, userEmail, userFirstName, userLastName)
        }

        override fun onRegistrationWithGoogleRequired(token: String, userEmail: String, userFirstName: String?, userLastName: String?) {
            hideLoading()
            startGoogleRegistration(token, userEmail, userFirstName, userLastName)
        }

        override fun onFacebookLoginError(error: Throwable) {
            hideLoading()
            showError(error)
        }

        override fun onFacebookDataRequestError() {
            hideLoading()
        }

        override fun onGoogleLoginError(error: Throwable) {
            hideLoading()
            showError(error)
        }
    }

    /**
     * Assigned only in createPresenter; the create-account click handler uses it.
     */
    lateinit var presenter: EmailRegistrationMvp.EmailRegistrationPresenter

    override fun createPresenter(): MvpPresenter<EmailRegistrationMvp.EmailRegistrationView> {
        return EmailRegistrationPresenter(
            userExecutor,
            answearPreferences
        ).also { presenter = it }
    }

    /**
     * Keeps the binding in viewBinding and returns its root view as the layout.
     */
    override fun inflateLayout() = ActivityRegisterBinding.inflate(layoutInflater).also {
        viewBinding = it
    }.root

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    /**
     * setupCloseButton also wires the create-account button. setupSocialMediaLogin must run before
     * any Facebook or Google callback can reach the feature.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matchWindowToScreen()
        setupCloseButton()
        setupSocialMediaLogin()
        setupFacebookLogin()
        setupGoogleSignIn()
        showMessageFromExtras()
    }

    /**
     * Undoes setupSocialMediaLogin, so the responder stops receiving results after the activity is
     * gone.
     */
    override fun onDestroy() {
        socialMediaLoginPresentationFeature.run {
            unregisterResponder(socialMediaLoginResponder)
            disable()
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A registration screen returning anything but RESULT_OK matches neither of the first two
        // branches, so it falls through to the Facebook callback manager. The Google branch runs
        // whatever resultCode is, leaving cancellation to handleGoogleSignInResult.
        when {
            requestCode == REGISTRATION_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            requestCode == GOOGLE_SIGN_IN_REQUEST_CODE -> {
                handleGoogleSignInResult(data)
            }
            else -> {
                callbackManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun sendRegistrationCompleteAnalyticsEvent() {
        // getStartingIntent adds this extra only for a non-null source view, so its absence maps
        // to a null screen type for the analytics event.
        val analyticsScreenType = if (intent.hasExtra(EXTRA_KEY_SOURCE_VIEW_TYPE)) {
            intent.getSerializableExtra(EXTRA_KEY_SOURCE_VIEW_TYPE) as AnalyticsScreenType
        } else {
            null
        }
        analyticsExecutor.sendRegistrationCompleteEvent(analyticsScreenType)
    }

    /**
     * In Kotlin && binds tighter than ||, so the condition reads facebookAvailable ||
     * (googleAvailable && !isHms). For example, on HMS with only Facebook enabled, the layout and
     * the text button loginWithFbTv show while both icons stay hidden. On HMS with only Google
     * enabled, the whole layout is hidden.
     */
    override fun setupSocialMediaSignInWithConfig(smConfig: AppConfig.SignInConfig) {
        if (smConfig.facebookAvailable || smConfig.googleAvailable && !GlobalEnvSetting.isHms()
        ) {
            // The transition starts only when the social layout is about to become visible, so its
            // appearance animates.
            TransitionManager.beginDelayedTransition(viewBinding.contentRegistration)
        }

        viewBinding.loginWithFbIv.setVisible(!GlobalEnvSetting.isHms() && smConfig.facebookAvailable, true)
        viewBinding.loginWithGoogleIv.setVisible(!GlobalEnvSetting.isHms() && smConfig.googleAvailable, true)
        viewBinding.loginWithFbTv.setVisible(GlobalEnvSetting.isHms() && smConfig.facebookAvailable, true)
        viewBinding.socialMediaLoginLayout.setVisible(
            smConfig.facebookAvailable || smConfig.googleAvailable && !GlobalEnvSetting.isHms(),
            true
        )

        viewBinding.loginWithGoogleIv.setOnClickListener {
            launchGoogleSignIn()
        }
        viewBinding.loginWithFbTv.setOnClickListener {
            loginWithFacebook()
        }
        viewBinding.loginWithFbIv.setOnClickListener {
            loginWithFacebook()
        }
    }

    /**
     * The generic error is always shown. Field-level errors are added only when the exception is a
     * CommunicationDynamicFormException.
     */
    override fun showFormErrors(throwable: Throwable) {
        showError(throwable)
        if (throwable is CommunicationDynamicFormException) {
            viewBinding.formFieldContainerView.showErrors(throwable)
        }
    }

    override fun showFormFields(fields: FormScheme) {
        viewBinding.contentRegistration.setVisible(true)
        viewBinding.formFieldContainerView.withFormFields(fields)
    }

    /**
     * Renders the text as HTML, and LinkMovementMethod makes any links in it clickable.
     */
    override fun showPersonalDataAdministratorInfo(info: String) {
        viewBinding.personalDataInfoTv.run {
            text = Html.fromHtml(info, Html.FROM_HTML_MODE_LEGACY)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun showRegistrationWithReferralMessage() {
        showAlertView(messagesProvider.getActionMessage("TOGETHER_BETTER_REGISTRATION_TOKEN_MESSAGE"), true)
    }

    /**
     * Shows a short toast, then closes with RESULT_OK so the caller sees a completed registration.
     */
    override fun closeWithSuccessMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun loginWithFacebook() {
        // The result returns through onActivityResult to callbackManager and then to
        // facebookLoginCallback.
        facebookLoginManager.logInWithReadPermissions(this, AnswearFacebookPermissions.FB_PERMISSIONS)
    }

    @Suppress("DEPRECATION")
    private fun launchGoogleSignIn() {
        // Asks the Identity client for a sign-in PendingIntent and launches it under
        // GOOGLE_SIGN_IN_REQUEST_CODE, so onActivityResult routes the outcome to
        // handleGoogleSignInResult.
        googleSignInClient.getSignInIntent(signInRequest)
            .addOnSuccessListener { result ->
                try {
                    startIntentSenderForResult(
                            result.intentSender,
                            GOOGLE_SIGN_IN_REQUEST_CODE,
                            null, 0, 0, 0, null)
                } catch (e: IntentSender.SendIntentException) {
                }
            }
            .addOnFailureListener(this) {
                // Failures are ignored; the screen stays as it is.
            }
    }

    /**
     * Blocks repeated taps for 500 ms after each submit. The isDestroyed check keeps the delayed
     * task from touching views after the activity is destroyed.
     */
    private fun disableCreateAccountTemporarily() {
        viewBinding.createAccountBtn.isClickable = false
        createAccountHandler.postDelayed({
            if (!isDestroyed) viewBinding.createAccountBtn.isClickable = true },
            500L
        )
    }

    /**
     * Shows the optional message passed through getStartingIntent as an alert. Nothing is shown
     * when the extras or the key are missing.
     */
    private fun showMessageFromExtras() {
        val extras = intent.extras
        extras?.let {
            val message = it.getString(EMAIL_REGISTRATION_MESSAGE_KEY)
            message?.let { msg ->
                showAlertView(msg, false)
            }
        }
    }

    /**
     * Creates a new feature for each activity instance and registers the responder before enabling
     * it. onDestroy undoes both steps in the same order.
     */
    private fun setupSocialMediaLogin() {
        socialMediaLoginPresentationFeature = SocialMediaLoginPresentationFeature(userExecutor)
        socialMediaLoginPresentationFeature.run {
            registerResponder(socialMediaLoginResponder)
            enable()
        }
    }

    /**
     * The callback manager must exist before any result is passed to it from onActivityResult.
     */
    private fun setupFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()
        facebookLoginManager = LoginManager.getInstance()
        facebookLoginManager.registerCallback(callbackManager, facebookLoginCallback)
    }

    /**
     * The request carries the server client id from the app config. launchGoogleSignIn reuses this
     * request for each tap.
     */
    private fun setupGoogleSignIn() {
        googleSignInClient = Identity.getSignInClient(this)
        signInRequest = GetSignInIntentRequest.builder()
            .setServerClientId(configProvider.getConfig().googleWebClientId)
            .build()
    }

    /**
     * A failed or cancelled sign-in surfaces as an ApiException from the client and is caught
     * below. A credential without an ID token is dropped, and credential.id fills the email
     * argument of the feature call.
     */
    private fun handleGoogleSignInResult(data: Intent?) {
        try {
            val credential = googleSignInClient.getSignInCredentialFromIntent(data)
            val idToken = credential.googleIdToken
            if (idToken != null) {
                socialMediaLoginPresentationFeature.onLoginToGoogleSuccess(
                    idToken,
                    credential.id,
                    credential.givenName,
                    credential.familyName
                )
            }
        } catch (e: ApiException) {
            // Sign-in failures are ignored.
            e.statusCode
        }
    }

    private fun setupCloseButton() {
        setupCreateAccountButton()
        viewBinding.closeIv.setOnClickListener {
            finish()
        }
    }

    /**
     * Each tap locks the button briefly, sends the current field inputs to the presenter and moves
     * focus to the form container.
     */
    private fun setupCreateAccountButton() {
        viewBinding.createAccountBtn.setOnClickListener {
            disableCreateAccountTemporarily()
            presenter.onSaveFormClick(viewBinding.formFieldContainerView.getFieldInputs())
            viewBinding.formFieldContainerView.requestFocus()
        }
    }

    /**
     * Copies the current window attributes so that only width and height change, stretching the
     * window to the full screen.
     */
    private fun matchWindowToScreen() {
        val attributes = WindowManager.LayoutParams()
        attributes.copyFrom(window.attributes)
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = attributes
    }

    /**
     * Opens Facebook registration under REGISTRATION_REQUEST_CODE; a RESULT_OK from it closes this
     * screen in onActivityResult.
     */
    private fun startFacebookRegistration(
        accessToken: String,
        userEmail: String?,
        userFirstName: String?,
        userLastName: String?
    ) {
        val intent = FacebookRegistrationActivity.getStartingIntent(this, accessToken, userEmail, userFirstName, userLastName)
        startActivityForResult(intent, REGISTRATION_REQUEST_CODE)
    }

    /**
     * Google registration gets a non-null email, taken from the credential id in
     * handleGoogleSignInResult.
     */
    private fun startGoogleRegistration(
        googleToken: String,
        email: String,
        userFirstName: String?,
        userLastName: String?
    ) {
        val intent = GoogleRegistrationActivity.getStartingIntent(
            this,
            googleToken,
            email,
            userFirstName,
            userLastName
        )
        startActivityForResult(intent, REGISTRATION_REQUEST_CODE)
    }

    private fun setLoginSuccessAndClose() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /**
         * The two request codes must differ, because onActivityResult tells Google sign-in,
         * registration and Facebook results apart only by these values.
         */
        private const val GOOGLE_SIGN_IN_REQUEST_CODE = 2
        private const val REGISTRATION_REQUEST_CODE = 1235
        private const val EXTRA_KEY_SOURCE_VIEW_TYPE = "source_view"
        private const val EMAIL_REGISTRATION_MESSAGE_KEY = "message_key"

        /**
         * Each extra is added only when its argument is non-null; readers of the intent treat a
         * missing key as no value.
         */
        fun getStartingIntent(context: Context, message: String?, sourceView: AnalyticsScreenType?): Intent {
            val intent = Intent(context, EmailRegistrationActivity::class.java)
            sourceView?.let {
                intent.putExtra(EXTRA_KEY_SOURCE_VIEW_TYPE, it)
            }
            message?.let {
                intent.putExtra(EMAIL_REGISTRATION_MESSAGE_KEY, it)
            }
            return intent
        }
    }
}
