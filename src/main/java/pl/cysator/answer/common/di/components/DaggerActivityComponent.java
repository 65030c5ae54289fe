/*
 * Implements ActivityComponent by copying objects from a required ApplicationComponent into the
 * @Inject fields of SplashActivity and AppInfoActivity. A Builder collects the
 * ApplicationComponent, and build() checks that it was set. Each inject call fetches every object
 * again from the ApplicationComponent provision methods, so any sharing of instances is decided by
 * that component's scope, not here.
 */
package pl.cysator.answer.common.di.components;

import dagger.internal.Preconditions;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.di.modules.ActivityModule;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.usefulInfo.views.AppInfoActivity;
import pl.cysator.answer.ui.screens.firstlaunch.splash.SplashActivity;
import pl.cysator.answer.ui.screens.firstlaunch.splash.SplashActivity_MembersInjector;

public final class DaggerActivityComponent implements ActivityComponent {
  private ApplicationComponent applicationComponent;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
      this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(AppInfoActivity activity) {
    injectAppInfoActivity(activity);
  }

  private AppInfoActivity injectAppInfoActivity(AppInfoActivity instance) {
    // A null from a provision method throws NullPointerException with the message below before the
    // field is set. The BaseActivity fields are set before any subclass field.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(
        applicationComponent.analyticsExecutor(),
        "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(
        applicationComponent.messagesProvider(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(
        applicationComponent.analyticsExecutor(),
        "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(
        applicationComponent.messagesProvider(),
        "Cannot return null from a non-@Nullable component method"));
    // SplashActivity's own three fields follow the two BaseActivity fields. A failure on any of
    // them leaves the fields before it already set.
    SplashActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(
        applicationComponent.preferences(),
        "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(
        applicationComponent.marketManager(),
        "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectDeepLinkingFeature(instance, Preconditions.checkNotNull(
        applicationComponent.deepLinkingFeature(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The module is checked for null and then dropped, because neither injection reads a binding
     * from it. Calling this only rejects null and changes nothing that is injected.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected here with NullPointerException, while skipping this call entirely is
      // caught later by build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ActivityComponent build() {
      // Example: builder().build() without applicationComponent(...) throws IllegalStateException,
      // whose message is ApplicationComponent's canonical name followed by "must be set".
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
