package pl.cysator.answer.common.tasklooper

import android.os.Handler
import kotlin.ranges.coerceAtLeast

/**
 * Helper loop job class with simple start & stop functionality.
 * Main job of it is to execute on UI thread in defined intervals.
 */
open class BaseTaskLooper(refreshRate: Long, private val callback: () -> Unit = {}) {
    // The 10 ms floor applies only to later assignments; the constructor value is stored
    // unclamped.
    protected var refreshRate = refreshRate
        set(value) {
            // Minimum interval of 10 ms
            field = value.coerceAtLeast(10L)
        }

    private var running = false

    // The no-argument Handler binds to the creating thread's Looper, so construct this on a thread
    // that has one.
    private val handler: Handler = Handler()

    private val tickRunnable = Runnable { tick() }

    private fun tick() {
        // Rechecked so a stop() from onUpdate or the callback ends the loop after this tick's
        // repost.
        if (running) {
            onUpdate()
            callback()
            handler.postDelayed(tickRunnable, refreshRate)
        }
    }

    open fun start() {
        if (running)
            return

        running = true
        // Even with delay 0 the first tick is queued, so on the handler's thread onStart runs
        // before the first onUpdate.
        handler.postDelayed(tickRunnable, 0)
        onStart()
    }

    fun stop() {
        if (!running)
            return

        running = false
        handler.removeCallbacks(tickRunnable)
        onStop()
    }

    protected open fun onStart() {
    }

    protected open fun onStop() {
    }

    /**
     * In here you want to perform all of your reoccurring actions.
     * Called in defined interval from [refreshRate].
     */
    protected open fun onUpdate() {
    }
}
