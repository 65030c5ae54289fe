/*
 * Fills the injectable fields of a ContactAnswearActivity from five Providers. injectMembers first
 * sets the fields declared on the base activity through BaseActivity_MembersInjector, then sets
 * this class's own fields through static helpers that write those fields directly. The messages
 * and analytics providers are each asked twice per call, once for the base class and once for the
 * activity. Whether both fields then hold the same object depends on how those providers are
 * scoped.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;

public final class ContactAnswearActivity_MembersInjector implements MembersInjector<ContactAnswearActivity> {
    private final Provider<AnswearMessagesProvider> messagesProvider;
    private final Provider<AnalyticsExecutor> analyticsProvider;
    private final Provider<CoreExecutor> coreProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<DeepLinkingPresentationFeature> deepLinkingProvider;

    /**
     * Parameter order is analytics, messages, core, resource and deep linking, which differs from
     * the order of the field declarations above.
     */
    public ContactAnswearActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsProvider, Provider<AnswearMessagesProvider> messagesProvider,
                                                  Provider<CoreExecutor> coreProvider, Provider<ResourceProvider> resourceProvider,
                                                  Provider<DeepLinkingPresentationFeature> deepLinkingProvider) {
        this.analyticsProvider = analyticsProvider;
        this.messagesProvider = messagesProvider;
        this.coreProvider = coreProvider;
        this.resourceProvider = resourceProvider;
        this.deepLinkingProvider = deepLinkingProvider;
    }

    /**
     * Static factory taking the parameters in the same order as the constructor.
     */
    public static MembersInjector<ContactAnswearActivity> create(Provider<AnalyticsExecutor> analyticsProvider, Provider<AnswearMessagesProvider> messagesProvider,
                                                                 Provider<CoreExecutor> coreProvider, Provider<ResourceProvider> resourceProvider,
                                                                 Provider<DeepLinkingPresentationFeature> deepLinkingProvider) {
        return new ContactAnswearActivity_MembersInjector(analyticsProvider, messagesProvider, coreProvider, resourceProvider, deepLinkingProvider);
    }


    @Override
    public void injectMembers(ContactAnswearActivity instance) {
        // Base-class fields are set before the activity's own, each from its own get() call.
        BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsProvider.get());
        BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
        injectCoreExecutor(instance, coreProvider.get());
        injectMessagesProvider(instance, messagesProvider.get());
        injectResourceProvider(instance, resourceProvider.get());
        injectAnalyticsExecutor(instance, analyticsProvider.get());
        injectDeepLinkingFeature(instance, deepLinkingProvider.get());
    }

    /**
     * Each helper writes a single field with no null check, so a provider that returns null leaves
     * that field null.
     */
    public static void injectCoreExecutor(ContactAnswearActivity instance, CoreExecutor coreExecutor) {
        instance.coreExecutor = coreExecutor;
    }

    public static void injectMessagesProvider(ContactAnswearActivity instance, AnswearMessagesProvider messagesProvider) {
        instance.messagesProvider = messagesProvider;
    }

    public static void injectResourceProvider(ContactAnswearActivity instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectAnalyticsExecutor(ContactAnswearActivity instance, AnalyticsExecutor analyticsExecutor) {
        instance.analyticsExecutor = analyticsExecutor;
    }

    public static void injectDeepLinkingFeature(ContactAnswearActivity instance, DeepLinkingPresentationFeature deepLinkingFeature) {
        instance.deepLinkingFeature = deepLinkingFeature;
    }
}
