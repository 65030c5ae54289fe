/*
 * Injects the analytics executor and messages provider into a SocialMediaRegistrationActivity of
 * any presenter type P and view type V. Both are set through BaseActivity's setters, and the
 * analytics executor is then set again through this class's own setter. The type parameters only
 * carry the activity's full type through create and injectMembers; nothing here depends on them.
 */
package pl.cysator.answer.ui.screens.authorization.registration.socialmedia;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class SocialMediaRegistrationActivity_MembersInjector<P extends SocialMediaRegistrationMvp.SocialMediaRegistrationPresenter<V>, V extends SocialMediaRegistrationMvp.SocialMediaRegistrationView> implements MembersInjector<SocialMediaRegistrationActivity<P, V>> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  public SocialMediaRegistrationActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
  }

  /**
   * The generic static create lets callers have P and V inferred from the target type instead of
   * naming them on a constructor call.
   */
  public static <P extends SocialMediaRegistrationMvp.SocialMediaRegistrationPresenter<V>, V extends SocialMediaRegistrationMvp.SocialMediaRegistrationView> MembersInjector<SocialMediaRegistrationActivity<P, V>> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider) {
    return new SocialMediaRegistrationActivity_MembersInjector<P, V>(analyticsExecutorProvider, messagesProviderProvider);
  }

  @Override
  public void injectMembers(SocialMediaRegistrationActivity<P, V> instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    // The analytics provider is fetched a second time here, and this class's own setter runs after
    // the BaseActivity one.
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  /**
   * The method is generic like the class, so it can be called on any
   * SocialMediaRegistrationActivity without a raw type. It only assigns the field.
   */
  public static <P extends SocialMediaRegistrationMvp.SocialMediaRegistrationPresenter<V>, V extends SocialMediaRegistrationMvp.SocialMediaRegistrationView> void injectAnalyticsExecutor(
      SocialMediaRegistrationActivity<P, V> instance, AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
