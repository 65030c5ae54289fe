/*
 * Declares the two sides of the login screen contract. The view interface lists display commands
 * for reminder and new-password outcomes, saved-login prefill, closing after success and social
 * sign-in setup. The presenter interface lists the user actions it reacts to, from credential
 * login to reset-token and new-password form handling.
 */
package pl.cysator.answer.ui.screens.authorization.login;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.communication.internal.model.AppConfig;
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer;
import pl.cysator.answer.communication.internal.model.forms.FormScheme;

/**
 * This class contains contract definition of login view and presenter
 */

public interface LoginMvp {

    interface LoginView extends MvpView {

        void hideRemindPasswordView();

        void hideNewPasswordSetupView();

        void setUserLogin(String login);

        void setLoginSuccessAndClose();

        void showRemindPasswordError(Throwable t);

        void showNewPasswordDialog(FormScheme formScheme);

        void showNewPasswordFormsError(Throwable t);

        void setupSocialMediaSignInWithConfig(AppConfig.SignInConfig smConfig);
    }

    interface LoginPresenter extends MvpPresenter<LoginView> {

        void onLoginClick(String login, String password);

        void onRemindPassword(String email);

        /**
         * Receives a password-reset token. LoginPresenter ignores null or empty values and keeps
         * any other value for the later new-password request.
         */
        void onResetPasswordTokenFetched(String token);

        void onNewPasswordFormFilled(FormFieldInputsContainer fields);
    }
}
