/*
 * Puts the dependencies of ProductDetailsVideoActivity into place for dependency injection. The
 * factory method and the constructor store the two providers, and injectMembers pulls a value from
 * each and passes it to the BaseActivity setters. Each call to injectMembers asks the providers
 * again, so whether the instances are shared depends on how the providers are scoped.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * Injects the activity's members. Only the analytics executor and messages provider fields declared
 * on BaseActivity are filled.
 */
public final class ProductDetailsVideoActivity_MembersInjector implements MembersInjector<ProductDetailsVideoActivity> {
    private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

    private final Provider<AnswearMessagesProvider> messagesProvider;

    public ProductDetailsVideoActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
            Provider<AnswearMessagesProvider> messagesProvider) {
        this.analyticsExecutorProvider = analyticsExecutorProvider;
        this.messagesProvider = messagesProvider;
    }

    public static MembersInjector<ProductDetailsVideoActivity> create(Provider<AnalyticsExecutor> analyticsExecutorProvider,
            Provider<AnswearMessagesProvider> messagesProvider) {
        return new ProductDetailsVideoActivity_MembersInjector(analyticsExecutorProvider, messagesProvider);
    }

    @Override
    public void injectMembers(ProductDetailsVideoActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
        BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    }
}
