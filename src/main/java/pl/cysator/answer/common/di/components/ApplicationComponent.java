/*
 * Root Dagger graph, scoped @Singleton and built from ApplicationModule, NetModule and
 * ValidationModule with no component dependencies. Its provision methods are the only bindings
 * that a dependent component such as AnswearComponent, or the activity component whose Builder
 * takes it, can reach. A type that a screen needs from here must therefore be listed. The single
 * inject method fills the application object's @Inject fields.
 */
package pl.cysator.answer.common.di.components;

import androidx.media3.datasource.cache.CacheDataSource;

import dagger.Component;

import javax.inject.Singleton;

import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.config.AnswearConfigProvider;
import pl.cysator.answer.common.di.modules.ApplicationModule;
import pl.cysator.answer.common.di.modules.NetModule;
import pl.cysator.answer.common.di.modules.ValidationModule;
import pl.cysator.answer.common.fcm.FCMCommunicationService;
import pl.cysator.answer.common.formatter.PriceFormatter;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.helpers.apprating.AppRatingService;
import pl.cysator.answer.common.helpers.placesautocomplete.PlacesAutocompleteService;
import pl.cysator.answer.common.linkprocessor.LinkProcessor;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager;
import pl.cysator.answer.common.validationPattern.PatternsProvider;
import pl.cysator.answer.common.validator.form.FormSchemeValidator;
import pl.cysator.answer.communication.analytics.appsflyer.AppsFlyerAnalyticsSender;
import pl.cysator.answer.communication.analytics.facebook.FacebookAnalyticsSender;
import pl.cysator.answer.communication.analytics.firebase.FirebaseAnalyticsSender;
import pl.cysator.answer.communication.analytics.mpulse.MPulseAnalyticsSender;
import pl.cysator.answer.communication.filedownloader.AnswearFileDownloader;
import pl.cysator.answer.communication.googlepay.GooglePayService;
import pl.cysator.answer.communication.location.LocationService;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.communication.network.url.AnswearUrlProvider;
import pl.cysator.answer.communication.network.url.UrlGenerator;
import pl.cysator.answer.communication.persistence.search.SearchInputPersistenceStorage;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;

/**
 * Singleton-scoped bindings from the three modules are created once per instance of this
 * component, so callers holding the same instance share those objects.
 */
@Singleton
@Component(modules = {ApplicationModule.class, NetModule.class, ValidationModule.class})
public interface ApplicationComponent {
    // EXPOSE TO ANSWEAR COMPONENT
    AnswearMessagesProvider messagesProvider();

    ResourceProvider resourceProvider();

    SessionProvider sessionProvider();

    AnswearAPIConfigurationProvider configurationProvider();

    PriceFormatter priceFormatter();

    // Dagger matches provisions by return type, not method name, so this supplies
    // NetworkPriceMapper to dependents whatever the method is called; renaming only affects direct
    // callers.
    NetworkPriceMapper priceMapperProvider();

    AnswearPreferences preferences();

    AnswearUrlProvider urlProvider();

    LinkProcessor linkProcessor();

    AnalyticsExecutor analyticsExecutor();

    CoreExecutor coreExecutor();

    UserExecutor userExecutor();

    CheckoutExecutor checkoutExecutor();

    LocationService locationService();

    FormSchemeValidator formSchemeValidator();

    PatternsProvider patternsProvider();

    PremiumProgramManager premiumProgramManager();

    MarketManager marketManager();

    UrlGenerator urlGenerator();

    // Each analytics sender is exposed by its own type. Removing one makes any dependent graph
    // that needs it fail to compile, because dependents see nothing from this graph beyond these
    // methods.
    FirebaseAnalyticsSender firebaseAnalyticsSender();
    AppsFlyerAnalyticsSender appsFlyerAnalyticsSender();
    FacebookAnalyticsSender facebookAnalyticsSender();
    FCMCommunicationService fcmCommunicationService();
    AnswearConfigProvider configProvider();
    AppRatingService appRatingService();
    MPulseAnalyticsSender mPulseAnalyticsSender();

    PlacesAutocompleteService placesAutocompleteService();
    GooglePayService googlePayService();
    DeepLinkingPresentationFeature deepLinkingFeature();
    SearchInputPersistenceStorage searchInputStore();
    // The binding key is the nested media3 type CacheDataSource.Factory, so a dependent must
    // request exactly that type to receive this graph's binding.
    CacheDataSource.Factory appVideoCache();
    AnswearFileDownloader fileDownloader();
    // APP INJECTIONS
    void inject(AnswearApp answearApp);
}
