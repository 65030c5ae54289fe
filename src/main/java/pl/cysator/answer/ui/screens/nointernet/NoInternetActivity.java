/*
 * Shows a no-connection screen with a title and a button into the system wireless settings. The
 * activity re-checks the connection every time it comes back to the foreground and finishes once
 * the active network reports internet capability. Leaving for settings and returning therefore
 * closes it as soon as a network is up.
 */
package pl.cysator.answer.ui.screens.nointernet;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.base.BaseActivity;

/**
 * Shown over the app while there is no connection. It offers the system settings and closes itself
 * once the connection is back.
 */
public class NoInternetActivity extends BaseActivity {

    @BindView(R.id.image_no_internet)
    ImageView imageNoInternet;
    @BindView(R.id.text_no_internet_title)
    TextView textNoInternetTitle;
    @BindView(R.id.button_go_to_settings)
    Button buttonGoToSettings;

    public static Intent getStartingIntent(Context context) {
        return new Intent(context, NoInternetActivity.class);
    }

    @Override
    protected View inflateLayout() {
        return getLayoutInflater().inflate(R.layout.activity_no_internet, null);
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    @Override
    protected boolean shouldBlockWhenNoInternet() {
        // Returning false excludes this screen from the base activity's no-internet blocking.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textNoInternetTitle.setText(R.string.no_internet_title);
        buttonGoToSettings.setOnClickListener(this::onGoToSettingsClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check runs on every resume, including the return from the settings screen. With
        // still no connection, the screen simply stays.
        if (isConnected()) {
            finish();
        }
    }

    private void onGoToSettingsClick(View view) {
        // Settings opens as a separate activity on top of this one, so this screen's onResume runs
        // again when the user comes back.
        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    private boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the capabilities come back null, which counts as offline.
        // NET_CAPABILITY_INTERNET means the network is meant to reach the internet, not that it
        // has been validated, so a network behind a captive portal still counts as connected.
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
