/*
 * Dagger module for form validation: it picks the validation patterns from the current market and
 * creates form scheme validators.
 */
package pl.cysator.answer.common.di.modules;

import dagger.Provides;

import javax.inject.Singleton;

import pl.cysator.answer.common.market.MarketId;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.validationPattern.CzechPatternsProvider;
import pl.cysator.answer.common.validationPattern.DefaultPatternsProvider;
import pl.cysator.answer.common.validationPattern.PatternsProvider;
import pl.cysator.answer.common.validator.form.FormSchemeValidator;

@dagger.Module
public class ValidationModule {

    public static final String TAG = "ValidationModule";

    FormSchemeValidator createFormSchemeValidator() {
        return new FormSchemeValidator();
    }

    @Provides
    @Singleton
    public PatternsProvider getPatternsProvider(MarketManager marketManager) {
        PatternsProvider patternsProvider;
        // Only the CZECH market gets CzechPatternsProvider; any other value, null included, falls
        // to the default patterns. Under @Singleton the component keeps the first result, so the
        // market is read once.
        if (marketManager.getCurrentMarket() == MarketId.CZECH) {
            patternsProvider = new CzechPatternsProvider();
        } else {
            patternsProvider = new DefaultPatternsProvider();
        }
        return patternsProvider;
    }
}
