/*
 * Builds OrderSummaryPresenter instances from a UserExecutor provider. get and provideInstance
 * return a new presenter on every call, reading the provider each time, while
 * newOrderSummaryPresenter takes a UserExecutor directly and skips the provider.
 */
package pl.cysator.answer.ui.screens.dashboard.orderSummary.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.domain.user.UserExecutor;

public final class OrderSummaryPresenter_Factory implements Factory<OrderSummaryPresenter> {
    private final Provider<UserExecutor> userExecutorProvider;

    public OrderSummaryPresenter_Factory(Provider<UserExecutor> userExecutorProvider) {
        this.userExecutorProvider = userExecutorProvider;
    }

    /**
     * No caching happens here, so each call yields a separate presenter.
     */
    @Override
    public OrderSummaryPresenter get() {
        return provideInstance(userExecutorProvider);
    }

    public static OrderSummaryPresenter_Factory create(Provider<UserExecutor> userExecutorProvider) {
        return new OrderSummaryPresenter_Factory(userExecutorProvider);
    }

    /**
     * Builds a presenter from a UserExecutor the caller already holds, without going through a
     * provider.
     */
    public static OrderSummaryPresenter newOrderSummaryPresenter(UserExecutor userExecutor) {
        return new OrderSummaryPresenter(userExecutor);
    }

    public static OrderSummaryPresenter provideInstance(Provider<UserExecutor> userExecutorProvider) {
        return new OrderSummaryPresenter(userExecutorProvider.get());
    }
}
