/*
 * Plays one video full screen in a loop and reports to analytics once playback has been ready for
 * three seconds. getStartingIntent stores the URL and analytics source as extras. onCreate reads
 * them, builds an ExoPlayer that repeats the single item and attaches it to the video and controls
 * views. onResume loads the URL through a progressive media source backed by the injected cache
 * factory, and onPause stops playback. The player listener drives both the loading indicator and
 * the delayed report through a main-looper handler.
 */
package pl.cysator.answer.ui.screens.common.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.badoo.mobile.util.WeakHandler;

import java.util.concurrent.TimeUnit;

import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.base.BaseActivity;
import pl.cysator.answer.communication.analytics.AnalyticsScreenType;
import pl.cysator.answer.databinding.ActivityProductDetailsVideoBinding;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public class VideoFullScreenActivity extends BaseActivity {
    public static final String VIDEO_URL_KEY = "videoUrlKey";
    public static final String ANALYTICS_SOURCE_KEY = "analyticsSourceKey";
    /**
     * Kept as one Runnable instance so removeCallbacks can find and remove the same task that
     * postDelayed queued.
     */
    private final Runnable reportPlayedTask = this::sendVideoPlayed;
    AnalyticsExecutor analyticsExecutor;
    CacheDataSource.Factory playerCache;
    private ExoPlayer player;
    private ActivityProductDetailsVideoBinding binding;
    private WeakHandler handler;
    private String videoUrl;
    private String analyticsSource;
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // READY schedules the report, and BUFFERING leaves any pending report queued. IDLE and
            // ENDED cancel it. For example, onPause stops the player, the state turns IDLE, and a
            // report not yet sent within 3 s is dropped.
            if (playbackState == Player.STATE_READY) {
                scheduleAnalyticsReport();
            } else if (playbackState != Player.STATE_BUFFERING) {
                cancelAnalyticsReport();
            }
            setLoadingVisible(playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE);
        }
    };

    private void cancelAnalyticsReport() {
        handler.removeCallbacks(reportPlayedTask);
    }

    private void sendVideoPlayed() {
        analyticsExecutor.sendProductVideoPlayed(analyticsSource);
    }

    private void onCloseClicked(View v) {
        finish();
    }

    @Override
    protected AnalyticsScreenType getScreenViewType() {
        return AnalyticsScreenType.PRODUCT_DETAILS;
    }

    @Override
    protected View inflateLayout() {
        binding = ActivityProductDetailsVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    private void startPlayback() {
        final String videoUrl = this.videoUrl;

        // Returns without touching the player when the intent carried no URL, so nothing is
        // prepared or played.
        if (videoUrl == null) {
            return;
        }

        final MediaItem videoMediaItem = MediaItem.fromUri(videoUrl);
        // The player is prepared again from the URL on every resume, since onPause stops it. Media
        // is read through playerCache, which must be injected before onResume.
        final MediaSource.Factory videoFactory = new ProgressiveMediaSource.Factory(playerCache);
        final MediaSource videoMediaSource = videoFactory.createMediaSource(videoMediaItem);
        player.setMediaSource(videoMediaSource);
        player.prepare();
        player.play();
    }

    private void scheduleAnalyticsReport() {
        // No report is scheduled when no analytics source was passed. Otherwise it fires 3000 ms
        // after the READY state unless it is cancelled first.
        if (analyticsSource == null) {
            return;
        }
        handler.postDelayed(reportPlayedTask, TimeUnit.SECONDS.toMillis(3));
    }

    private void bindClickListeners() {
        binding.imageCloseFullScreen.setOnClickListener(this::onCloseClicked);
    }

    private void stopPlayback() {
        player.stop();
    }

    private void setLoadingVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the loading view's space in the layout.
        binding.loadingView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static Intent getStartingIntent(Context context, String videoUrl, String analyticsSource) {
        final Intent intent = new Intent(context, VideoFullScreenActivity.class);
        intent.putExtra(VIDEO_URL_KEY, videoUrl);
        intent.putExtra(ANALYTICS_SOURCE_KEY, analyticsSource);
        return intent;
    }

    private void init() {
        handler = new WeakHandler(Looper.getMainLooper());
        videoUrl = getIntent().getStringExtra(VIDEO_URL_KEY);
        analyticsSource = getIntent().getStringExtra(ANALYTICS_SOURCE_KEY);
        player = new ExoPlayer.Builder(getApplicationContext()).build();
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.addListener(playerListener);

        binding.videoView.setPlayer(player);
        binding.videoView.setControllerAutoShow(false);
        binding.videoView.setUseController(false);
        binding.controlsView.setPlayer(player);
    }

    @Override
    public void onCreate(@Nullable Bundle savedBundleInstance) {
        super.onCreate(savedBundleInstance);
        init();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener and then frees the player; the player must not be used after
        // release.
        player.removeListener(playerListener);
        player.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        stopPlayback();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startPlayback();
    }
}
