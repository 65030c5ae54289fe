package pl.cysator.answer.ui.screens.authorization.login.mvp;

import com.facebook.AccessToken;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;

/**
 * This class contains contract definition of login view and presenter
 */

public interface LoginMvp {

    /**
     * View side of the login screen. LoginPresenter calls most of these only while a view is
     * attached, so an implementation must not rely on every result arriving.
     */
    interface LoginView extends MvpView {

        void hideRemindPasswordView();

        void hideNewPasswordSetupView();

        void setLoginFieldErrorState();

        void setPasswordFieldErrorState();

        void setUserLogin(String login);

        void setLoginSuccessAndClose();

        void showRemindPasswordError(Throwable t);

        void setRemindPasswordEmailFieldErrorState();

        void showSetupNewPasswordDialog();

        /**
         * Receives the Facebook access token and the profile email when the server says this
         * Facebook account still needs registration.
         */
        void showRegisterWithFacebookView(String authToken, String email);
    }

    interface LoginPresenter extends MvpPresenter<LoginView> {

        void onLoginClick(String login, String password);

        void onLoginToFacebookSuccess(AccessToken loginResult);

        void onRemindPassword(String email);

        void onPermissionsNotGrantedToLoginWithFacebook();

        /**
         * Null or empty tokens are ignored by the presenter and open no dialog.
         */
        void onResetPasswordTokenFetched(String token);

        void onNewPasswordProvided(String password, String passwordRepeat);
    }
}
