/*
 * Plays a video from a URL in an ExoPlayer whose media is read through the injected cache data
 * source factory, or shows a still image when no video URL is set. Callers set the URLs with
 * setVideoAndImageUrls and then call startVideoPlaybackOrShowImage. The player is created on the
 * first playback and is only given a new media source when needsPrepare is true, which happens
 * after a URL change or a stop. The player listener switches between the player, the background
 * image and the loading view, reports loading to onVideoLoadingListener, retries once after an
 * error and starts the delayed analytics event. Detaching only stops playback, while release frees
 * the player.
 */
package pl.cysator.answer.ui.customviews.video

import android.graphics.drawable.Drawable
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.GlideRequest
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.databinding.ViewAnswearVideoBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import kotlin.coroutines.CoroutineContext

class AnswearVideoView : ConstraintLayout, CoroutineScope {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defaultStyleAttr: Int) : super(context, attributeSet, defaultStyleAttr)

    /**
     * Inflation must come first because hideLoadingView reads binding. Property initializers
     * declared below run after this block, so it must not use them.
     */
    init {
        inflateView()
        injectDependencies()
        hideLoadingView()
    }

    @Inject
    lateinit var playerCache: CacheDataSource.Factory

    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    private lateinit var binding: ViewAnswearVideoBinding

    private var player: ExoPlayer? = null

    private var videoUrl: String? = null
        set(value) {
            // Once true, the flag stays true until startPlayback clears it. Setting "a" twice
            // leaves it false after playback, while changing "a" to "b" sets it true.
            needsPrepare = needsPrepare || videoUrl != value
            field = value
        }
    private var videoBackgroundImage: String? = null

    private var imageUrl: String? = null

    private var looping: Boolean = true

    private val mainContext = Dispatchers.Main

    override val coroutineContext: CoroutineContext
        get() = mainContext

    var onVideoLoadingListener: ((isVideoLoading: Boolean) -> Unit)? = null

    private var playbackJob: Job? = null

    var analyticsSource: String? = null

    /**
     * Starts true so the first startPlayback gives the player a media source.
     */
    private var needsPrepare = true

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // The player is shown in every state except idle, the background shows whenever a
            // video background URL exists, and the loader shows until the state is ready.
            updateViewVisibility(playbackState != Player.STATE_IDLE, !videoBackgroundImage.isNullOrEmpty(), playbackState != Player.STATE_READY)
            onVideoLoadingListener?.invoke(playbackState != Player.STATE_READY)
            // Ready starts the analytics timer, and buffering leaves a running timer alone. Idle
            // or ended cancels it, so the event is only sent for a video that is still playing
            // after the delay.
            if (playbackState == Player.STATE_READY) {
                trackVideoPlayed()
            } else if (playbackState != Player.STATE_BUFFERING) {
                playbackJob?.cancel()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            updateViewVisibility(false, !videoBackgroundImage.isNullOrEmpty(), false)
            onVideoLoadingListener?.invoke(false)
            // startPlayback sets the flag during its prepare, and it is cleared only after the
            // retry's prepare. A second error therefore does not retry again.
            if (restartOnError) {
                stopVideoPlayback()
                startVideoPlaybackOrShowImage()
                restartOnError = false
            }
        }
    }

    private var restartOnError = false

    private fun initPlayer() {
        player = ExoPlayer.Builder(context.applicationContext).build().apply {
            // Set here as well because setLooping only stores the flag while there is no player.
            repeatMode = if (looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            addListener(playerListener)
        }

        binding.playerView.player = player
        binding.playerView.useController = false
    }

    private fun hideLoadingView() {
        binding.loadingView.setVisible(false)
    }

    private fun injectDependencies() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    fun pauseVideoPlayback() {
        player?.pause()
    }

    fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    override fun onDetachedFromWindow() {
        // A paused player is not stopped, and the player is not released here.
        if (isPlaying()) stopVideoPlayback()
        super.onDetachedFromWindow()
    }

    fun release() {
        player?.removeListener(playerListener)
        player?.release()
        binding.playerView.player = null
        player = null
    }

    fun resumeVideoPlayback() {
        player?.play()
    }

    fun setLooping(loop: Boolean) {
        looping = loop
        applyRepeatMode()
    }

    fun setVideoAndImageUrls(video: String?, videoBackgroundImage: String?, image: String?) {
        this.videoUrl = video
        this.videoBackgroundImage = videoBackgroundImage
        this.imageUrl = image
    }

    fun startVideoPlaybackOrShowImage() {
        // An empty URL is treated the same as null.
        if (!videoUrl.isNullOrEmpty()) startPlayback(videoUrl!!, videoBackgroundImage)
        else showBackgroundOrFallback(videoBackgroundImage, imageUrl)
    }

    private fun loadBackgroundImage(url: String?, blurred: Boolean) {
        ImageUtils.loadImage(
            imageView = binding.backgroundImageLiv,
            url = url,
            requestModifier = BlurBackgroundRequest(blurred)
        )
    }

    /**
     * The plain image URL wins over the video background, and neither one is blurred. With both
     * empty, the placeholder drawable is shown.
     */
    private fun showBackgroundOrFallback(videoBackgroundImage: String?, image: String?) {
        onVideoLoadingListener?.invoke(false)
        updateViewVisibility(false, true, false)
        if (!image.isNullOrEmpty()) loadBackgroundImage(image, blurred = false)
        else if (!videoBackgroundImage.isNullOrEmpty()) loadBackgroundImage(videoBackgroundImage, blurred = false)
        else showImageUnavailable()
    }

    private fun startPlayback(url: String, backgroundImage: String?) {
        // Returns early so repeated calls don't restart a video that is already playing.
        if (isPlaying()) return
        if (player == null) initPlayer()
        // The video background is blurred behind the player.
        if (backgroundImage != null) loadBackgroundImage(backgroundImage, blurred = true)
        // When false, play only resumes the media the player already has.
        if (needsPrepare) {
            restartOnError = true
            val mediaItem = MediaItem.fromUri(url)
            val mediaSource = ProgressiveMediaSource.Factory(playerCache).createMediaSource(mediaItem)
            player?.setMediaSource(mediaSource)
            player?.prepare()
        }
        player?.play()
        needsPrepare = false
    }

    private fun trackVideoPlayed() {
        // Without a source, nothing is tracked.
        analyticsSource ?: return
        // Cancelling the old job restarts the full 3000 ms wait on each ready state, so there is
        // never more than one pending event.
        playbackJob?.cancel()
        playbackJob = launch {
            delay(PRODUCT_VIDEO_PLAYED_CHECKPOINT)
            analyticsExecutor.sendProductVideoPlayed(analyticsSource!!)
        }
    }

    fun stopVideoPlayback() {
        player?.stop()
        // Forces the next startPlayback to set the media source and prepare again.
        needsPrepare = true
    }

    private fun showImageUnavailable() {
        binding.backgroundImageLiv.imageContent.setImageResource(R.drawable.img_dashboard_photo_unavailable)
    }

    private fun applyRepeatMode() {
        player?.repeatMode = if (looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    private fun inflateView() {
        binding = ViewAnswearVideoBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun updateViewVisibility(video: Boolean, image: Boolean, videoLoading: Boolean) {
        binding.playerView.setVisible(video, true)
        binding.backgroundImageLiv.setVisible(image, true)
        binding.loadingView.setVisible(videoLoading, true)
    }

    @OptIn(UnstableApi::class)
    fun setScalingModeCrop() {
        // ZOOM fills the view and crops the edges, while FIT keeps the whole frame inside the
        // view.
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }

    @OptIn(UnstableApi::class)
    fun setScalingModeDefault() {
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
    }

    /**
     * Passed to ImageUtils as a request modifier. It returns the request unchanged when blur is
     * false.
     */
    private class BlurBackgroundRequest(private val blur: Boolean) : (GlideRequest<Drawable>) -> GlideRequest<Drawable> {
        override fun invoke(request: GlideRequest<Drawable>): GlideRequest<Drawable> = if (blur) applyBlur(request) else request
        private fun applyBlur(request: GlideRequest<Drawable>): GlideRequest<Drawable> {
            val requestOptions = RequestOptions.bitmapTransform(BlurTransformation(BLUR_RADIUS, BLUR_SAMPLING))
            return request.apply(requestOptions)
        }
    }

    companion object {
        /**
         * Delay in milliseconds before the played event is sent.
         */
        private const val PRODUCT_VIDEO_PLAYED_CHECKPOINT = 3000L
        private const val BLUR_RADIUS = 20
        private const val BLUR_SAMPLING = 2
    }
}
