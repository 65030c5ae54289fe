/*
 * Runs the login screen, offering email and password login through the presenter, Facebook and
 * Google sign-in through SocialMediaLoginPresentationFeature, and dialogs for reminding and
 * setting a new password. onCreate wires the Facebook CallbackManager, the Google SignInClient,
 * the click listeners and the social feature, then passes any reset-password token and alert
 * message from the launching intent. Results from the Google intent sender and from the
 * registration screens come back through onActivityResult; everything else goes to the Facebook
 * CallbackManager, which calls facebookCallback. The social feature reports back through
 * socialMediaLoginResponder, which either closes the screen with RESULT_OK or opens a registration
 * screen. The presenter drives the view through the LoginView overrides, such as
 * setLoginSuccessAndClose and the dialog show and hide methods.
 */
package pl.cysator.answer.ui.screens.authorization.login

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.norvevik.g.utils.GlobalEnvSetting
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.config.AnswearConfigProvider
import pl.cysator.answer.common.extension.setSpanWithSelectionText
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.facebook.AnswearFacebookPermissions
import pl.cysator.answer.common.helpers.KeyboardManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.errors.CommunicationDynamicFormException
import pl.cysator.answer.communication.errors.CommunicationFormInputException
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.InputFieldType
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.databinding.ActivityLoginBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.common.errorhandler.ErrorViewHandler
import pl.cysator.answer.ui.common.errorhandler.FormErrorViewHandler
import pl.cysator.answer.ui.common.spannable.AnswearClickableSpan
import pl.cysator.answer.ui.customviews.dialogs.NewPasswordDynamicFieldsDialog
import pl.cysator.answer.ui.customviews.dialogs.RemindPasswordDialog
import pl.cysator.answer.ui.feature.socialmedialogin.SocialMediaLoginPresentationFeature
import pl.cysator.answer.ui.feature.socialmedialogin.SocialMediaLoginPresentationResponder
import pl.cysator.answer.ui.screens.authorization.registration.email.view.EmailRegistrationActivity
import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.facebook.FacebookRegistrationActivity
import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.google.GoogleRegistrationActivity
import pl.cysator.answer.ui.screens.staticarticles.articlewebview.ArticlesWebviewActivity
import javax.inject.Inject

/**
 * Implements LoginMvp.LoginView itself, so the presenter calls back into this Activity for login
 * success, prefilled login, dialogs and their errors, and social button visibility.
 */
class LoginActivity : MvpActivity<LoginMvp.LoginView>(), LoginMvp.LoginView {

    /**
     * Assigned in inflateLayout; every view access below depends on it.
     */
    private lateinit var viewBinding: ActivityLoginBinding
    /**
     * Assigned only in createPresenter, so that must have run before onCreate uses it after
     * super.onCreate, or the lateinit access throws.
     */
    private lateinit var presenter: LoginMvp.LoginPresenter

    @Inject
    lateinit var userExecutor: UserExecutor

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    @Inject
    lateinit var preferences: AnswearPreferences

    @Inject
    lateinit var configProvider: AnswearConfigProvider

    /**
     * Any result not claimed by the registration or Google request codes is forwarded here, and it
     * passes Facebook login results on to facebookCallback.
     */
    private lateinit var callbackManager: CallbackManager
    private lateinit var facebookLoginManager: LoginManager

    /**
     * Built once in initGoogleSignIn with the server client id from config and reused for every
     * Google button click.
     */
    private lateinit var signInRequest: GetSignInIntentRequest

    private lateinit var googleSignInClient: SignInClient

    /**
     * Kept so that hideRemindPasswordView and showRemindPasswordError can reach the open dialog;
     * null when none is shown.
     */
    private var remindPasswordDialog: RemindPasswordDialog? = null
    /**
     * Kept so that hideNewPasswordSetupView and showNewPasswordFormsError can reach the open
     * dialog; null when none is shown.
     */
    private var newPasswordDialog: NewPasswordDynamicFieldsDialog? = null

    /**
     * Created and enabled in onCreate, then unregistered and disabled in onDestroy.
     */
    private lateinit var socialMediaLoginFeature: SocialMediaLoginPresentationFeature

