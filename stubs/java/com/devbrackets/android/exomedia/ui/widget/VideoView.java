// Stand-in for exomedia's VideoView (exomedia not served): a view that plays a video with media3's ExoPlayer (served) on a SurfaceView, reading the video's URI and HTTP settings from the ExoPlayer 2 media source it is given.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public class VideoView extends FrameLayout {

    private final SurfaceView surfaceView;
    private ExoPlayer player;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private boolean prepared;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private ExoPlayer getPlayer() {
        if (player == null) {
            player = new ExoPlayer.Builder(getContext()).build();
            player.setVideoSurfaceView(surfaceView);
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    if (playbackState == Player.STATE_READY && !prepared) {
                        prepared = true;
                        if (onPreparedListener != null) {
                            onPreparedListener.onPrepared();
                        }
                    } else if (playbackState == Player.STATE_ENDED && onCompletionListener != null) {
                        onCompletionListener.onCompletion();
                    }
                }
            });
        }
        return player;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    /**
     * Plays the video at the URI with the HTTP settings of the media source's data source
     * factory, or media3's defaults where it names none.
     */
    public void setVideoURI(Uri uri, MediaSource mediaSource) {
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        DataSource.Factory factory = mediaSource instanceof ExtractorMediaSource
                ? ((ExtractorMediaSource) mediaSource).getDataSourceFactory() : null;
        if (factory instanceof DefaultDataSourceFactory) {
            factory = ((DefaultDataSourceFactory) factory).getBaseDataSourceFactory();
        }
        // Only the user agent, the timeouts and the cross-protocol redirect flag of an HTTP
        // factory are carried over; any other factory's settings are dropped.
        if (factory instanceof DefaultHttpDataSourceFactory) {
            DefaultHttpDataSourceFactory http = (DefaultHttpDataSourceFactory) factory;
            httpFactory.setUserAgent(http.getUserAgent())
                    .setConnectTimeoutMs(http.getConnectTimeoutMillis())
                    .setReadTimeoutMs(http.getReadTimeoutMillis())
                    .setAllowCrossProtocolRedirects(http.isAllowCrossProtocolRedirects());
        }
        // The given source's extractors factory, event listener and cache key go unused, and
        // media3's default extractors read the file; exomedia would play the given source itself.
        ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(
                new DefaultDataSource.Factory(getContext(), httpFactory),
                new androidx.media3.extractor.DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(uri));
        prepared = false;
        ExoPlayer exoPlayer = getPlayer();
        exoPlayer.setMediaSource(source);
        exoPlayer.prepare();
    }

    public void start() {
        getPlayer().play();
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void stopPlayback() {
        if (player != null) {
            player.stop();
        }
    }

    public void reset() {
        if (player != null) {
            player.stop();
            player.clearMediaItems();
        }
        prepared = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
