/*
 * Dagger members injector that fills the three dependency fields of
 * RefundProductsConfirmationFragment. It keeps one Provider per field. injectMembers asks each
 * provider for a value and hands it to a static setter that writes the field directly, so those
 * fields must not be private. The static setters also let a caller set a single field with a value
 * it picks.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.productconfirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.domain.user.UserExecutor;

public final class RefundProductsConfirmationFragment_MembersInjector implements MembersInjector<RefundProductsConfirmationFragment> {
  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  public RefundProductsConfirmationFragment_MembersInjector(
      Provider<UserExecutor> userExecutorProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider) {
    this.userExecutorProvider = userExecutorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.messagesProviderProvider = messagesProviderProvider;
  }

  /**
   * Static counterpart of the constructor; it only stores the three providers.
   */
  public static MembersInjector<RefundProductsConfirmationFragment> create(
      Provider<UserExecutor> userExecutorProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider) {
    return new RefundProductsConfirmationFragment_MembersInjector(
        userExecutorProvider, resourceProviderProvider, messagesProviderProvider);
  }

  /**
   * Fields are filled in a fixed order: executor, resources, messages. Each provider's get() runs
   * only at this point, so the fragment receives whatever that provider yields at injection time,
   * not a value captured when the injector was built.
   */
  @Override
  public void injectMembers(RefundProductsConfirmationFragment instance) {
    injectUserExecutor(instance, userExecutorProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectMessagesProvider(instance, messagesProviderProvider.get());
  }

  public static void injectUserExecutor(
      RefundProductsConfirmationFragment instance, UserExecutor userExecutor) {
    // Plain field write with no null check of its own.
    instance.userExecutor = userExecutor;
  }

  public static void injectResourceProvider(
      RefundProductsConfirmationFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectMessagesProvider(
      RefundProductsConfirmationFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }
}