    /**
     * The token is forwarded only when every permission in AnswearFacebookPermissions was granted
     * in this login; otherwise the user sees the missing-email alert. Cancel does nothing, and
     * errors are only logged.
     */
    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            if (AnswearFacebookPermissions.allPermissionsGranted(result.recentlyGrantedPermissions)) {
                socialMediaLoginFeature.onLoginToFacebookSuccess(result.accessToken)
            } else {
                showAlertView(messagesProvider.getActionMessage("FACEBOOK_LOGIN_MISSING_EMAIL_MESSAGE"), false)
            }
        }

        override fun onCancel() {

        }

        override fun onError(error: FacebookException) {
            Log.i("FacebookLogin", "error: $error")
        }
    }

    /**
     * Each callback hides loading first. Successes close the screen with RESULT_OK, login errors
     * go to showError, a data request error only hides loading, and a required registration opens
     * the matching registration screen.
     */
    private val socialMediaLoginResponder = object : SocialMediaLoginPresentationResponder {
        override fun onLoginWithGoogleSuccess() {
            hideLoading()
            setLoginSuccessAndClose()
        }

        override fun onGoogleLoginError(error: Throwable) {
            hideLoading()
            showError(error)
        }

        override fun onLoginWithFacebookSuccess() {
            hideLoading()
            setLoginSuccessAndClose()
        }

        override fun onFacebookLoginError(error: Throwable) {
            hideLoading()
            showError(error)
        }

        override fun onFacebookDataRequestError() {
            hideLoading()
        }

        // userEmail is nullable here for Facebook, while the Google variant below takes a non-null
        // email.
        override fun onRegistrationWithFacebookRequired(
            token: String,
            userEmail: String?,
            userFirstName: String?,
            userLastName: String?
        ) {
            hideLoading()
            startFacebookRegistration(token, userEmail, userFirstName, userLastName)
        }

        override fun onRegistrationWithGoogleRequired(
            token: String,
            userEmail: String,
            userFirstName: String?,
            userLastName: String?
        ) {
            hideLoading()
            startGoogleRegistration(token, userEmail, userFirstName, userLastName)
        }
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun inflateLayout(): View {
        viewBinding = ActivityLoginBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * Facebook, Google and the social feature are set up before the presenter gets the token, so
     * any callback it triggers finds them ready. The token is null when the screen was started
     * through either getStartingIntent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowLayout()
        initFacebookLogin()
        initGoogleSignIn()
        setupClickListeners()
        setupInputIcons()
        initSocialMediaFeature()
        presenter.onResetPasswordTokenFetched(intent.getStringExtra(RESET_PASSWORD_TOKEN_KEY))
        // Present only when the launching intent came from getStartingIntent with a non-null
        // message.
        val message = intent.getStringExtra(LoginActivity.MESSAGE_KEY)

        if (message != null) {
            showAlertView(message, false)
        }
    }

    private fun initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()
        facebookLoginManager = LoginManager.getInstance()
        facebookLoginManager.registerCallback(callbackManager, facebookCallback)
    }

    private fun initGoogleSignIn() {
        googleSignInClient = Identity.getSignInClient(this)

        signInRequest = GetSignInIntentRequest.builder()
            .setServerClientId(configProvider.getConfig().googleWebClientId)
            .build()
    }

    /**
     * Sign-in is asynchronous: the request yields a PendingIntent, whose sender is launched with
     * GOOGLE_SIGN_IN_REQUEST_CODE, so the result returns through onActivityResult to
     * handleGoogleLoginResult. A failed request or a SendIntentException is only logged, and the
     * user sees nothing.
     */
    private fun startGoogleSignIn() {
        Log.i("GoogleLogin", "beginSignWithGoogle()")
        val callback: (PendingIntent) -> Unit = { result: PendingIntent ->
            try {
                startIntentSenderForResult(result.intentSender, GOOGLE_SIGN_IN_REQUEST_CODE, null, 0, 0, 0, null)
            } catch (e: IntentSender.SendIntentException) {
                Log.i("GoogleLogin", "Google Sign-in failed")
            }
        }
        // The failure listener is registered with this Activity, so the Tasks API removes it when
        // the Activity stops; the success listener has no such scope.
        googleSignInClient.getSignInIntent(signInRequest)
            .addOnSuccessListener { result: PendingIntent -> invokeSuccessCallback(callback, result) }
            .addOnFailureListener(this) { e: Exception -> logSignInFailure(e) }
    }

    /**
     * Helper function to invoke callback.
     */
    private fun invokeSuccessCallback(callback: (PendingIntent) -> Unit, result: PendingIntent) {
        callback(result)
    }

    private fun logSignInFailure(e: Exception) {
        Log.i("GoogleLogin", e.localizedMessage)
    }

    /**
     * getSignInCredentialFromIntent throws ApiException when the user closed the dialog or sign-in
     * failed, and the CANCELED status only changes the log text. A credential without an ID token
     * is only logged, so the feature is called only when a token exists.
     */
    private fun handleGoogleLoginResult(data: Intent?) {
        try {
            Log.d("GoogleLogin", "onGoogleLoginResult()")
            val credential = googleSignInClient.getSignInCredentialFromIntent(data)
            credential.googleIdToken?.let {
                socialMediaLoginFeature.onLoginToGoogleSuccess(
                    it,
                    credential.id,
                    credential.givenName,
                    credential.familyName
                )
            } ?: run {
                Log.d("GoogleLogin", "no IdToken")
            }
        } catch (e: ApiException) {
            if (e.statusCode == CommonStatusCodes.CANCELED) {
                Log.d("GoogleLogin", "CLOSED DIALOG")
            } else {
                Log.d("GoogleLogin", "exception: ${e.localizedMessage}")
            }
        }
    }

    /**
     * A registration result other than RESULT_OK is not handled here and falls to the last branch;
     * for example, requestCode 1234 with RESULT_CANCELED goes to callbackManager. The Google code
     * is handled whatever resultCode is, because cancellation shows up as an ApiException.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REGISTRATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            handleGoogleLoginResult(data)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Blocks further clicks for 500 ms after a tap, so a second tap within that window is ignored.
     * It does not wait for the login request itself. The coroutine is tied to lifecycleScope and
     * is cancelled if the Activity is destroyed first.
     */
    private fun debounceLoginButton() {
        lifecycleScope.launch {
            viewBinding.loginBtn.isClickable = false
            delay(500)
            viewBinding.loginBtn.isClickable = true
        }
    }

    private fun initSocialMediaFeature() {
        socialMediaLoginFeature = SocialMediaLoginPresentationFeature(userExecutor)
        socialMediaLoginFeature.registerResponder(socialMediaLoginResponder)
        socialMediaLoginFeature.enable()
    }

    /**
     * Maps form field types to their input views so FormErrorViewHandler can show a server field
     * error next to the matching input.
     */
    private fun createInputFieldsMap() = mapOf(
        InputFieldType.EMAIL to viewBinding.loginAet,
        InputFieldType.PASSWORD to viewBinding.passwordAet
    )

    /**
     * Also stores the presenter in the field, because click handlers and dialogs call it directly.
     */
    override fun createPresenter(): MvpPresenter<LoginMvp.LoginView> {
        presenter = LoginPresenter(preferences, messagesProvider, userExecutor)
        return presenter
    }

    override fun createErrorViewHandler(): ErrorViewHandler {
        return FormErrorViewHandler(resources, this, messagesProvider, createInputFieldsMap())
    }

    private fun setupClickListeners() {
        viewBinding.loginWithGoogleIv.setOnClickListener { onGoogleLoginClick(it) }
        viewBinding.loginWithFbTv.setOnClickListener { onFacebookTextClick(it) }
        viewBinding.loginWithFbIv.setOnClickListener { onFacebookIconClick(it) }
        viewBinding.loginBtn.setOnClickListener { onLoginButtonClick(it) }
        viewBinding.registerTv.setOnClickListener { onRegisterClick(it) }
        viewBinding.remindPasswordTv.setOnClickListener { onRemindPasswordClick(it) }
        viewBinding.closeIv.setOnClickListener { onCloseClick(it) }
    }

    private fun onGoogleLoginClick(view: View) {
        startGoogleSignIn()
    }

    /**
     * Both Facebook views start the same read-permission login; the result reaches
     * facebookCallback through callbackManager.
     */
    private fun onFacebookTextClick(view: View) {
        facebookLoginManager.logInWithReadPermissions(this, AnswearFacebookPermissions.FB_PERMISSIONS)
    }

    private fun onFacebookIconClick(view: View) {
        facebookLoginManager.logInWithReadPermissions(this, AnswearFacebookPermissions.FB_PERMISSIONS)
    }

    /**
     * Focus is moved to the container before the texts are read, and the keyboard is hidden after
     * the presenter has been called.
     */
    private fun onLoginButtonClick(view: View) {
        debounceLoginButton()
        viewBinding.containerView.requestFocus()
        presenter.onLoginClick(viewBinding.loginAet.getInputText(), viewBinding.passwordAet.getInputText())
        KeyboardManager.hideKeyboard(this, viewBinding.containerView)
    }

    private fun onRegisterClick(view: View) {
        // Uses REGISTRATION_REQUEST_CODE, so a successful email registration also closes this
        // screen with RESULT_OK.
        startActivityForResult(Intent(this, EmailRegistrationActivity::class.java), REGISTRATION_REQUEST_CODE)
    }

    private fun onRemindPasswordClick(view: View) {
        showRemindPasswordDialog()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Only the selection substring inside the full text becomes clickable and opens the terms
     * article. LinkMovementMethod is what lets the TextView pass taps to the span.
     */
    private fun setupRegulationsLink() {
        val spannable = SpannableString(getString(R.string.login_regulations_link))
        val clickableSpan = AnswearClickableSpan(::showRegulationsView, true)
        val targetText = getString(R.string.login_regulations_link_selection)
        spannable.setSpanWithSelectionText(clickableSpan, targetText, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        viewBinding.regulationsLinkTv.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.regulationsLinkTv.text = spannable
    }

    private fun setupInputIcons() {
        viewBinding.loginAet.setDrawable(0, 0, R.drawable.login_icon, 0)
        viewBinding.passwordAet.setDrawable(0, 0, R.drawable.eye_icon, 0)
        // Also sets up the regulations link, so that runs as part of this step in onCreate.
        viewBinding.passwordAet.setPasswordInputTypeWithCustomTypeface()
        setupRegulationsLink()
    }

    /**
     * Forces the window to fill the screen in both width and height.
     */
    private fun setupWindowLayout() {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * The source screen extra is read only when present; without it the analytics event is sent
     * with null. It is called both by the presenter and by the social responder, and the caller
     * gets RESULT_OK.
     */
    override fun setLoginSuccessAndClose() {
        val sourceViewType =
            if (intent.hasExtra(SOURCE_VIEW)) intent.getSerializableExtra(SOURCE_VIEW) as AnalyticsScreenType else null
        analyticsExecutor.sendUserLoggedInEvent(sourceViewType)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * A null login leaves the field unchanged.
     */
    override fun setUserLogin(login: String?) {
        login?.let {
            viewBinding.loginAet.setText(it)
        }
    }

    /**
     * Dismissing and nulling the reference makes repeat calls do nothing.
     */
    override fun hideNewPasswordSetupView() {
        newPasswordDialog?.let {
            it.dismiss()
            newPasswordDialog = null
        }
    }

    /**
     * Dismissing and nulling the reference makes repeat calls do nothing.
     */
    override fun hideRemindPasswordView() {
        remindPasswordDialog?.let {
            it.dismiss()
            remindPasswordDialog = null
        }
    }

    /**
     * The responder is removed before the feature is disabled, so nothing calls back into a
     * destroyed Activity.
     */
    override fun onDestroy() {
        socialMediaLoginFeature.unregisterResponder(socialMediaLoginResponder)
        socialMediaLoginFeature.disable()
        super.onDestroy()
    }

    /**
     * Uses REGISTRATION_REQUEST_CODE, so a successful registration closes this screen too.
     */
    private fun startFacebookRegistration(
        accessToken: String,
        userEmail: String?,
        userFirstName: String?,
        userLastName: String?
    ) {
        startActivityForResult(
            FacebookRegistrationActivity.getStartingIntent(
                this,
                accessToken,
                userEmail,
                userFirstName,
                userLastName
            ),
            REGISTRATION_REQUEST_CODE
        )
    }

    /**
     * Uses REGISTRATION_REQUEST_CODE, so a successful registration closes this screen too; the
     * email is non-null on this path.
     */
    private fun startGoogleRegistration(
        idToken: String,
        email: String,
        userFirstName: String?,
        userLastName: String?
    ) {
        startActivityForResult(
            GoogleRegistrationActivity.getStartingIntent(this, idToken, email, userFirstName, userLastName),
            REGISTRATION_REQUEST_CODE
        )
    }

    /**
     * Opens the article screen with the "TERMS" article type.
     */
    private fun showRegulationsView() {
        startActivity(
            ArticlesWebviewActivity.getStartingIntentWithArticleType(
                this, "TERMS"
            )
        )
    }

    /**
     * Creates a new dialog on every click, replacing any earlier reference. The email field is
     * prefilled from the current login input, and a submit goes to presenter.onRemindPassword.
     */
    private fun showRemindPasswordDialog() {
        remindPasswordDialog = RemindPasswordDialog(this).apply {
            setRemindPasswordListener(presenter::onRemindPassword)
            setupInitialEmail(viewBinding.loginAet.getInputText())
            show()
        }
    }

    /**
     * For form input errors, the email field error goes into the dialog (empty text if there is
     * none), and an alert shows the server message or the general API error string. Any other
     * throwable goes to showError.
     */
    override fun showRemindPasswordError(throwable: Throwable) {
        if (throwable is CommunicationFormInputException) {
            remindPasswordDialog?.showError(
                throwable.getFieldErrorMessage(InputFieldType.EMAIL) ?: ""
            )
            val errorMessage = throwable.error?.errorMessage ?: resources.getString(R.string.general_api_error)
            showAlertView(errorMessage, false)
        } else {
            showError(throwable)
        }
    }

    /**
     * The dialog builds its fields from the form scheme, and its submit goes to
     * presenter.onNewPasswordFormFilled.
     */
    override fun showNewPasswordDialog(formScheme: FormScheme) {
        newPasswordDialog = NewPasswordDynamicFieldsDialog(this).apply {
            showFormFields(formScheme)
            submitFormClickListener = presenter::onNewPasswordFormFilled
            show()
        }
    }

    /**
     * showError always runs first; dynamic form errors are then also shown per field inside the
     * dialog.
     */
    override fun showNewPasswordFormsError(throwable: Throwable) {
        showError(throwable)
        if (throwable is CommunicationDynamicFormException) {
            newPasswordDialog?.showErrors(throwable)
        }
    }

    /**
     * && binds tighter than ||, so Facebook alone is enough even when isHms() is true, while
     * Google counts only when it is false. For example, with isHms() true and both providers
     * available, both icons are hidden, the Facebook text and the header are shown, and the
     * transition runs. With isHms() true and only Google available, nothing is shown and there is
     * no transition.
     */
    override fun setupSocialMediaSignInWithConfig(smConfig: AppConfig.SignInConfig) {
        if (smConfig.facebookAvailable || smConfig.googleAvailable && !GlobalEnvSetting.isHms()) {
            TransitionManager.beginDelayedTransition(viewBinding.containerView)
        }
        viewBinding.loginWithFbIv.setVisible(
            !GlobalEnvSetting.isHms() && smConfig.facebookAvailable,
            smConfig.googleAvailable
        )
        viewBinding.loginWithGoogleIv.setVisible(
            !GlobalEnvSetting.isHms() && smConfig.googleAvailable,
            smConfig.facebookAvailable
        )
        viewBinding.loginWithFbTv.setVisible(GlobalEnvSetting.isHms() && smConfig.facebookAvailable)
        viewBinding.loginEmailHeaderGroup.setVisible(
            smConfig.facebookAvailable || smConfig.googleAvailable && !GlobalEnvSetting.isHms()
        )
    }

    companion object {

        /**
         * onActivityResult tells results apart by these two codes; every other code goes to the
         * Facebook CallbackManager.
         */
        private const val REGISTRATION_REQUEST_CODE = 1234
        private const val GOOGLE_SIGN_IN_REQUEST_CODE = 1

        private const val MESSAGE_KEY = "message_key"

        private const val SOURCE_VIEW = "source_view"

        fun getStartingIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }

        /**
         * A null argument is simply not added, so onCreate and setLoginSuccessAndClose find no
         * extra and skip it.
         */
        fun getStartingIntent(context: Context, message: String?, sourceViewType: AnalyticsScreenType?): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            sourceViewType?.let {
                intent.putExtra(SOURCE_VIEW, it)
            }
            message?.let {
                intent.putExtra(MESSAGE_KEY, it)
            }
            return intent
        }

        private const val RESET_PASSWORD_TOKEN_KEY = "reset_password_token_key"
        /**
         * The extra is added even when the token is null, and onCreate then reads it back as null.
         */
        fun getStartingResetPasswordIntent(context: Context, resetPasswordToken: String?): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(RESET_PASSWORD_TOKEN_KEY, resetPasswordToken)
            return intent
        }
    }
}
