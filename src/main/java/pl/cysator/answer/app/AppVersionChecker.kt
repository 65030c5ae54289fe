/*
 * Checks the server's minimum supported app version each time an MvpActivity is created, and asks
 * that activity to show its update-required view when the minimum is above 179. It is registered
 * as application lifecycle callbacks, and only onActivityCreated does any work. Other activity
 * types are skipped. A failed request shows nothing.
 */
package pl.cysator.answer.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.utility.RxTransformers
import pl.cysator.answer.domain.core.CoreExecutor

class AppVersionChecker(private val coreExecutor: CoreExecutor) : Application.ActivityLifecycleCallbacks {
    private val rxTransformers = RxTransformers(Schedulers.io(), AndroidSchedulers.mainThread())

    private fun checkMinimumVersion(activity: MvpActivity<*>) {
        coreExecutor.getMinimumSupportedAppVersion()
            .compose(rxTransformers.applySingleIoSchedulers())
            .subscribe(
                { minimumSupportedAppVersion ->
                    if (minimumSupportedAppVersion > 179) {
                        // For example, a minimum of 180 triggers the view, while 179 or lower
                        // leaves the activity as it is.
                        activity.displayUpdateRequiredView()
                    }
                },
                {
                    // Don't display any error view if was an failure on the API.
                }
            )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // This also runs when an activity is recreated, so each creation makes its own request.
        if (activity is MvpActivity<*>) checkMinimumVersion(activity)
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}
}
