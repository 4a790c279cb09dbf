/*
 * Connects a MessageDialog's two buttons to a PlayerView. Confirm runs the view's onCompletion
 * with the stored MediaPlayer, and cancel hands this listener and the dialog to
 * ExamDialogHelper.attach.
 */
package app.view;

import android.media.MediaPlayer;

import com.weldetra.dezheng.widget.PlayerView;

import app.ui.dialog.MessageDialog;
import app.ui.dialog.ExamDialogHelper;
import com.hjq.base.BaseDialog;

/**
 * Both fields are set once. onConfirm replays the completion on playerView with the stored
 * mediaPlayer.
 */
public final class PlayerCompletionListener implements MessageDialog.OnListener {

    public final MediaPlayer mediaPlayer;
    public final PlayerView playerView;

    @Override
    public final void onConfirm(BaseDialog dialog) {
        playerView.onCompletion(mediaPlayer);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        ExamDialogHelper.attach(this, dialog);
    }

    /**
     * The arguments come view first, then player, which is the reverse of the field order.
     */
    public PlayerCompletionListener(PlayerView playerView, MediaPlayer mediaPlayer) {
        this.playerView = playerView;
        this.mediaPlayer = mediaPlayer;
    }
}
