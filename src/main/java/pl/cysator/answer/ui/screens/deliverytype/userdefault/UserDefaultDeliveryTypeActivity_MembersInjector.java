package pl.cysator.answer.ui.screens.deliverytype.userdefault;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

/**
 * Sets the base-activity analytics field first, then this activity's user executor and resource
 * provider. Each provider's get() runs once per injectMembers call.
 */
public final class UserDefaultDeliveryTypeActivity_MembersInjector implements MembersInjector<UserDefaultDeliveryTypeActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public UserDefaultDeliveryTypeActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static MembersInjector<UserDefaultDeliveryTypeActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new UserDefaultDeliveryTypeActivity_MembersInjector(analyticsExecutorProvider, userExecutorProvider, resourceProviderProvider);
  }

  @Override
  public void injectMembers(UserDefaultDeliveryTypeActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
    injectResourcesProvider(instance, resourceProviderProvider.get());
  }

  /**
   * Assigns the field directly, so resourcesProvider must stay visible to this package for this
   * class to compile.
   */
  public static void injectResourcesProvider(UserDefaultDeliveryTypeActivity instance,
      ResourceProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  /**
   * Direct field write, like injectResourcesProvider. userExecutor must stay non-private.
   */
  public static void injectUserExecutor(UserDefaultDeliveryTypeActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
