/*
 * Drives the login screen through three flows that share the injected UserExecutor and the
 * attached view. Credential login shows a spinner, runs loginUser one request at a time and, on
 * success, closes the screen and stores the typed login in preferences. Facebook sign-in wraps the
 * SDK token, fetches profile details and exchanges the token with the server. The server then
 * either asks for registration, which opens registration with the token and e-mail, or the login
 * finishes like a credential login; SDK errors log the user out. Password reset sends a reminder
 * e-mail, then stores a non-empty reset token and submits it with the new password.
 */
package pl.cysator.answer.ui.screens.authorization.login.mvp;

import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.FacebookRequestError;
import com.facebook.login.LoginManager;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.facebook.FacebookAPIWrapper;
import pl.cysator.answer.common.facebook.FacebookRealAPIWrapper;
import pl.cysator.answer.common.facebook.model.FacebookUserDetails;
import pl.cysator.answer.common.mvp.model.User;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.internal.model.ExternalServiceLoginResponse;
import pl.cysator.answer.communication.internal.model.SuccessMessage;
import pl.cysator.answer.domain.user.UserExecutor;

/**
 * Presenter class handling login, Facebook login and password reset
 */

public class LoginPresenter extends MvpPresenterImp<LoginMvp.LoginView> implements
        LoginMvp.LoginPresenter {

    public final static String TAG = LoginPresenter.class.getSimpleName();

    private AnswearPreferences preferences;

    private AnswearMessagesProvider messagesProvider;

    /**
     * Login from the last login click; saveUserLogin persists it when a login finishes.
     */
    private String login;

    /**
     * Replaced on each successful Facebook sign-in; the details fetch and the token read below
     * depend on it being set first.
     */
    private FacebookAPIWrapper facebookWrapper;

    /**
     * Subscription of the running credential login, kept so performLogin can drop repeated
     * requests.
     */
    private Disposable loginDisposable;

    /**
     * Reset-link token. It stays null until onResetPasswordTokenFetched stores a non-empty one,
     * and is then sent with every new-password request.
     */
    private String resetToken;

    private UserExecutor userExecutor;

    @Inject
    public LoginPresenter(AnswearPreferences preferences,
            AnswearMessagesProvider messagesProvider,
            UserExecutor userExecutor) {

        this.preferences = preferences;
        this.messagesProvider = messagesProvider;
        this.userExecutor = userExecutor;
    }

    private void saveUserLogin() {
        preferences.setUserLogin(this.login);
    }

    private void handleFacebookLoginResponse(String accessToken,
            FacebookUserDetails userDetails, ExternalServiceLoginResponse loginResponse)
            throws Exception {
        // Only the profile e-mail is taken from the Facebook details; the access token is passed
        // on to the registration view if the server asks for registration.
        handleExternalLoginResponse(loginResponse, accessToken, userDetails.getEmail());
    }

    private void onUserLoginSuccess() throws Exception {
        finishLogin(null);
    }

    private void loginWithFacebookDetails(FacebookUserDetails userDetails) {
        // Execute facebook login on server
        AccessToken accessToken = facebookWrapper.getAccessToken();
        String accessTokenString = accessToken.getToken();

        performFacebookLogin(accessToken.getUserId(), accessTokenString, userDetails);
    }

    /**
     * Hides the spinner and, when the SDK still holds a current access token, logs out of
     * Facebook; the error itself is not shown to the user.
     */
    private void handleFacebookError(FacebookRequestError error) {
        if (isViewAttached()) {
            getView().hideLoading();
        }

        // Logout
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
    }

    private void onLoginError(Throwable throwable) {
        onError(throwable);
    }

    /**
     * Both credential and Facebook logins end here. The screen is closed only if a view is
     * attached, but the login field is saved in either case.
     */
    private void finishLogin(User loggedInUser) {
        if (isViewAttached()) {
            getView().hideLoading();
            getView().setLoginSuccessAndClose();
        }
        saveUserLogin();
    }

    // Executors
    // -----------------------------------------------------------------------------------
    private void performFacebookLogin(String facebookUserID, String accessToken, FacebookUserDetails userDetails) {
        execute(userExecutor.loginWithFacebook(accessToken),
                loginResponse -> handleFacebookLoginResponse(accessToken, userDetails, loginResponse),
                this::onError);
    }

    private void performLogin(String login, String password) {
        // Starts a request only when none exists or the last one is disposed. A second tap during
        // a running login is ignored, although showLoading has already been called again.
        if (loginDisposable == null || loginDisposable.isDisposed()) {
            loginDisposable = execute(userExecutor.loginUser(login, password),
                    this::onUserLoginSuccess,
                    this::onLoginError);
        }
    }

    private void handleExternalLoginResponse(
            ExternalServiceLoginResponse loginResponse,
            String authToken,
            String email) {

        // The spinner is hidden before branching, so both outcomes leave the view idle.
        if (isViewAttached()) {
            getView().hideLoading();
        }

        // When the server needs registration, the user is not logged in yet; the register view
        // gets the Facebook token and e-mail instead.
        if (loginResponse.getRegistrationRequired()) {
            if (isViewAttached()) {
                getView().showRegisterWithFacebookView(authToken, email);
            }
        } else {
            finishLogin(null);
        }
    }

    private void onPasswordReminderSent() {
        // Async callbacks like this one check isViewAttached because the view can detach before
        // the request completes.
        if (isViewAttached()) {
            getView().hideRemindPasswordView();
            getView().showAlertView(messagesProvider
                    .getActionMessage("PASSWORD_REMINDER_EMAIL_SENT_MESSAGE"), true);
            getView().hideLoading();
        }
    }

    private void onRemindPasswordError(Throwable t) {
        if (isViewAttached()) {
            getView().hideLoading();
            getView().showRemindPasswordError(t);
        }
    }

    private void onNewPasswordError(Throwable t) {
        if (isViewAttached()) {
            getView().hideLoading();
            getView().showError(t);
        }
    }

    private void onNewPasswordSuccess(SuccessMessage message) {
        if (isViewAttached()) {
            getView().hideLoading();
            getView().hideNewPasswordSetupView();
            getView().showAlertView(message.getMessage(), true);
        }
    }

    private void fetchFacebookUserDetails() {
        // The loading indicator stays visible until the server response or handleFacebookError
        // hides it.
        getView().showLoading();

        facebookWrapper.getUserDetails(
                this::loginWithFacebookDetails,
                this::handleFacebookError);
    }

    // Implementation
    // -----------------------------------------------------------------------------------
    @Override
    public void onViewAttached() {
        super.onViewAttached();

        // Prefills the login field from preferences each time a view attaches.
        getView().setUserLogin(preferences.getSavedLogin());
    }

    @Override
    public void onLoginClick(String login, String password) {
        // Perform login on background thread and show loading
        getView().showLoading();

        // Login to internal API
        performLogin(login, password);

        // Stored for saveUserLogin, which runs only after the server accepts the credentials.
        this.login = login;
    }

    @Override
    public void onLoginToFacebookSuccess(AccessToken loginResult) {
        facebookWrapper = new FacebookRealAPIWrapper(loginResult);

        // Fetch details
        fetchFacebookUserDetails();
    }

    @Override
    public void onNewPasswordProvided(String password, String passwordRepeat) {
        getView().showLoading();
        // resetToken is whatever onResetPasswordTokenFetched last stored, or null if no token
        // arrived.
        execute(userExecutor.setupNewPassword(password, passwordRepeat, resetToken),
                this::onNewPasswordSuccess,
                this::onNewPasswordError);
    }

    @Override
    public void onPermissionsNotGrantedToLoginWithFacebook() {
        getView().showAlertView(messagesProvider
                .getActionMessage("FACEBOOK_LOGIN_MISSING_EMAIL_MESSAGE"), false);
    }

    @Override
    public void onRemindPassword(String email) {
        getView().showLoading();

        execute(userExecutor.resetPassword(email),
                this::onPasswordReminderSent,
                this::onRemindPasswordError);
    }

    @Override
    public void onResetPasswordTokenFetched(String token) {
        // TextUtils.isEmpty treats null and an empty string alike, so neither one opens the dialog
        // or overwrites a stored token.
        if (!TextUtils.isEmpty(token)) {
            resetToken = token;
            getView().showSetupNewPasswordDialog();
        }
    }
}
