/*
 * Builds the settings option list and routes taps on it. On attach it asks the core executor for
 * the tools config. When the config arrives and the view is still attached, it sends the view two
 * or three option labels; the data privacy label is included only when both consent form flags are
 * true. Taps come back as label text, which onOptionChosen compares against the same string
 * resources. A match opens the shop chooser or the consent form; anything else opens the
 * clear-search-history confirmation. Labels act as both display text and identifiers, so they must
 * stay distinct.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.internal.model.AppConfig;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.screens.dashboard.di.PerUser;

/**
 * <p>
 * Presenter class for handling settings related data.
 * </p>
 */
@PerUser
public class SettingsPresenter extends MvpPresenterImp<SettingsMvp.SettingsView> implements SettingsMvp.SettingsPresenter {
    public static final String TAG = "SettingsPresenter";

    private ResourceProvider resourceProvider;
    private CoreExecutor coreExecutor;
    private AnswearMessagesProvider messagesProvider;

    @Inject
    public SettingsPresenter(ResourceProvider resourceProvider,
                             CoreExecutor coreExecutor,
                             AnswearMessagesProvider messagesProvider) {

        this.resourceProvider = resourceProvider;
        this.coreExecutor = coreExecutor;
        this.messagesProvider = messagesProvider;
    }

    private void clearSearchHistory() {
        coreExecutor.clearSearchInputHistory();
    }

    /**
     * The order is fixed: choose shop, clear search history, then the optional data privacy entry.
     */
    private List buildOptions(boolean shouldShowDataPrivacy) {
        List options = new ArrayList();
        options.add(resourceProvider.getString(R.string.settings_choose_shop));
        options.add(resourceProvider.getString(R.string.settings_clear_search_history));

        if (shouldShowDataPrivacy) {
            options.add(resourceProvider.getString(R.string.settings_data_privacy));
        }

        return options;
    }

    private void onClearSearchHistoryConfirmed() {
        clearSearchHistory();
    }

    /**
     * On failure nothing is sent to the view, so this presenter supplies no options list.
     */
    private static void onToolsConfigError(Throwable throwable) {
    }

    /**
     * The config arrives through execute, possibly after the view has gone, hence the attachment
     * check. Example: consent form enabled true and account consent enabled false give false, so
     * two options are shown.
     */
    private void onToolsConfigLoaded(AppConfig.ToolsConfig toolsConfig) {
        if (isViewAttached()) {
            view.setupOptions(
                    buildOptions(toolsConfig.getConsentMode().getConsentFormEnabled() &&
                            toolsConfig.getConsentMode().getConsentFormAccountEnabled()));
        }
    }

    private void loadToolsConfig() {
        execute(coreExecutor.getToolsConfig(), this::onToolsConfigLoaded, SettingsPresenter::onToolsConfigError);
    }

    /**
     * Matching is by label text. Only the three labels from buildOptions reach here, so any label
     * other than choose shop or data privacy is the clear-history one and opens its confirmation
     * dialog.
     */
    @Override
    public void onOptionChosen(String option) {

        if (option.equals(resourceProvider.getString(R.string.settings_choose_shop))) {
            view.showChooseShopView();
        } else if (option.equals(resourceProvider.getString(R.string.settings_data_privacy))) {
            view.showConsentsFormView();
        } else {
            // Clearing happens only through the accept callback; dismissing the dialog leaves the
            // history intact.
            view.showConfirmClearSearchHistoryDialog(
                    this::onClearSearchHistoryConfirmed,
                    messagesProvider.getActionMessage("SETTINGS_CLEAR_SEARCH_HISTORY_MESSAGE_HEADER"),
                    messagesProvider.getActionMessage("SETTINGS_CLEAR_SEARCH_HISTORY_MESSAGE"),
                    messagesProvider.getActionMessage("SETTINGS_CLEAR_SEARCH_HISTORY_MESSAGE_ACTION_TITLE"),
                    messagesProvider.getActionMessage("SETTINGS_CLEAR_SEARCH_HISTORY_MESSAGE_CANCEL_TITLE"));
        }
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // The config is requested on every attach, so re-attaching rebuilds the options from a
        // fresh request.
        loadToolsConfig();
    }
}
