/*
 * Routes deep-link navigation items to screens from application level. It registers for activity
 * lifecycle callbacks when built and keeps the last started activity until that activity stops.
 * Web view and article items open over that activity or fall back to the dashboard; external URIs
 * open only when one exists; other items go to the dashboard, or to the splash screen if first
 * launch is not done.
 */
package pl.cysator.answer.ui.commonresponders.deeplinking

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.extension.startActivitySafely
import pl.cysator.answer.common.helpers.IntentUtils
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationArticleItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationExternalUriItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationWebViewItem
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationResponder
import pl.cysator.answer.ui.screens.dashboard.board.view.DashboardActivity
import pl.cysator.answer.ui.screens.deeplinking.webview.AnswearWebviewActivity
import pl.cysator.answer.ui.screens.firstlaunch.splash.SplashActivity
import pl.cysator.answer.ui.screens.staticarticles.articlewebview.ArticlesWebviewActivity

/**
 * A responder to be used in Application that conforms to Application.ActivityLifecycleCallbacks; it registers itself in the given application
 */
class DeepLinkingApplicationResponder(
    private val application: Application,
    private val answearPreferences: AnswearPreferences
) : DeepLinkingPresentationResponder(), Application.ActivityLifecycleCallbacks {

    /**
     * The last activity to reach onActivityStarted; cleared only when that same activity stops, so
     * an older activity stopping after a newer one starts leaves it set.
     */
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    private fun openExternalUri(appNavigationExternalUriItem: AppNavigationExternalUriItem) {
        val currentActivity = currentActivity ?: return
        currentActivity.startActivitySafely(IntentUtils.createAppViewIntent(appNavigationExternalUriItem.uri))
    }

    private fun openArticle(appNavigationArticleItem: AppNavigationArticleItem) {
        val currentActivity = currentActivity
        if (currentActivity != null) {
            // The intent is built with the application context but started from the activity, so
            // it joins that activity's task without a NEW_TASK flag.
            currentActivity.startActivity(
                ArticlesWebviewActivity.getStartingIntent(
                    application,
                    appNavigationArticleItem.slug
                )
            )
        } else {
            openDashboard(appNavigationArticleItem)
        }
    }

    private fun openDashboard(appNavigationItem: AppNavigationItem) {
        val dashboardIntent = DashboardActivity.getStartingNavigationIntent(application, appNavigationItem).apply {
            // Started from the application context, so NEW_TASK is required; CLEAR_TOP removes
            // activities above an existing dashboard instance in the task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        application.startActivity(dashboardIntent)
    }

    private fun openWebView(appNavigationWebViewItem: AppNavigationWebViewItem) {
        val currentActivity = currentActivity
        if (currentActivity != null) {
            currentActivity.startActivity(
                AnswearWebviewActivity.getStartingIntent(
                    application,
                    appNavigationWebViewItem.url
                )
            )
        } else {
            openDashboard(appNavigationWebViewItem)
        }
    }

    private fun openSplashForDeepLink(url: String) {
        // The splash intent itself carries no URL, so the value stored here is the only record of
        // the link.
        answearPreferences.setUnhandledDeeplink(url)
        val splashIntent = Intent(application, SplashActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK wipes the existing task, so the splash becomes its
            // only activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        application.startActivity(splashIntent)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (currentActivity == activity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    /**
     * Example: an AppNavigationArticleItem arriving while no activity is started goes to
     * openArticle, finds currentActivity null and ends in openDashboard with the item.
     */
    override fun onLinkProcessedToNavigationItem(url: String, item: AppNavigationItem) {
        when (item) {
            is AppNavigationWebViewItem -> openWebView(item)
            is AppNavigationArticleItem -> openArticle(item)
            is AppNavigationExternalUriItem -> openExternalUri(item)
            else -> {
                if (answearPreferences.isFirstLaunchDone()) {
                    openDashboard(item)
                } else {
                    openSplashForDeepLink(url)
                }
            }
        }
    }
}
