/*
 * Java interface for reading and switching the current market, hearing when it changes, and asking
 * which currencies and features that market has.
 */
package pl.cysator.answer.common.market;

import android.content.res.Configuration;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.cysator.answer.common.currency.CurrencyId;
import pl.cysator.answer.communication.internal.model.AppConfig;
import pl.cysator.answer.communication.internal.model.BankAccountValidationType;
import pl.cysator.answer.communication.internal.model.enums.MinimalPriceDisplayType;

/**
 * Which shop (market) the app serves, and what that market supports.
 */
public interface MarketManager {

    /**
     * Applies the saved market's locale at start.
     */
    void init();

    MarketId getCurrentMarket();

    boolean isMarketSelectedByUser();

    /**
     * One of two ways to switch the market: by enum value here, or by a code string in the next
     * method.
     */
    void setCurrentMarket(MarketId market);

    void setCurrentMarketByLocaleCode(String code);

    /**
     * Kotlin's (MarketId) -> Unit as seen from Java, so a Java listener must return Unit.INSTANCE.
     */
    void registerMarketChangedListener(Function1<MarketId, Unit> listener);

    void unregisterMarketChangedListener(Function1<MarketId, Unit> listener);

    void onAppConfigurationChanged(Configuration configuration);

    void updateMarketConfig(AppConfig.MarketConfig marketConfig);

    CurrencyId getMarketCurrency();

    /**
     * Callers must handle a null result.
     */
    @Nullable
    CurrencyId getMarketAdditionalCurrency();

    /**
     * These two return enums from the communication model rather than boolean flags.
     */
    MinimalPriceDisplayType getCurrentMarketMinimalPriceDisplayType();

    BankAccountValidationType getCurrentMarketBankAccountValidationType();

    /**
     * None of the isCurrentMarket queries takes a market; each answers for whichever market is
     * current at the time of the call.
     */
    boolean isCurrentMarketSupportingInvoices();

    boolean isCurrentMarketSupportingRefunds();

    boolean isCurrentMarketSupportingSearchByImage();

    boolean isCurrentMarketUsingDecimalPrices();

    boolean isCurrentMarketUsingHistoricalPrices();

    boolean isCurrentMarketUsingOmnibusPercentageAndPriceColor();

    boolean isCurrentMarketUsingReferralProgram();

    boolean isCurrentMarketUsingReferralProgramAlert();
}
