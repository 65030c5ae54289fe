/*
 * Full-screen activity that plays one product video whose URL arrives as an Intent extra. Each
 * onResume reads the URL, builds an ExoPlayer media source for it and hands both to the VideoView.
 * When the video is prepared, playback starts. When playback completes, the view is reset and
 * given the same source again. onStop stops playback, and the next onResume prepares it afresh. A
 * close icon finishes the activity.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.base.BaseActivity;
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsExtraScreenType;

public class ProductDetailsVideoActivity extends BaseActivity {

    /**
     * Intent extra key that holds the video URL string, written by getStartingIntent and read in
     * loadVideoFromIntent.
     */
    public static final String VIDEO_URL_KEY = "videoUrlKey";

    @BindView(R.id.product_video_view)
    VideoView productVideoView;
    @BindView(R.id.image_close_full_screen)
    ImageView closeIv;

    private String videoUrl;

    /**
     * Set by startVideoPlayback and never cleared, so the prepared listener calls start() at most
     * once per activity instance.
     */
    private boolean videoStarted = false;

    /**
     * Builds an explicit Intent for this activity carrying videoUrl under VIDEO_URL_KEY.
     */
    public static Intent getStartingIntent(Context context, String videoUrl) {
        Intent intent = new Intent(context, ProductDetailsVideoActivity.class);
        intent.putExtra(VIDEO_URL_KEY, videoUrl);
        return intent;
    }

    @Override
    protected FirebaseAnalyticsExtraScreenType getScreenViewType() {
        return FirebaseAnalyticsExtraScreenType.PRODUCT_DETAILS;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_details_video;
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getToolbarTitleRes() {
        return 0;
    }

    @Override
    protected boolean shouldDisplayBackButton() {
        return false;
    }

    /**
     * closeIv must already be non-null when setupCloseButton runs, so that call comes after
     * super.onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupCloseButton();
    }

    /**
     * Before API 24 the video pauses with the activity. From API 24 on it keeps playing while
     * merely paused, for example when still visible in multi-window, and it is halted only in
     * onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            productVideoView.pause();
        }
    }

    /**
     * Runs on every resume, not only the first. It re-reads the URL and builds a new media source,
     * so playback stopped in onStop is prepared again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadVideoFromIntent();
    }

    /**
     * Playback is stopped before super.onStop, while the view is still attached.
     */
    @Override
    protected void onStop() {
        stopVideo();
        super.onStop();
    }


    /**
     * Connect and read timeouts are 8000 ms each, and redirects between http and https are
     * allowed. DefaultDataSourceFactory delegates network URIs to the HTTP factory and also serves
     * local file, asset and content URIs. The null arguments supply no bandwidth listener, event
     * handler, event listener or custom cache key.
     */
    private MediaSource buildMediaSource() {
        String userAgent = Util.getUserAgent(getApplicationContext(), getApplication().getApplicationInfo().name);
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null, 8000, 8000, true);
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(), null, dataSourceFactory);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        return new ExtractorMediaSource(Uri.parse(videoUrl), defaultDataSourceFactory, extractorsFactory, null, null, null);
    }

    private void startVideoPlayback() {
        if (!videoStarted) {
            productVideoView.start();
            videoStarted = true;
        }
    }

    /**
     * Called on completion with the same Uri and MediaSource built in prepareVideo. reset clears
     * the finished state before the source is set again. Because videoStarted is already true, the
     * prepared listener does not call start() a second time.
     */
    private void reloadVideo(Uri uri, MediaSource mediaSource) {
        if(productVideoView != null) {
            productVideoView.reset();
            productVideoView.setVideoURI(uri, mediaSource);
        }
    }

    private void onCloseClicked(View v) {
        finish();
    }

    /**
     * The prepared listener is registered before setVideoURI, so it is in place before preparation
     * can finish. The completion listener captures this call's Uri and source.
     */
    private void prepareVideo() {
        Uri videoUri = Uri.parse(videoUrl);
        MediaSource mediaSource = buildMediaSource();
        productVideoView.setOnPreparedListener(this::startVideoPlayback);
        productVideoView.setVideoURI(videoUri, mediaSource);
        productVideoView.setOnCompletionListener(() -> reloadVideo(videoUri, mediaSource));
    }

    private void stopVideo() {
        productVideoView.stopPlayback();
    }

    private void setupCloseButton() {
        closeIv.setOnClickListener(this::onCloseClicked);
    }

    private void loadVideoFromIntent() {
        videoUrl = getIntent().getStringExtra(VIDEO_URL_KEY);
        prepareVideo();
    }
}
