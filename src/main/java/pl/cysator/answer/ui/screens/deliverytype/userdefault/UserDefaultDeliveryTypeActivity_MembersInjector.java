/*
 * Populates a UserDefaultDeliveryTypeActivity from four providers that are stored at construction,
 * passing each value straight into a field with no null checks. The two static inject helpers let
 * a caller set one subclass field on its own, without building an injector.
 */
package pl.cysator.answer.ui.screens.deliverytype.userdefault;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

/**
 * Sets the base-activity analytics and messages fields first, then this activity's user executor
 * and resource provider. Each provider's get() runs once per injectMembers call.
 */
public final class UserDefaultDeliveryTypeActivity_MembersInjector implements MembersInjector<UserDefaultDeliveryTypeActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Only stores the four providers. No provider is called until injectMembers runs, so a failing
   * provider surfaces at injection time rather than here.
   */
  public UserDefaultDeliveryTypeActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * Equivalent to the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<UserDefaultDeliveryTypeActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new UserDefaultDeliveryTypeActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, userExecutorProvider, resourceProviderProvider);
  }

  @Override
  public void injectMembers(UserDefaultDeliveryTypeActivity instance) {
    // If any get() throws, the fields assigned by earlier lines stay set and the later fields are
    // left untouched, so the activity is partly injected.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
    injectResourcesProvider(instance, resourceProviderProvider.get());
  }

  /**
   * Writes the field directly, so a null argument is stored as is. The field must be accessible
   * from this package for the assignment to compile.
   */
  public static void injectResourcesProvider(UserDefaultDeliveryTypeActivity instance,
      ResourceProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  /**
   * Same direct assignment as injectResourcesProvider, but for the user executor field.
   */
  public static void injectUserExecutor(UserDefaultDeliveryTypeActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
