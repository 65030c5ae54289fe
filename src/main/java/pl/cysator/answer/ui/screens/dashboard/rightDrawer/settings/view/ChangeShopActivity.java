/*
 * Screen for picking a store. It inflates its binding, gets its presenter injected, and shows the
 * presenter's country models in a vertical list through ChooseShopAdapter. The save button
 * forwards to the presenter, which asks this activity to show a confirmation dialog and, after a
 * store change, calls restartApp. Restarting resets the application's components, opens the
 * welcome screen in a fresh task, and finishes this activity.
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
import pl.cysator.answer.databinding.ActivityChoseShopBinding;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.ChangeShopMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.ShopCountryModel;
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.WelcomeActivity;

/**
 * <p>Activity used for choosing store version.</p>
 */
public class ChangeShopActivity extends MvpActivity<ChangeShopMvp.ChangeShopView> implements ChangeShopMvp.ChangeShopView {
    public static final String TAG = "ChangeShopActivity";
    /**
     * Assigned in inflateLayout. onCreate reads it only after super.onCreate returns, and
     * getToolbar reads it as well.
     */
    private ActivityChoseShopBinding binding;

    @Inject
    ChangeShopMvp.ChangeShopPresenter presenter;

    public static Intent getStartingIntent(Context context) {
        return new Intent(context, ChangeShopActivity.class);
    }

    @Override
    protected MvpPresenter<ChangeShopMvp.ChangeShopView> createPresenter() {
        return presenter;
    }

    @Override
    protected AnsToolbarView getToolbar() {
        return binding.answearToolbar;
    }

    @Override
    protected int getToolbarTitleRes() {
        return R.string.choose_shop_title;
    }

    @Override
    protected View inflateLayout() {
        binding = ActivityChoseShopBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is attached later, when the presenter calls showModelList; here only the
        // vertical layout is prepared.
        binding.recyclerShopVersions.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.buttonShopSave.setOnClickListener(this::onSaveButtonClicked);
    }

    private void onSaveButtonClicked(View view) {
        presenter.onSaveClick();
    }

    /**
     * Components are reset first. The welcome screen is then started with NEW_TASK and CLEAR_TASK,
     * which together drop every activity in the existing task, so back navigation cannot return to
     * screens of the previous store. finish also ends this activity.
     */
    @Override
    public void restartApp() {
        AnswearApp.get(this).resetComponents();
        final Intent createIntent = WelcomeActivity.getStartingIntent(this);
        createIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(createIntent);
        finish();
    }

    @Override
    protected boolean shouldDisplayBackButton() {
        return true;
    }

    @Override
    public void showConfirmationDialog(String title, String message, String actionTitle, String cancelTitle, Runnable onAccept) {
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
    public void showModelList(List<ShopCountryModel> models) {
        // A new adapter wraps the presenter's own list, so row taps change the models the
        // presenter later reads on save.
        ChooseShopAdapter adapter = new ChooseShopAdapter(models);
        binding.recyclerShopVersions.setAdapter(adapter);
    }
}
