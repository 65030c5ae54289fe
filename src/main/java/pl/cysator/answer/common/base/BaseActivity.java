/*
 * Base activity that runs a fixed order in onCreate: the subclass injects first, then the content
 * view is set and bound, then the toolbar is configured from the overridable hooks. Each onResume
 * checks connectivity and reports the screen view. getActivityComponent builds the Dagger graph on
 * demand, and a single loading dialog is shared by show and hide and dismissed on destroy.
 */
package pl.cysator.answer.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.ButterKnife;
import kotlin.Unit;
import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.di.components.ActivityComponent;
import pl.cysator.answer.common.di.components.DaggerActivityComponent;
import pl.cysator.answer.common.di.modules.ActivityModule;
import pl.cysator.answer.communication.analytics.AnalyticsScreenType;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;
import pl.cysator.answer.ui.screens.nointernet.NoInternetActivity;

/**
 * Base of every screen: injects, sets the content from {@link #inflateLayout()} (or
 * {@link #getLayout()}), binds ButterKnife fields, sets up the toolbar, reports the screen view and
 * sends the user to the no-internet screen while there is no connection.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * This field is not private because BaseActivity_MembersInjector assigns it directly.
     */
    @Inject
    protected AnalyticsExecutor analyticsExecutor;

    @Inject
    protected AnswearMessagesProvider messagesProvider;

    /**
     * The component is built on the first getActivityComponent call and kept for the activity's
     * life.
     */
    private ActivityComponent activityComponent;
    /**
     * One dialog per activity is created lazily and reused, so repeated shows never stack dialogs.
     */
    private ProgressDialog loadingDialog;

    /**
     * This runs in onCreate before the content is set, so injected fields are ready for
     * inflateLayout and the toolbar hooks.
     */
    protected abstract void initInjections();

    /**
     * The content view. Returning null makes the screen use {@link #getLayout()}.
     */
    @Nullable
    protected View inflateLayout() {
        return null;
    }

    /**
     * Layout resource used when {@link #inflateLayout()} gives no view; 0 sets no content.
     */
    protected int getLayout() {
        return 0;
    }

    protected boolean shouldDisplayBackButton() {
        return false;
    }

    /**
     * 0 leaves the toolbar without a title.
     */
    protected int getToolbarTitleRes() {
        return 0;
    }

    @Nullable
    protected AnsToolbarView getToolbar() {
        return null;
    }

    /**
     * The screen reported to analytics on each resume; null reports nothing.
     */
    @Nullable
    protected AnalyticsScreenType getScreenViewType() {
        return null;
    }

    /**
     * Screens that work offline (or are the offline screen) return false.
     */
    protected boolean shouldBlockWhenNoInternet() {
        return true;
    }

    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            // The component takes the application's graph from AnswearApp and binds this activity
            // as Context through ActivityModule.
            activityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(AnswearApp.get(this).getApplicationComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return activityComponent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the hooks called by setupContentView and setupToolbar may
        // use injected fields.
        initInjections();
        setupContentView();
        setupToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so coming back while offline opens the no-internet
        // screen again; this activity stays underneath it, not finished.
        if (shouldBlockWhenNoInternet() && !isConnectedToInternet()) {
            startActivity(NoInternetActivity.getStartingIntent(this));
        }
        AnalyticsScreenType screenType = getScreenViewType();
        // A subclass that never injected leaves analyticsExecutor null, and then nothing is
        // reported; the screen is named by its class's simple name.
        if (screenType != null && analyticsExecutor != null) {
            analyticsExecutor.sendScreenViewedEvent(screenType, getClass().getSimpleName());
        }
    }

    /**
     * A page a fragment opens through its activity (PayU's payment page) answers to the activity,
     * so the result is handed on to the fragment shown in fragment_container.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment in fragment_container receives the result; other fragments get nothing
        // from here.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (shown != null) {
            shown.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super so that it does not outlive its activity's window.
        hideLoadingDialog();
        super.onDestroy();
    }

    /**
     * Sets a title text instead of the one from {@link #getToolbarTitleRes()}.
     */
    protected void setupToolbarTitle(@Nullable String title) {
        AnsToolbarView toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    public void showLoadingDialog(@Nullable String message) {
        // A finishing activity gets no dialog, since its window may already be going away.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setIndeterminate(true);
        }
        // A call while the dialog is showing only updates the message.
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void setupContentView() {
        View content = inflateLayout();
        // A view from inflateLayout wins over getLayout. With neither, no content is set and the
        // method returns before the ButterKnife bind.
        if (content != null) {
            setContentView(content);
        } else if (getLayout() != 0) {
            setContentView(getLayout());
        } else {
            return;
        }
        // Binding has to follow setContentView, because it looks the views up in the content.
        ButterKnife.bind(this);
    }

    private void setupToolbar() {
        AnsToolbarView toolbar = getToolbar();
        if (toolbar == null) {
            return;
        }
        // With a title resource of 0, the toolbar's current title is left as it is.
        if (getToolbarTitleRes() != 0) {
            toolbar.setTitle(getToolbarTitleRes());
        }
        toolbar.setBackButtonVisible(shouldDisplayBackButton());
        toolbar.setOnBackButtonClick(this::onToolbarBackClick);
    }

    /**
     * Returning Unit.INSTANCE lets this method reference fit the toolbar's callback, which returns
     * kotlin Unit.
     */
    private Unit onToolbarBackClick() {
        onBackPressed();
        return Unit.INSTANCE;
    }

    private boolean isConnectedToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            // Without the connectivity service the device counts as connected, so the screen is
            // not blocked.
            return true;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Null capabilities (no active network known) count as offline, and only the internet
        // capability is tested.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
