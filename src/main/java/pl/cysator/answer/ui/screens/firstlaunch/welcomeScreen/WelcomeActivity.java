/*
 * Reached from the splash when a market is chosen but first launch is not done. Lets the user pick
 * a main category, log in or register, and hands each outcome to a WelcomePresenter. Login and
 * registration are started for a result, and only a RESULT_OK under the matching request code
 * reaches the presenter. showDashboard and loadErrorMessagesWithLocale implement the WelcomeView
 * side of the contract.
 */
package pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.app.ApiMessagesLoader;
import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;
import pl.cysator.answer.databinding.ActivityWelcomeBinding;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.authorization.login.LoginActivity;
import pl.cysator.answer.ui.screens.authorization.registration.email.view.EmailRegistrationActivity;
import pl.cysator.answer.ui.screens.dashboard.board.view.DashboardActivity;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.mvp.WelcomePresenter;
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.mvp.WelcomeScreenMvp;

public class WelcomeActivity extends MvpActivity<WelcomeScreenMvp.WelcomeView> implements WelcomeScreenMvp.WelcomeView {

    /**
     * These codes tell the login and registration results apart in onActivityResult.
     */
    public static final int REQUEST_CODE_LOGIN = 1231;
    public static final int REQUEST_CODE_REGISTER = 3213;

    public static final String TAG = "WelcomeActivity";

    @Inject
    AnswearPreferences preferences;

    @Inject
    UserExecutor userExecutor;

    @Inject
    MarketManager marketManager;

    @Inject
    CoreExecutor coreExecutor;

    @Inject
    AnswearAPIConfigurationProvider configurationProvider;

    /**
     * Set in createPresenter and typed as the screen's presenter interface, so the result and
     * category handlers can call its methods.
     */
    WelcomeScreenMvp.WelcomePresenter presenter;

    private ActivityWelcomeBinding binding;

    @Override
    protected MvpPresenter<WelcomeScreenMvp.WelcomeView> createPresenter() {
        // Passes the injected fields into the presenter, so injection must already have run when
        // this is called.
        this.presenter = new WelcomePresenter(preferences, userExecutor, marketManager);
        return presenter;
    }

    public static Intent getStartingIntent(Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    @Override
    protected View inflateLayout() {
        this.binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjections() {
        // Uses the application-level component, unlike the splash, which injects through its
        // activity component.
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    @Override
    public void loadErrorMessagesWithLocale(String locale, String locationCacheKey) {
        // The messages path comes from the API configuration for the given locale. The loader then
        // fetches the error messages, with locationCacheKey passed through to it.
        String messagesPath = configurationProvider.getConfiguration(locale, true).getMessagesPath();
        ApiMessagesLoader messagesLoader = new ApiMessagesLoader(this, coreExecutor, messagesPath);
        messagesLoader.loadApiErrorMessages(locationCacheKey);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login or registration, or any other request code, leaves the presenter
        // untouched.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK) {
            presenter.onLoginSuccess();
        } else if (requestCode == REQUEST_CODE_REGISTER && resultCode == RESULT_OK) {
            presenter.onRegisterSuccess();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Category changes go straight to the presenter. The two buttons open their screens under
        // REQUEST_CODE_LOGIN and REQUEST_CODE_REGISTER.
        binding.categorySwitchView.setSwitchListener(this::handleCategorySelected);
        binding.buttonLogin.setOnClickListener(this::onLoginClicked);
        binding.buttonRegistration.setOnClickListener(this::onRegisterClicked);
    }

    @Override
    public void showDashboard() {
        startActivity(DashboardActivity.getStartingIntent(this));
    }

    private void handleCategorySelected(MainCategoryType mainCategoryType) {
        presenter.onCategorySelected(mainCategoryType);
    }

    private void onLoginClicked(View v) {
        startActivityForResult(LoginActivity.Companion.getStartingIntent(this), REQUEST_CODE_LOGIN);
    }

    private void onRegisterClicked(View v) {
        Intent intent = new Intent(this, EmailRegistrationActivity.class);
        startActivityForResult(intent, REQUEST_CODE_REGISTER);
    }
}
