/*
 * Schedules lambdas on the main thread after a delay, keyed by tag, so that a newer call with the
 * same tag replaces the pending one.
 */
package pl.cysator.answer.common.helpers

import android.os.Handler
import android.os.Looper

class MethodsRunner {
    private val handler = Handler(Looper.getMainLooper())
    private val pendingTasks: HashMap<String, Runnable> = hashMapOf()

    private fun executeAndRemove(tag: String, method: () -> Unit) {
        pendingTasks.remove(tag)
        method.invoke()
    }

    fun cancelExecution(tag: String) {
        pendingTasks[tag]?.let {
            handler.removeCallbacks(it)
            pendingTasks.remove(tag)
        }
    }

    fun runDelayed(method: () -> Unit, tag: String, delay: Long) {
        // A zero or negative delay runs the method at once on the calling thread and leaves any
        // pending task with this tag scheduled.
        if (delay <= 0L) {
            method.invoke()
            return
        }

        if (pendingTasks[tag] != null) {
            cancelExecution(tag)
        }

        val task = Runnable {
            executeAndRemove(tag, method)
        }
        pendingTasks[tag] = task
        handler.postDelayed(task, delay)
    }
}
