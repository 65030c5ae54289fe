/*
 * Injects the first-launch and authorization activities using values read from an
 * ApplicationComponent that is handed to the Builder. Each public inject overload forwards to a
 * private helper. That helper first sets the two BaseActivity fields, then a newly constructed
 * presenter, and for WelcomeActivity two more fields. Every value read from the application
 * component goes through a not-null check, so a null return throws during injection, not when the
 * component is built.
 */
package pl.cysator.answer.ui.screens.firstlaunch.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.di.components.ApplicationComponent;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.screens.authorization.login.LoginActivity;
import pl.cysator.answer.ui.screens.authorization.login.LoginActivity_MembersInjector;
import pl.cysator.answer.ui.screens.authorization.login.mvp.LoginPresenter;
import pl.cysator.answer.ui.screens.authorization.registration.email.mvp.EmailRegistrationPresenter;
import pl.cysator.answer.ui.screens.authorization.registration.email.view.EmailRegistrationActivity;
import pl.cysator.answer.ui.screens.authorization.registration.email.view.EmailRegistrationActivity_MembersInjector;
import pl.cysator.answer.ui.screens.authorization.registration.facebook.mvp.FacebookRegistrationPresenter;
import pl.cysator.answer.ui.screens.authorization.registration.facebook.view.FacebookRegistrationActivity;
import pl.cysator.answer.ui.screens.authorization.registration.facebook.view.FacebookRegistrationActivity_MembersInjector;
import pl.cysator.answer.ui.screens.firstlaunch.shop.mvp.ShopCountryPresenter;
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.ShopCountryActivity;
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.ShopCountryActivity_MembersInjector;
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.WelcomeActivity;
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.WelcomeActivity_MembersInjector;
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.mvp.WelcomePresenter;

public final class DaggerFirstLaunchComponent implements FirstLaunchComponent {
  /**
   * Assigned once during construction and read by every factory and inject method. It is non-null
   * because the builder's setter rejects null and build rejects a missing value.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the
   * application component is present.
   */
  private DaggerFirstLaunchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the reference, so calling the builder's setter again after build does not change this
   * component.
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Each call builds a new presenter and queries the application component again for all four
   * arguments. The order is user executor, messages provider, phone pattern, nameSurnameExp.
   */
  private EmailRegistrationPresenter createEmailRegistrationPresenter() {
    return new EmailRegistrationPresenter(Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.phonePattern(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.nameSurnameExp(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same four arguments in the same order as the email registration presenter.
   */
  private FacebookRegistrationPresenter createFacebookRegistrationPresenter() {
    return new FacebookRegistrationPresenter(Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.phonePattern(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.nameSurnameExp(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The argument order here is preferences, messages provider, user executor, which differs from
   * the registration presenters and has to match LoginPresenter's constructor.
   */
  private LoginPresenter createLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs only the market manager. A new presenter is created for each injection.
   */
  private ShopCountryPresenter createShopCountryPresenter() {
    return new ShopCountryPresenter(Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes preferences, messages provider, user executor and market manager, in that order, and
   * creates a new presenter on each call.
   */
  private WelcomePresenter createWelcomePresenter() {
    return new WelcomePresenter(Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns the same instance it was given so calls can be chained. The public inject overloads
   * discard that return value, which the annotation permits.
   */
  @CanIgnoreReturnValue
  private EmailRegistrationActivity injectEmailRegistrationActivity(
      EmailRegistrationActivity instance) {
    // The base-class fields are set before the subclass presenter, so supertype members are always
    // injected first.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    EmailRegistrationActivity_MembersInjector.injectPresenter(instance, createEmailRegistrationPresenter());
    return instance;
  }

  /**
   * Follows the same three steps as the email registration injection: analytics executor, messages
   * provider, then a freshly built presenter.
   */
  @CanIgnoreReturnValue
  private FacebookRegistrationActivity injectFacebookRegistrationActivity(
      FacebookRegistrationActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    FacebookRegistrationActivity_MembersInjector.injectPresenter(instance, createFacebookRegistrationPresenter());
    return instance;
  }

  /**
   * Same sequence, with LoginPresenter built from preferences, messages provider and user
   * executor.
   */
  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectPresenter(instance, createLoginPresenter());
    return instance;
  }

  /**
   * Same sequence, with a presenter that depends only on the market manager.
   */
  @CanIgnoreReturnValue
  private ShopCountryActivity injectShopCountryActivity(ShopCountryActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    ShopCountryActivity_MembersInjector.injectPresenter(instance, createShopCountryPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    // WelcomeActivity receives five members, in this order. If coreExecutor or
    // configurationProvider returns null, the exception is thrown after the analytics executor,
    // messages provider and presenter are already assigned. The activity is then left partly
    // injected.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    WelcomeActivity_MembersInjector.injectPresenter(instance, createWelcomePresenter());
    // Reads the core executor from the application component on every injection, the same source
    // the public coreExecutor accessor uses.
    WelcomeActivity_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    WelcomeActivity_MembersInjector.injectConfigurationProvider(instance, Preconditions.checkNotNull(applicationComponent.configurationProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gives code holding this component the application component's core executor. Each call reads
   * it again under the same not-null check.
   */
  @Override
  public CoreExecutor coreExecutor() {
    return Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each public overload returns void and drops the instance returned by its private helper.
   */
  @Override
  public void inject(ShopCountryActivity shopCountryActivity) {
    injectShopCountryActivity(shopCountryActivity);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  @Override
  public void inject(EmailRegistrationActivity emailRegistrationActivity) {
    injectEmailRegistrationActivity(emailRegistrationActivity);
  }

  @Override
  public void inject(FacebookRegistrationActivity facebookRegistrationActivity) {
    injectFacebookRegistrationActivity(facebookRegistrationActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Holds the one required dependency. Its private constructor means it is reached only through
   * DaggerFirstLaunchComponent.builder().
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately, so the check in build fires only when this setter was never
     * called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Each call creates a separate component that shares the same application component reference,
     * so one builder can produce several components.
     */
    public FirstLaunchComponent build() {
      if (applicationComponent == null) {
        // The message names ApplicationComponent by its canonical class name.
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFirstLaunchComponent(this);
    }
  }
}
