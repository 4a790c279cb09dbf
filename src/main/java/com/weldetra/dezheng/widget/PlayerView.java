/*
 * Wraps a VideoView in a layout with title, back and full-screen controls, and turns playback
 * events into OnPlayListener calls. Playback begins through start(), which also starts a ticker
 * that re-posts itself on the view's message queue. The ticker stops once playback stops, and it
 * is removed on completion and on destroy. Pause and release on the owner's events happen only
 * after setLifecycleOwner is called. Every listener call is skipped while no listener is set.
 */
package com.weldetra.dezheng.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.weldetra.dezheng.R;

/**
 * Video player view on the platform VideoView: title and back button on top, a full-screen button;
 * a tap on the picture plays or pauses. It reports to its OnPlayListener and follows its owner's
 * lifecycle (paused on pause, released on destroy).
 */
public final class PlayerView extends FrameLayout
        implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, LifecycleEventObserver {

    private final VideoView videoView;
    private final TextView titleView;
    private final View backView;
    private OnPlayListener listener;

    /** While playing, reports the progress once a second. */
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            // The first tick reports even before playback begins. Later ticks are posted only
            // while playing, so after a pause one last report comes at most a second later.
            if (listener != null) {
                listener.onPlayerProgressChanged(PlayerView.this);
            }
            if (videoView.isPlaying()) {
                postDelayed(this, 1000);
            }
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_player_view, this, true);
        videoView = findViewById(R.id.vv_player_view_video);
        titleView = findViewById(R.id.tv_player_view_title);
        backView = findViewById(R.id.iv_player_view_back);
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        // A tap resumes through start() so the ticker runs again, and the state callback comes
        // after the change.
        videoView.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                start();
            }
            if (listener != null) {
                listener.onPlayerStateChanged(this);
            }
        });
        backView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPlayerBackPressed(this);
            }
        });
        findViewById(R.id.tv_player_view_full).setOnClickListener(v -> {
            if (listener != null) {
                listener.onPlayerFullScreen(this);
            }
        });
    }

    public void setVideoTitle(String title) {
        titleView.setText(title);
    }

    public void setVideoSource(String source) {
        videoView.setVideoPath(source);
    }

    public void setShowBackButton(boolean show) {
        backView.setVisibility(show ? VISIBLE : GONE);
    }

    public void start() {
        videoView.start();
        // Removing the pending tick first keeps a single ticker chain, so repeated start() calls
        // still report only once a second.
        removeCallbacks(progressTicker);
        post(progressTicker);
    }

    /** Seeks to the position, in milliseconds. */
    public void setProgress(int progress) {
        videoView.seekTo(progress);
    }

    /** The position, in milliseconds. */
    public int getProgress() {
        return videoView.getCurrentPosition();
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            // This only pauses the video; the ticker ends on its next run because the video is no
            // longer playing.
            videoView.pause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // The ticker is removed before stopPlayback so that no tick runs against a stopped
            // player.
            removeCallbacks(progressTicker);
            videoView.stopPlayback();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (listener != null) {
            // Called once the source is prepared, so the listener can restore a saved position
            // with setProgress.
            listener.onPlayerSeekRestore(this);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Completion stops the ticker at once instead of waiting for its next run.
        removeCallbacks(progressTicker);
        if (listener != null) {
            listener.onPlayCompletion(this);
        }
    }

    public interface OnPlayListener {
        void onPlayCompletion(PlayerView view);

        void onPlayerFullScreen(PlayerView view);

        void onPlayerProgressChanged(PlayerView view);

        void onPlayerSeekRestore(PlayerView view);

        void onPlayerStateChanged(PlayerView view);

        void onPlayerBackPressed(PlayerView view);
    }

    /** Playback-stage callbacks; their bodies are the empty handlers of app.view.PlayerEventHandlers. */
    public interface PlayerListener {
    }
}
