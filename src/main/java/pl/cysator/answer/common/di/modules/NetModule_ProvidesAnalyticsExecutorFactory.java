/*
 * Builds an AnalyticsExecutor for Dagger by handing eleven dependencies to
 * NetModule.provideAnalyticsExecutor. Each dependency arrives as a javax.inject Provider kept in a
 * final field. get() passes the module and all providers to provideInstance, which resolves every
 * provider once and hands the results to proxyProvidesAnalyticsExecutor. That method runs the
 * module method and rejects a null result. The class stores no result, so every get() call asks
 * each provider again and calls the module method again.
 */
package pl.cysator.answer.common.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.calculator.PriceAmountCalculator;
import pl.cysator.answer.communication.analytics.TwoPerformantTrackingService;
import pl.cysator.answer.communication.analytics.appsflyer.AppsFlyerAnalyticsSender;
import pl.cysator.answer.communication.analytics.facebook.FacebookAnalyticsSender;
import pl.cysator.answer.communication.analytics.firebase.FirebaseAnalyticsSender;
import pl.cysator.answer.communication.analytics.luigisbox.LuigisBoxAnalyticsSender;
import pl.cysator.answer.communication.analytics.mpulse.MPulseAnalyticsSender;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class NetModule_ProvidesAnalyticsExecutorFactory implements Factory<AnalyticsExecutor> {
  /**
   * The module whose provideAnalyticsExecutor builds the result; it is passed as the receiver of
   * that call, not resolved through a provider.
   */
  private final NetModule module;

  /**
   * Each Provider field below stays unresolved until get() runs, so creating this factory builds
   * none of the senders, services or other dependencies.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FirebaseAnalyticsSender> firebaseSenderProvider;

  private final Provider<FacebookAnalyticsSender> facebookSenderProvider;

  private final Provider<LuigisBoxAnalyticsSender> luigisBoxSenderProvider;

  private final Provider<AppsFlyerAnalyticsSender> appsFlyerSenderProvider;

  private final Provider<MPulseAnalyticsSender> mPulseSenderProvider;

  private final Provider<TwoPerformantTrackingService> twoPerformantServiceProvider;

  private final Provider<PriceAmountCalculator> priceAmountCalculatorProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<SessionProvider> sessionProviderProvider;

  /**
   * Stores the module and the eleven providers as given, with no null checks. A null provider
   * fails only when get() reaches its get() call.
   */
  public NetModule_ProvidesAnalyticsExecutorFactory(NetModule module,
      Provider<Application> applicationProvider,
      Provider<FirebaseAnalyticsSender> firebaseSenderProvider,
      Provider<FacebookAnalyticsSender> facebookSenderProvider,
      Provider<LuigisBoxAnalyticsSender> luigisBoxSenderProvider,
      Provider<AppsFlyerAnalyticsSender> appsFlyerSenderProvider,
      Provider<MPulseAnalyticsSender> mPulseSenderProvider,
      Provider<TwoPerformantTrackingService> twoPerformantServiceProvider,
      Provider<PriceAmountCalculator> priceAmountCalculatorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<SessionProvider> sessionProviderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.firebaseSenderProvider = firebaseSenderProvider;
    this.facebookSenderProvider = facebookSenderProvider;
    this.luigisBoxSenderProvider = luigisBoxSenderProvider;
    this.appsFlyerSenderProvider = appsFlyerSenderProvider;
    this.mPulseSenderProvider = mPulseSenderProvider;
    this.twoPerformantServiceProvider = twoPerformantServiceProvider;
    this.priceAmountCalculatorProvider = priceAmountCalculatorProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProviderProvider = sessionProviderProvider;
  }

  @Override
  public AnalyticsExecutor get() {
    // Delegates with the stored fields, each provider filling the parameter of its own generic
    // type; nothing is cached, so repeated calls build repeated executors.
    return provideInstance(module, applicationProvider, firebaseSenderProvider,
        facebookSenderProvider, luigisBoxSenderProvider, appsFlyerSenderProvider,
        mPulseSenderProvider, twoPerformantServiceProvider, priceAmountCalculatorProvider, checkoutExecutorProvider, preferencesProvider, sessionProviderProvider);
  }

  /**
   * Static entry point that wraps the given module and providers in a new factory, exactly as the
   * constructor does; it resolves nothing.
   */
  public static NetModule_ProvidesAnalyticsExecutorFactory create(NetModule module,
      Provider<Application> applicationProvider,
      Provider<FirebaseAnalyticsSender> firebaseSenderProvider,
      Provider<FacebookAnalyticsSender> facebookSenderProvider,
      Provider<LuigisBoxAnalyticsSender> luigisBoxSenderProvider,
      Provider<AppsFlyerAnalyticsSender> appsFlyerSenderProvider,
      Provider<MPulseAnalyticsSender> mPulseSenderProvider,
      Provider<TwoPerformantTrackingService> twoPerformantServiceProvider,
      Provider<PriceAmountCalculator> priceAmountCalculatorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<SessionProvider> sessionProviderProvider) {
    return new NetModule_ProvidesAnalyticsExecutorFactory(module, applicationProvider,
        firebaseSenderProvider, facebookSenderProvider, luigisBoxSenderProvider,
        appsFlyerSenderProvider, mPulseSenderProvider, twoPerformantServiceProvider, priceAmountCalculatorProvider, checkoutExecutorProvider, preferencesProvider, sessionProviderProvider);
  }

  /**
   * Needs no factory instance: it resolves the given providers and builds one executor from them.
   */
  public static AnalyticsExecutor provideInstance(NetModule module,
      Provider<Application> applicationProvider,
      Provider<FirebaseAnalyticsSender> firebaseSenderProvider,
      Provider<FacebookAnalyticsSender> facebookSenderProvider,
      Provider<LuigisBoxAnalyticsSender> luigisBoxSenderProvider,
      Provider<AppsFlyerAnalyticsSender> appsFlyerSenderProvider,
      Provider<MPulseAnalyticsSender> mPulseSenderProvider,
      Provider<TwoPerformantTrackingService> twoPerformantServiceProvider,
      Provider<PriceAmountCalculator> priceAmountCalculatorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<SessionProvider> sessionProviderProvider) {
    // Java evaluates these get() calls left to right, so the application is resolved first and the
    // session provider last. If any of them throws, the later providers and the module method are
    // never reached.
    return proxyProvidesAnalyticsExecutor(module, applicationProvider.get(),
        firebaseSenderProvider.get(), facebookSenderProvider.get(), luigisBoxSenderProvider.get(),
        appsFlyerSenderProvider.get(), mPulseSenderProvider.get(), twoPerformantServiceProvider.get(),
        priceAmountCalculatorProvider.get(), checkoutExecutorProvider.get(), preferencesProvider.get(),
        sessionProviderProvider.get());
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds them can build the
   * executor without any providers.
   */
  public static AnalyticsExecutor proxyProvidesAnalyticsExecutor(NetModule instance,
      Application application, FirebaseAnalyticsSender firebaseSender,
      FacebookAnalyticsSender facebookSender, LuigisBoxAnalyticsSender luigisBoxSender,
      AppsFlyerAnalyticsSender appsFlyerSender, MPulseAnalyticsSender mPulseSender,
      TwoPerformantTrackingService twoPerformantService, PriceAmountCalculator priceAmountCalculator, CheckoutExecutor checkoutExecutor, AnswearPreferences preferences,
      SessionProvider sessionProvider) {
    // checkNotNull throws a NullPointerException with this message when provideAnalyticsExecutor
    // returns null, so a non-null executor is the only possible result.
    return Preconditions.checkNotNull(instance.provideAnalyticsExecutor(application, firebaseSender, facebookSender, luigisBoxSender, appsFlyerSender, mPulseSender,
        twoPerformantService, priceAmountCalculator, checkoutExecutor, preferences, sessionProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
