/*
 * Shows a blocking screen that asks the user to update the app, and opens a store page when the
 * update button is tapped. The texts and the target address come from the injected messages
 * provider under fixed keys. onCreate relies on the binding set in inflateLayout and on the
 * injected fields, so both must be ready by the time super.onCreate returns. Back presses are
 * ignored and the close icon is hidden, so the screen offers no in-app way back.
 */
package pl.cysator.answer.ui.screens.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.base.BaseActivity;
import pl.cysator.answer.communication.analytics.AnalyticsScreenType;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.databinding.ActivityUpdateRequiredBinding;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public class UpdateRequiredActivity extends BaseActivity {

    @Inject
    AnswearMessagesProvider messagesProvider;
    @Inject
    AnalyticsExecutor analyticsExecutor;

    private ActivityUpdateRequiredBinding binding;

    @Override
    protected AnalyticsScreenType getScreenViewType() {
        return AnalyticsScreenType.UPDATE_REQUIRED;
    }

    @Override
    protected View inflateLayout() {
        // The only place binding is assigned; every view access in this class depends on it.
        binding = ActivityUpdateRequiredBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, since it dereferences both binding and messagesProvider.
        bindMessages();

        binding.updateBtn.setOnClickListener(this::onUpdateClicked);
        setUpCloseButton();
    }

    /**
     * Overridden without calling super, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
        // empty
    }

    private void setUpCloseButton() {
        // Hidden, but the listener is still attached, so showing the icon is enough to let users
        // close the screen through finish().
        binding.closeIv.setVisibility(View.GONE);
        binding.closeIv.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onUpdateClicked(View view) {
        openStore();
    }

    private void openStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getStoreUrl()));
        // Any failure to start the intent, such as no app handling the URI, is printed and
        // swallowed, and the screen stays open.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindMessages() {
        binding.updateHeaderTv.setText(messagesProvider.getActionMessage("UPDATE_REQUIRED_HEADER"));
        binding.updateTv.setText(messagesProvider.getActionMessage("UPDATE_REQUIRED_TEXT"));
        binding.updateBtn.setText(messagesProvider.getActionMessage("UPDATE_REQUIRED_BUTTON"));
    }

    private String getStoreUrl() {
        // Only a null message triggers the built-in store URI; any other returned value is parsed
        // as given.
        String url = messagesProvider.getActionMessage("UPDATE_REQUIRED_ACTION_ANDROID");
        return url != null ? url : "market://details?id=com.answear.app.new";
    }
}
