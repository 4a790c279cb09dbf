/*
 * Video player screen configured entirely by a Parcelable Builder carried in the launch intent
 * under PARAMETERS_KEY. Builder.start picks the concrete activity class from the requested
 * orientation: the base class, Portrait or Landscape. initView binds and wires the PlayerView
 * first; then initData reads the Builder and pushes title, source and back-button setting into the
 * player. Player callbacks write the current progress back into that same Builder. It is saved to
 * and restored from instance state, so a recreated screen can seek back to the last position.
 */
package com.weldetra.dezheng.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.widget.PlayerView;

import com.weldetra.dezheng.base.BaseActivity;
import app.view.PlayerEventHandlers;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

public class VideoPlayActivity
        extends BaseActivity
        implements PlayerView.OnPlayListener {

    /**
     * The same key names the intent extra and the saved-state bundle entry.
     */
    public static final String PARAMETERS_KEY =
            "parameters";


    private PlayerView playerView;
    /**
     * Holds the launch options and also the live playback progress, updated by
     * onPlayerProgressChanged.
     */
    private Builder params;

    @Override
    public int getLayoutId() {
        return R.layout.video_play_activity;
    }

    @Override
    public void onPlayCompletion(PlayerView playerView) {
        // Fullscreen mode loops from position 0. Otherwise the screen closes only when the top bar
        // is shown; with neither flag set, playback simply stops at the end.
        if (Builder.isFullscreen(params)) {
            this.playerView.setProgress(0);
            this.playerView.start();
        } else {
            if (Builder.isShowTopBar(params)) {
                finish();
            }
        }
    }

    @Override
    public void initData() {
        // Expects the Builder that Builder.start put under PARAMETERS_KEY; without it there is no
        // source to play, so the screen fails fast.
        params = (Builder) this.getParcelable(PARAMETERS_KEY);
        if (params == null) {
            throw new IllegalArgumentException("are you ok?");
        }
        playerView.setVideoTitle(Builder.getTitle(params));
        playerView.setVideoSource(Builder.getPath(params));
        playerView.setShowBackButton(Builder.isShowBackButton(params));
        // With autoStart false the player is configured but stays idle.
        if (params.isAutoStart()) {
            playerView.start();
        }
    }

    @Override
    public void onPlayerFullScreen(PlayerView player) {
        PlayerEventHandlers.handleFullScreen(this, player);
    }

    @Override
    public void onPlayerProgressChanged(PlayerView player) {
        // Keeps the Builder's progress current so that onSaveInstanceState stores the latest
        // position.
        params.setProgress(player.getProgress());
    }

    @Override
    public void initView() {
        playerView = findViewById(R.id.pv_video_play_view);
        playerView.setLifecycleOwner(this);
        playerView.setOnPlayListener(this);
    }

    @Override
    @NonNull
    public ImmersionBar getStatusBarConfig() {

        return super.getStatusBarConfig()
                .hideBar(
                        BarHide.FLAG_HIDE_BAR
                );
    }

    @Override
    public void onPlayerSeekRestore(PlayerView player) {
        // Zero means no recorded position, so no seek happens; any positive value is handed to the
        // player unchanged.
        int progress = Builder.getProgress(params);
        if (progress > 0) {
            playerView.setProgress(progress);
        }
    }

    @Override
    public void onPlayerStateChanged(PlayerView player) {
        PlayerEventHandlers.handleStateChanged(this, player);
    }

    @Override
    public void onPlayerBackPressed(PlayerView player) {
        onBackPressed();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Replaces params with the saved copy, which carries the last progress recorded before the
        // activity was destroyed.
        params = savedInstanceState
                .getParcelable(PARAMETERS_KEY);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(PARAMETERS_KEY, params);
    }

    /**
     * Empty subclasses give Builder.start a distinct class to launch for each orientation.
     */
    public final static class Landscape
            extends VideoPlayActivity {
    }

    public final static class Portrait
            extends VideoPlayActivity {
    }

    public final static class Builder
            implements Parcelable {

        /**
         * Rebuilds through the Parcel constructor, whose read order must match writeToParcel.
         */
        public static final Parcelable.Creator<Builder> CREATOR =
                new Parcelable.Creator<Builder>() {
                    public Builder createFromParcel(Parcel source) {
                        return new Builder(source);
                    }

                    public Builder[] newArray(int size) {
                        return new Builder[size];
                    }
                };

        private String path;
        private String title;
        /**
         * UNSPECIFIED makes start launch the base VideoPlayActivity.
         */
        private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        private int progress;
        /**
         * Defaults: back button shown, not fullscreen, playback starts automatically and the top
         * bar is shown.
         */
        private boolean showBackButton = true;
        private boolean fullscreen = false;
        private boolean autoStart = true;
        private boolean showTopBar = true;


        public Builder() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; each flag byte counts as
         * true when non-zero.
         */
        public Builder(Parcel source) {
            path = source.readString();
            title = source.readString();
            orientation = source.readInt();
            progress = source.readInt();
            showBackButton = source.readByte() != 0;
            fullscreen = source.readByte() != 0;
            autoStart = source.readByte() != 0;
            showTopBar = source.readByte() != 0;
        }

        private int readProgress() {
            return progress;
        }

        private String readPath() {
            return path;
        }

        private String readTitle() {
            return title;
        }

        private boolean readShowTopBar() {
            return showTopBar;
        }

        private boolean readShowBackButton() {
            return showBackButton;
        }

        private boolean readFullscreen() {
            return fullscreen;
        }


        /**
         * These static getters dereference p, so passing a null Builder throws
         * NullPointerException.
         */
        public static String getTitle(Builder p) {
            return p.readTitle();
        }

        public static String getPath(Builder p) {
            return p.readPath();
        }

        public static boolean isShowBackButton(Builder p) {
            return p.readShowBackButton();
        }

        public static int getProgress(Builder p) {
            return p.readProgress();
        }

        public static boolean isFullscreen(Builder p) {
            return p.readFullscreen();
        }

        public static boolean isShowTopBar(Builder p) {
            return p.readShowTopBar();
        }

        public Builder setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        public boolean isAutoStart() {
            return autoStart;
        }

        public Builder setShowTopBar(boolean topBar) {
            this.showTopBar = topBar;
            return this;
        }

        public Builder setShowBackButton(boolean backButton) {
            this.showBackButton = backButton;
            return this;
        }

        public Builder setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
            return this;
        }

        /**
         * The value is stored as given, with no range check.
         */
        public Builder setProgress(int s) {
            this.progress = s;
            return this;
        }

        /**
         * The file name becomes the title only if no title was set earlier. For example,
         * /sdcard/a/clip.mp4 with no prior title gets the title clip.mp4, while calling setTitle
         * first keeps that title.
         */
        public Builder setPathFromFile(File file) {
            this.path = file.getPath();
            if (title == null) {
                this.title = file.getName();
            }
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Only PORTRAIT and LANDSCAPE change the class that start launches; every other value uses
         * the base class.
         */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is path, title, orientation, progress, then four flag bytes; the
            // Parcel constructor must read in this same sequence.
            dest.writeString(this.path);
            dest.writeString(this.title);
            dest.writeInt(this.orientation);
            dest.writeInt(this.progress);
            // Booleans are stored as single bytes, 1 for true and 0 for false.
            dest.writeByte(
                    this.showBackButton ? (byte) 1 : (byte) 0
            );
            dest.writeByte(
                    this.fullscreen ? (byte) 1 : (byte) 0
            );
            dest.writeByte(
                    this.autoStart ? (byte) 1 : (byte) 0
            );
            dest.writeByte(
                    this.showTopBar ? (byte) 1 : (byte) 0
            );
        }

        public void start(Context context) {
            Intent intent = new Intent();
            Class<?> clx;

            // The default label shares the UNSPECIFIED body, so a value such as
            // SCREEN_ORIENTATION_SENSOR launches the base class.
            switch (orientation) {
                default:
                case ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED: {
                    clx = VideoPlayActivity.class;
                }
                break;
                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT: {
                    clx = Portrait.class;
                }
                break;
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE: {
                    clx = Landscape.class;
                }
                break;
            }

            intent.setClass(context, clx);
            // The Builder itself is the extra and is parcelled through writeToParcel.
            intent.putExtra(PARAMETERS_KEY, this);

            // A non-Activity context, such as the application context, has no task to join, so
            // NEW_TASK is required to start the activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                );
            }

            context.startActivity(intent);
        }
    }
}
