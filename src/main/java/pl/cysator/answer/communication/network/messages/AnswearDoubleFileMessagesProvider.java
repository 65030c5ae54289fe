/*
 * Serves messages from two JSON sources: a stored file in the app files directory and a bundled
 * asset, both found through the current market's production messages path. Each lookup chooses
 * again, using the stored file when it exists and holds at least one message, and the asset
 * otherwise. Each source's provider is built lazily and then cached, so each file is parsed at
 * most once per instance. The stored file's location is fixed at construction from the market
 * current at that time.
 */
package pl.cysator.answer.communication.network.messages;

import android.content.Context;

import java.io.File;

import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationInfo;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;
import pl.cysator.answer.common.market.MarketManager;

public class AnswearDoubleFileMessagesProvider implements AnswearMessagesProvider {
    private static final String MESSAGES_ASSETS_FILE_NAME = "app_messages.json";
    public static final String MESSAGES_INTERNAL_STORAGE_FILE_NAME = "app_messages.json";

    private Context context;
    private AnswearAPIConfigurationProvider configurationProvider;
    private MarketManager marketManager;

    private AnswearFileMessagesProvider apiFileMessagesProvider;
    private AnswearFileMessagesProvider assetsFileMessagesProvider;

    private File apiMessagesFile;

    private AnswearFileMessagesProvider getApiFileMessagesProvider() {
        if (apiFileMessagesProvider == null) {
            // Cached even if the file held no messages, so later rewrites of the file are not
            // reread by this instance.
            apiFileMessagesProvider = new AnswearFileMessagesProvider(apiMessagesFile.getAbsolutePath());
        }
        return apiFileMessagesProvider;
    }

    private AnswearFileMessagesProvider getAssetsFileMessagesProvider() {
        if (assetsFileMessagesProvider == null) {
            // Always requests the production configuration, so the asset path does not follow a
            // development setting.
            AnswearAPIConfigurationInfo configurationInfo = configurationProvider.getConfiguration(marketManager.getCurrentMarket().getLocaleCode(), true);
            assetsFileMessagesProvider = new AnswearFileMessagesProvider(context.getAssets(), configurationInfo.getMessagesPath());
        }
        return assetsFileMessagesProvider;
    }

    // Prefers the messages file stored on the device, falling back to the bundled asset
    private AnswearFileMessagesProvider getCorrectMessagesProvider() {
        // exists() is checked first so no provider is built for a missing file; a present file
        // with empty lists makes hasMessages false and sends lookups to the asset.
        return apiMessagesFile.exists() && getApiFileMessagesProvider().hasMessages() ? getApiFileMessagesProvider() : getAssetsFileMessagesProvider();
    }

    public AnswearDoubleFileMessagesProvider(Context context, AnswearAPIConfigurationProvider configurationProvider, MarketManager marketManager){
        this.context = context;
        this.configurationProvider = configurationProvider;
        this.marketManager = marketManager;
        initFileWithCurrentConfiguration();
    }

    private void initFileWithCurrentConfiguration() {
        AnswearAPIConfigurationInfo configurationInfo = configurationProvider.getConfiguration(marketManager.getCurrentMarket().getLocaleCode(), true);
        apiMessagesFile = new File(context.getFilesDir().getAbsolutePath(), configurationInfo.getMessagesPath());
    }

    @Override
    public String getActionMessage(String type) {
        return getCorrectMessagesProvider().getActionMessage(type);
    }

    @Override
    public String getErrorMessage(int code) {
        return getCorrectMessagesProvider().getErrorMessage(code);
    }

    @Override
    public boolean hasMessages() {
        return getCorrectMessagesProvider().hasMessages();
    }
}
