/*
 * Turns the receiver into an ACTION_VIEW intent for the URL and asks the package manager for the
 * activities that resolve it. It then builds a chooser with one explicit intent per handler,
 * skipping packages whose name starts with the excluded prefix; if no handler is left, the mutated
 * receiver is returned instead.
 */
package pl.cysator.answer.common.extension

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

import java.util.ArrayList

import pl.cysator.answer.R

fun Intent.openExternalBrowser(context: Context, url: String): Intent? {

    this.action = Intent.ACTION_VIEW
    this.data = Uri.parse(url)
    val resInfoList: List<ResolveInfo> = context.packageManager.queryIntentActivities(this, PackageManager.MATCH_ALL)
    val activityList = ArrayList<Intent>()
    resInfoList.filter { !it.activityInfo.packageName.startsWith("com.answear.app.new") }.forEach {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        intent.setPackage(this.`package`)
        intent.component = ComponentName(it.activityInfo.packageName, it.activityInfo.name)
        activityList.add(intent)
    }

    if (activityList.size > 0) {
        // The first intent becomes the chooser's target and the rest go in EXTRA_INITIAL_INTENTS;
        // removeAt(0) keeps that first handler from being listed twice.
        val chooserIntent = Intent.createChooser(activityList.removeAt(0), context.getString(R.string.deeplinking_intent_browser_title))
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, activityList.toTypedArray())
        return chooserIntent
    } else {
        // This is still a usable view intent, because its action and data were set above.
        return this
    }
}
