/*
 * Dagger component that BaseActivity.getActivityComponent builds for each activity. It draws on
 * the application component's bindings plus the Context from ActivityModule, and fills the
 * injected fields of the two screens listed.
 */
package pl.cysator.answer.common.di.components;

import pl.cysator.answer.ui.screens.dashboard.rightDrawer.usefulInfo.views.AppInfoActivity;
import pl.cysator.answer.ui.screens.firstlaunch.splash.SplashActivity;

/**
 * Injects the screens that need only the application-wide graph.
 */
@dagger.Component(dependencies = ApplicationComponent.class, modules = pl.cysator.answer.common.di.modules.ActivityModule.class)
public interface ActivityComponent {
    void inject(SplashActivity activity);

    void inject(AppInfoActivity activity);
}
