/*
 * Shows a similar-products label for a while and then hides it again, using coroutines on the main
 * dispatcher. The view is its own CoroutineScope with only Dispatchers.Main as context, so the one
 * running hint is reached only through hintJob. Each call to showSimilarProductsHint cancels the
 * previous hint, waits, shows the label with a transition on the parent, waits the given timeout
 * and hides the label. Detaching from the window cancels the hint and resets the label.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.databinding.ViewSimilarProductIconBinding
import kotlin.coroutines.CoroutineContext

class SimilarProductsAnimatedIconView : ConstraintLayout, CoroutineScope {

    private lateinit var viewBinding: ViewSimilarProductIconBinding
    /**
     * The main dispatcher keeps the visibility and transition calls inside launched coroutines on
     * the UI thread.
     */
    private val mainContext: CoroutineContext = Dispatchers.Main
    private var hintJob: Job? = null

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(
            context: Context,
            attrs: AttributeSet?
    ) : super(context, attrs) {
        inflateView()
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflateView()
    }

    private fun inflateView() {
        viewBinding = ViewSimilarProductIconBinding.inflate(
                LayoutInflater.from(context),
                this
        )
    }

    override val coroutineContext: CoroutineContext
        get() = mainContext

    override fun onDetachedFromWindow() {
        // The hint is cancelled before transitions end, so the coroutine cannot start another
        // transition once the view is detached.
        hintJob?.cancel()
        TransitionManager.endTransitions(this)
        viewBinding.similarProductTv.setVisible(false, true)
        super.onDetachedFromWindow()
    }

    fun showSimilarProductsHint(hintTimeout: Long) {
        val binding = viewBinding
        // If the method is called twice within 450 ms, the first job is cancelled and the label
        // appears 450 ms after the second call.
        hintJob?.cancel()
        hintJob = launch {
            delay(450)
            (parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
            binding.similarProductTv.setVisible(true)
            delay(hintTimeout)
            (parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
            binding.similarProductTv.setVisible(false, true)
        }
    }

}
