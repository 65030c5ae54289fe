/*
 * Writes ClosetFragment's injected fields from five Providers. create and the constructor only
 * store the providers. injectMembers resolves them and assigns the fields, first through
 * MvpFragment_MembersInjector for the base class and then through the static inject methods below.
 * Each static method assigns a single field and can also be called on its own.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.mvp.ClosetMvp;

/**
 * Fills ClosetFragment's injected fields from Providers. The base MvpFragment fields are set
 * first; the fields are written directly, so they must stay non-private.
 */
public final class ClosetFragment_MembersInjector implements MembersInjector<ClosetFragment> {
  /**
   * One provider per dependency type; analyticsExecutorProvider and messagesProvider serve both
   * the base-class setters and this class's setters.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<ClosetMvp.ClosetPresenter> presenterProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<SessionProvider> sessionProviderProvider;

  public ClosetFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<ClosetMvp.ClosetPresenter> presenterProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<SessionProvider> sessionProviderProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.presenterProvider = presenterProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.sessionProviderProvider = sessionProviderProvider;
  }

  public static MembersInjector<ClosetFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<ClosetMvp.ClosetPresenter> presenterProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<SessionProvider> sessionProviderProvider) {
    return new ClosetFragment_MembersInjector(analyticsExecutorProvider, messagesProvider, presenterProvider, checkoutExecutorProvider, sessionProviderProvider);
  }

  @Override
  public void injectMembers(ClosetFragment instance) {
    // analyticsExecutorProvider and messagesProvider are each read twice in this method, once for
    // the base setter and once for this class's setter. Unless their bindings are scoped, the two
    // reads can yield different instances.
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    // presenterProvider is read once per injectMembers call, so injecting the same fragment again
    // replaces its presenter.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    injectSessionProvider(instance, sessionProviderProvider.get());
    injectMessagesProvider(instance, messagesProvider.get());
  }

  public static void injectPresenter(ClosetFragment instance,
      ClosetMvp.ClosetPresenter presenter) {
    // A plain field assignment with no null check, so a null presenter is stored as is.
    instance.presenter = presenter;
  }

  public static void injectAnalyticsExecutor(ClosetFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectCheckoutExecutor(ClosetFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectSessionProvider(ClosetFragment instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  /**
   * Shares its name with the MvpFragment_MembersInjector method; the class prefix in injectMembers
   * decides which of the two runs.
   */
  public static void injectMessagesProvider(ClosetFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }
}
