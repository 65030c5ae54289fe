/*
 * Fills the dependency fields of a checkout summary fragment from six providers. The constructor,
 * or the static create factory, stores one provider per dependency. injectMembers then asks each
 * provider for a value and writes it into the fragment. It first goes through
 * MvpFragment_MembersInjector for the analytics executor and messages provider, then through the
 * static inject methods below for the fragment's own fields. The static setters assign the fields
 * directly, so those fields must stay visible to this package.
 */
package pl.cysator.answer.ui.screens.checkout.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.common.validator.form.FormSchemeValidator;
import pl.cysator.answer.communication.googlepay.GooglePayService;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class CheckoutSummaryFragment_MembersInjector implements MembersInjector<CheckoutSummaryFragment> {
  /**
   * Providers are only read when injectMembers runs, so values are resolved on each injection, not
   * when this injector is built.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<FormSchemeValidator> formSchemeValidatorProvider;

  private final Provider<GooglePayService> googlePayServiceProvider;

  public CheckoutSummaryFragment_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<FormSchemeValidator> formSchemeValidatorProvider,
      Provider<GooglePayService> googlePayServiceProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.formSchemeValidatorProvider = formSchemeValidatorProvider;
    this.googlePayServiceProvider = googlePayServiceProvider;
  }

  /**
   * Returns a new injector built from the same six providers, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CheckoutSummaryFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<FormSchemeValidator> formSchemeValidatorProvider,
      Provider<GooglePayService> googlePayServiceProvider) {
    return new CheckoutSummaryFragment_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, checkoutExecutorProvider, resourceProviderProvider, formSchemeValidatorProvider, googlePayServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutSummaryFragment instance) {
    // The analytics executor and messages provider are fetched twice: once here for the
    // MvpFragment fields and again below for this fragment's fields. Each get call is separate, so
    // the two fields share one instance only if the provider returns the same object.
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectFormSchemeValidator(instance, formSchemeValidatorProvider.get());
    injectGooglePayService(instance, googlePayServiceProvider.get());
    injectMessagesProvider(instance, messagesProviderProvider.get());
  }

  /**
   * These static setters let injectMembers, or other code in this package, set one field without
   * going through the providers. None of them checks for null, so a null argument is stored as is.
   */
  public static void injectAnalyticsExecutor(CheckoutSummaryFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectCheckoutExecutor(CheckoutSummaryFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectResourceProvider(CheckoutSummaryFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectFormSchemeValidator(CheckoutSummaryFragment instance,
      FormSchemeValidator formSchemeValidator) {
    instance.formSchemeValidator = formSchemeValidator;
  }

  public static void injectGooglePayService(CheckoutSummaryFragment instance,
      GooglePayService googlePayService) {
    instance.googlePayService = googlePayService;
  }

  public static void injectMessagesProvider(CheckoutSummaryFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }
}
