/*
 * Declares an empty Dagger module that holds only a log tag constant.
 */
package pl.cysator.answer.ui.screens.firstlaunch.di.module;

@dagger.Module
public abstract class FirstLaunchModule {
    public static final String TAG = "FirstLaunchModule";
}
