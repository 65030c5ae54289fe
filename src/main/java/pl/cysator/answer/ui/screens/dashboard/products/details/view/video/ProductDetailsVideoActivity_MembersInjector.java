package pl.cysator.answer.ui.screens.dashboard.products.details.view.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * Injects the activity's members. Only the analytics executor field declared on BaseActivity is
 * filled.
 */
public final class ProductDetailsVideoActivity_MembersInjector implements MembersInjector<ProductDetailsVideoActivity> {
    private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

    public ProductDetailsVideoActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider) {
        this.analyticsExecutorProvider = analyticsExecutorProvider;
    }

    public static MembersInjector<ProductDetailsVideoActivity> create(Provider<AnalyticsExecutor> analyticsExecutorProvider) {
        return new ProductDetailsVideoActivity_MembersInjector(analyticsExecutorProvider);
    }

    @Override
    public void injectMembers(ProductDetailsVideoActivity instance) {
        // get() is called on each injection. Whether that yields a shared instance depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    }
}
