/*
 * Controls for a media3 Player: the button toggles playback, the slider seeks when it is released,
 * and two labels show the position and the duration as minutes and seconds. The views are
 * refreshed from two sources: the player listener on playback changes, and a main-thread runnable
 * that repeats between attach and detach. setPlayer can be called at any time, including with
 * null, and it moves the listener from the old player to the new one.
 */
package pl.cysator.answer.ui.screens.common.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import com.google.android.material.slider.Slider
import java.util.Locale
import java.util.concurrent.TimeUnit
import pl.cysator.answer.databinding.ViewAnsVideoControlsBinding

/**
 * Play/pause button, elapsed and total time and a seek slider for a media3 player. While it is
 * attached to a window it refreshes the time every half second.
 */
class AnsVideoControlsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent inflates the layout straight into this ConstraintLayout.
     */
    private val viewBinding = ViewAnsVideoControlsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Bound to the main looper, so the repeating update touches the views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var player: Player? = null

    /**
     * True while the user drags the slider; updateProgress then leaves the slider alone, so the
     * thumb does not jump back under the finger.
     */
    private var seeking = false

    private val progressUpdate = object : Runnable {
        override fun run() {
            updateProgress()
            // Reposts itself, so the loop runs until onDetachedFromWindow removes it.
            handler.postDelayed(this, PROGRESS_UPDATE_INTERVAL_MS)
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            updatePlayPauseIcon()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            updateProgress()
        }
    }

    init {
        viewBinding.playPauseIv.setOnClickListener { togglePlayback() }
        viewBinding.timeSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                seeking = true
            }

            override fun onStopTrackingTouch(slider: Slider) {
                seeking = false
                // The slider value is in milliseconds because updateProgress sets valueTo to the
                // duration in milliseconds.
                player?.seekTo(slider.value.toLong())
            }
        })
    }

    fun setPlayer(player: Player?) {
        // Detaching from the old player first stops it from driving this view after it has been
        // replaced.
        this.player?.removeListener(playerListener)
        this.player = player
        player?.addListener(playerListener)
        updatePlayPauseIcon()
        updateProgress()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starting on attach and stopping on detach keeps the loop from running, or holding the
        // view, while the view is off screen.
        handler.post(progressUpdate)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(progressUpdate)
        super.onDetachedFromWindow()
    }

    private fun togglePlayback() {
        // With no player the click does nothing.
        val player = player ?: return
        if (player.isPlaying) player.pause() else player.play()
    }

    private fun updatePlayPauseIcon() {
        // The icon's drawable shows pause for the selected state and play otherwise.
        viewBinding.playPauseIv.isSelected = player?.isPlaying == true
    }

    private fun updateProgress() {
        val player = player ?: return
        // An unknown or non-positive duration becomes 0, so the clamp below cannot get a range
        // whose upper bound is below its lower bound.
        val duration = player.duration.takeIf { it > 0 } ?: 0L
        // With duration 0 the position is clamped to 0, so both labels read 0:00.
        val position = player.currentPosition.coerceIn(0L, duration)
        viewBinding.timeElapsedTv.text = formatTime(position)
        viewBinding.timeTotalTv.text = formatTime(duration)
        // The slider needs a range wider than zero, so it keeps its range until the duration is
        // known.
        if (duration > 0 && !seeking) {
            viewBinding.timeSlider.valueTo = duration.toFloat()
            viewBinding.timeSlider.value = position.toFloat()
        }
    }

    private fun formatTime(millis: Long): String {
        // Example: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, shown as "2:05". Minutes
        // are never folded into hours, so 3725000 ms shows "62:05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        // Locale.ROOT keeps the digits and the format the same on every device locale.
        return String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
    }

    companion object {
        private const val PROGRESS_UPDATE_INTERVAL_MS = 500L
    }
}
