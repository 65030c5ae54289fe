/*
 * Serves strings and string arrays from a Context whose locale follows the current market. The
 * constructor applies the current market's locale and registers for market changes. Each change
 * rebuilds the context with the new locale, so every lookup made after a switch uses the new
 * language.
 */
package pl.cysator.answer.common.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;

import java.util.Locale;

import kotlin.Unit;

import pl.cysator.answer.common.market.MarketId;
import pl.cysator.answer.common.market.MarketManager;

public class AnsResourceProvider implements ResourceProvider {
    private Context context;

    public AnsResourceProvider(Context context, MarketManager marketManager) {
        this.context = context;
        marketManager.registerMarketChangedListener(this::onMarketChanged);
        applyLocale(marketManager.getCurrentMarket());
    }

    @SuppressWarnings("ConstantConditions")
    private Unit onMarketChanged(MarketId marketId) {
        applyLocale(marketId);
        return null;
    }

    private void applyLocale(MarketId marketId) {
        // Only the market's locale code is used, and it becomes the language part of the new
        // Locale.
        Locale locale = new Locale(marketId.getLocaleCode());
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // The field is replaced rather than changed in place, so every getter reads from the
        // context built by the most recent locale change.
        context = context.createConfigurationContext(configuration);
    }

    @Override
    public String getString(@StringRes int id) {
        return context.getResources().getString(id);
    }

    @Override
    public String getString(String tag) {
        Resources res = context.getResources();
        String mPackage = context.getPackageName();
        // getIdentifier returns 0 for an unknown name, so a missing resource makes this method
        // return an empty string instead of throwing.
        int result = res.getIdentifier(tag, "string", mPackage);
        return result > 0 ? getString(result) : "";
    }

    @Override
    public String getString(@StringRes int resourceId, Object ...formatArgs) {
        return context.getResources().getString(resourceId, formatArgs);
    }

    @Override public String getCountryName(String isoCode) {
        // For example, isoCode "PL" looks up the string resource named country_name_PL, and yields
        // an empty string when that resource does not exist.
        return getString("country_name_" + isoCode);
    }

    @Override
    public String[] getStringArray(@ArrayRes int id) {
        return context.getResources().getStringArray(id);
    }

}
