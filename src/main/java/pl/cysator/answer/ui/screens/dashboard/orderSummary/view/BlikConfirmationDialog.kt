/*
 * Shows a dialog whose icon shakes in a loop until the dialog leaves the window. Every constructor
 * inflates the binding, widens the window to full width, then starts the first shake. When a shake
 * ends, the listener launches a delayed coroutine that starts the next shake. Detaching from the
 * window cancels that pending coroutine and clears the icon animation.
 */
package pl.cysator.answer.ui.screens.dashboard.orderSummary.view

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.cysator.answer.R
import pl.cysator.answer.databinding.DialogBlikConfirmationBinding

class BlikConfirmationDialog : AppCompatDialog {
    companion object

    private lateinit var viewBinding: DialogBlikConfirmationBinding

    /**
     * Holds only the latest pending restart, so cancelling it stops the loop.
     */
    private var animationJob: Job? = null

    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            // Repeat the shake two seconds after it finishes
            animationJob = lifecycleScope.launch {
                delay(2000)
                startIconShake()
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }

    /**
     * Loaded lazily because it needs the dialog's context. The same instance is reused for every
     * shake, so each run ends in the same listener and schedules the next.
     */
    private val shakeAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.shake).apply {
            setAnimationListener(animationListener)
        }
    }

    /**
     * The one-argument form makes the dialog non-cancelable. In all three forms the binding must
     * be inflated before startEntranceAnimation, because startIconShake reads it.
     */
    constructor(context: Context) : super(context, false, null) { inflateContent(); configureWindow(); startEntranceAnimation() }
    constructor(context: Context, theme: Int) : super(context, theme) { inflateContent(); configureWindow(); startEntranceAnimation() }
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(context, cancelable, cancelListener) { inflateContent(); configureWindow(); startEntranceAnimation() }

    private fun inflateContent() {
        viewBinding = DialogBlikConfirmationBinding.inflate(LayoutInflater.from(context))
        setContentView(viewBinding.root)
    }

    private fun startEntranceAnimation() {
        startIconShake()
    }

    private fun configureWindow() {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun startIconShake() {
        viewBinding.blikConfirmationIconIv.startAnimation(shakeAnimation)
    }

    /**
     * Cancelling the job keeps a shake from starting after the dialog is gone.
     */
    override fun onDetachedFromWindow() {
        animationJob?.cancel()
        viewBinding.blikConfirmationIconIv.clearAnimation()
        super.onDetachedFromWindow()
    }
}
