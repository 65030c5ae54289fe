/*
 * Settings screen that lists the option labels supplied by SettingsPresenter. The presenter pushes
 * labels through setupOptions, and this activity wraps them in a SettingsAdapter whose row taps
 * call presenter.onOptionChosen with the tapped label. The presenter then asks this activity to
 * open the store chooser, open the consent form, or show a confirmation dialog for clearing search
 * history. It names SETTINGS as its analytics screen type.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.helpers.DialogUtils;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.communication.analytics.AnalyticsScreenType;
import pl.cysator.answer.databinding.ActivitySettingsBinding;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;
import pl.cysator.answer.ui.screens.consentform.ConsentFormActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.SettingsMvp;

/**
 * <p>Activity showing options addressed in settings</p>
 */
public class SettingsActivity extends MvpActivity<SettingsMvp.SettingsView> implements SettingsMvp.SettingsView {
    public static final String TAG = "SettingsActivity";

    @Inject
    SettingsMvp.SettingsPresenter presenter;
    @Inject
    AnalyticsExecutor analyticsExecutor;

    /**
     * Assigned in inflateLayout. onCreate and getToolbar read it, onCreate only after
     * super.onCreate returns.
     */
    private ActivitySettingsBinding binding;

    public static Intent getStartingIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    /**
     * Returns the injected field, so injection must have run before this is called.
     */
    @Override
    protected MvpPresenter<SettingsMvp.SettingsView> createPresenter() {
        return presenter;
    }

    @Override
    protected AnalyticsScreenType getScreenViewType() {
        return AnalyticsScreenType.SETTINGS;
    }

    @Override
    protected AnsToolbarView getToolbar() {
        return binding.answearToolbar;
    }

    @Override
    protected int getToolbarTitleRes() {
        return R.string.settings_title;
    }

    @Override
    protected View inflateLayout() {
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.recyclerSettings.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Each call installs a new adapter, so another config load replaces the whole list. The
     * listener forwards the tapped label text unchanged to the presenter.
     */
    @Override
    public void setupOptions(List<String> options) {
        SettingsAdapter settingsAdapter = new SettingsAdapter(options);
        binding.recyclerSettings.setAdapter(settingsAdapter);
        settingsAdapter.setListener(presenter::onOptionChosen);
    }

    @Override
    protected boolean shouldDisplayBackButton() {
        return true;
    }

    @Override
    public void showChooseShopView() {
        // Opens the store chooser on top of this screen; any restart after a store change is
        // handled there.
        startActivity(ChangeShopActivity.getStartingIntent(this));
    }

    @Override
    public void showConfirmClearSearchHistoryDialog(Runnable onAccept, String title, String message, String actionTitle, String cancelTitle) {
        DialogUtils.createConfirmationDialog(
                this,
                title,
                message,
                actionTitle,
                cancelTitle,
                onAccept,
                null
        ).show();
    }

    @Override
    public void showConsentsFormView() {
        // The intent comes from ConsentFormActivity's companion object.
        startActivity(ConsentFormActivity.Companion.getStartingIntent(this));
    }
}
