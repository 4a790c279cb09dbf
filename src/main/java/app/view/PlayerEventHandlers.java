/*
 * Static hooks for player events, each taking a listener and the PlayerView. Every body is empty,
 * so calling any of them has no effect.
 */
package app.view;

import com.weldetra.dezheng.widget.PlayerView;

public final class PlayerEventHandlers {
    public static void onPlayerPrepared(PlayerView.PlayerListener playerListener, PlayerView playerView) {
    }

    public static void onPlayerStarted(PlayerView.PlayerListener playerListener, PlayerView playerView) {
    }

    public static void onPlayerPaused(PlayerView.PlayerListener playerListener, PlayerView playerView) {
    }

    public static void onPlayerResumed(PlayerView.PlayerListener playerListener, PlayerView playerView) {
    }

    public static void onPlayerStopped(PlayerView.PlayerListener playerListener, PlayerView playerView) {
    }

    public static void onPlayerReleased(PlayerView.PlayerListener playerListener, PlayerView playerView) {
    }

    /**
     * The last two hooks take an OnPlayListener rather than a PlayerListener, and do nothing
     * either.
     */
    public static void handleFullScreen(PlayerView.OnPlayListener playListener, PlayerView playerView) {
    }

    public static void handleStateChanged(PlayerView.OnPlayListener playListener, PlayerView playerView) {
    }
}
