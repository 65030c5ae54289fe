/*
 * Dagger module holding the activity it was built with.
 */
package pl.cysator.answer.common.di.modules;

import android.app.Activity;
import android.content.Context;

/**
 * Supplies the activity that builds an ActivityComponent as its Context.
 */
@dagger.Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Context is bound to that activity, not the application, so injected objects get the
     * activity's context.
     */
    @dagger.Provides
    Context provideContext() {
        return this.activity;
    }
}
