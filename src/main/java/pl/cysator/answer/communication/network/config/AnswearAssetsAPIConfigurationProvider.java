/*
 * Reads the list of server configurations from a bundled JSON asset once, at construction, then
 * picks one entry by locale and returns its production or development settings.
 * getConfigurationForCurrentMarket passes the current market's locale code into getConfiguration.
 * An I/O or JSON syntax error is printed and leaves the list null.
 */
package pl.cysator.answer.communication.network.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.market.MarketManager;

public class AnswearAssetsAPIConfigurationProvider implements AnswearAPIConfigurationProvider {
    private final static String CONFIG_FILE_PATH = "data/servers_config.json";

    private Context context;
    private MarketManager marketManager;
    private List<AnswearAPIConfiguration> configurations;

    public AnswearAssetsAPIConfigurationProvider(Context context, MarketManager marketManager, Gson gson) {
        // Parsing uses the context argument directly because this.context is not assigned until
        // the next line.
        readConfigurations(context, gson);
        this.context = context;
        this.marketManager = marketManager;
    }

    private void readConfigurations(Context context, Gson gson) {
        try {
            JsonReader reader = new JsonReader(new InputStreamReader(context.getAssets().open(CONFIG_FILE_PATH)));
            configurations = gson.fromJson(reader, new TypeToken<List<AnswearAPIConfiguration>>(){}.getType());
        }
        catch (IOException | JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public AnswearAPIConfigurationInfo getConfiguration(String locale, boolean production) {
        // Locale matching ignores case, so a locale of "PL" selects a server entry keyed "pl".
        AnswearAPIConfiguration configurationForLocale = ListUtils.find(configurations, configuration -> configuration.getServer().equalsIgnoreCase(locale));
        // Falls back to the first configured server when the locale is unknown
        if (configurationForLocale == null)
            configurationForLocale = configurations.get(0);
        // True selects config_prod, false selects config_dev; Gson leaves either one null when its
        // key is absent from the entry.
        return production ? configurationForLocale.getProductionConfiguration() : configurationForLocale.getDevelopmentConfiguration();
    }

    @Override
    public AnswearAPIConfigurationInfo getConfigurationForCurrentMarket(boolean production) {
        return getConfiguration(marketManager.getCurrentMarket().getLocaleCode(), production);
    }
}
