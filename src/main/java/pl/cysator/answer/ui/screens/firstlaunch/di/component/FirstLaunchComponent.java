/*
 * Declares an injection graph for five activities plus one exposed CoreExecutor. An
 * ApplicationComponent dependency supplies every value that the generated implementation reads.
 */
package pl.cysator.answer.ui.screens.firstlaunch.di.component;

import dagger.Component;

import pl.cysator.answer.common.di.annotations.PerActivity;
import pl.cysator.answer.common.di.components.ApplicationComponent;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.screens.authorization.login.LoginActivity;
import pl.cysator.answer.ui.screens.authorization.registration.email.view.EmailRegistrationActivity;
import pl.cysator.answer.ui.screens.authorization.registration.facebook.view.FacebookRegistrationActivity;
import pl.cysator.answer.ui.screens.firstlaunch.di.module.FirstLaunchModule;
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.ShopCountryActivity;
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.WelcomeActivity;

/**
 * Because ApplicationComponent is listed as a dependency, the generated builder must be given an
 * instance of it before build succeeds.
 */
@Component(dependencies = { ApplicationComponent.class }, modules = { FirstLaunchModule.class })
@PerActivity
public interface FirstLaunchComponent {
    // Each inject overload fills the members of the activity passed in and returns nothing.
    void inject(WelcomeActivity targetActivity);
    void inject(ShopCountryActivity targetActivity);
    void inject(EmailRegistrationActivity targetActivity);
    void inject(FacebookRegistrationActivity targetActivity);
    void inject(LoginActivity targetActivity);
    // Lets code holding this component get the core executor without its own reference to the
    // application component.
    CoreExecutor coreExecutor();
}
