/*
 * Receives the update download's callbacks and reflects them in the dialog and in a single
 * notification. It holds the dialog, the notification manager, the app uid used as notification id
 * and the builder shared with startDownload. onStart and onEnd bracket the download by switching
 * the downloading flag, the progress bar and cancelability. onProgress, onComplete and onError
 * update the button text and the notification.
 */
package app.ui.dialog;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.view.View;

import com.weldetra.dezheng.R;

import androidx.core.app.NotificationCompat;

import com.hjq.http.listener.OnDownloadListener;

import java.io.File;

/**
 * desc: 下载监听
 */

public class UpdateDownloadListener implements OnDownloadListener {

    public final AppUpdate.UpdateDialog dialog;
    public final  NotificationManager manager;
    public final int uid;
    /**
     * Every callback changes this same builder, so the ongoing and auto-cancel settings made in
     * one callback stay until another callback overrides them.
     */
    public final NotificationCompat.Builder builder;

    public UpdateDownloadListener(AppUpdate.UpdateDialog updateDialog, NotificationManager notificationManager, int uid, NotificationCompat.Builder builder) {
        this.dialog=updateDialog;
        this.manager=notificationManager;
        this.uid=uid;
        this.builder=builder;
    }

    @Override
    public void onComplete(File file) {
        // On success the notification shows 100%, becomes dismissible and opens the installer when
        // tapped. FLAG_IMMUTABLE is required for PendingIntents from Android S on.
        manager.notify(uid, builder.setContentText(String.format(dialog.getString(R.string.update_status_successful), 100))
                .setProgress(100, 100, false)
                .setContentIntent(PendingIntent.getActivity(dialog.getContext(), 1, AppUpdate.UpdateDialog.getInstallIntent(dialog), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .setOngoing(false)
                .build());
        AppUpdate.UpdateDialog.getUpdateButton(dialog).setText(R.string.update_status_successful);
        // downloaded must be true before the next click so that handleClick installs instead of
        // downloading again.
        AppUpdate.UpdateDialog.setDownloaded(dialog,true);
        AppUpdate.UpdateDialog.triggerInstall(dialog);
    }

    @Override
    public void onProgress(File file, int progress) {
        // progress is a percentage that matches the maximum of 100; a value of 42 shows 42 in the
        // button text, the bar and the notification.
        AppUpdate.UpdateDialog.getUpdateButton(dialog).setText(String.format(dialog.getString(R.string.update_status_running), progress));
        AppUpdate.UpdateDialog.getProgressBar(dialog).setProgress(progress);
        // 更新通知栏进度
        manager.notify(uid, builder.setContentText(String.format(dialog.getString(R.string.update_status_running), progress))
                .setProgress(100, progress, false)
                .setAutoCancel(false)
                .setOngoing(true)
                .build());
    }

    @Override
    public void onError(File file, Exception e) {
        // 移除通知栏
        manager.cancel(uid);
        // downloaded stays false after a failure, so the next click on the button downloads again.
        AppUpdate.UpdateDialog.getUpdateButton(dialog).setText(R.string.update_status_failed);
        // 删除无效文件
        file.delete();
    }

    @Override
    public void onEnd(File file) {
        // Runs after both success and failure. It resets the bar and re-enables cancelling only
        // when the update is not forced.
        AppUpdate.UpdateDialog.getProgressBar(dialog).setProgress(0);
        AppUpdate.UpdateDialog.getProgressBar(dialog).setVisibility(View.GONE);
        AppUpdate.UpdateDialog.setDownloading(dialog,false);
        if (!AppUpdate.UpdateDialog.isForceUpdate(dialog)) {
            // 取消禁止取消
            dialog.setCancelable(true);
        }
    }

    @Override
    public void onStart(File file) {
        AppUpdate.UpdateDialog.setDownloading(dialog,true);
        AppUpdate.UpdateDialog.setDownloaded(dialog,false);
        AppUpdate.UpdateDialog.getCloseButton(dialog).setVisibility(View.GONE);
        AppUpdate.UpdateDialog.getProgressBar(dialog).setVisibility(View.VISIBLE);
        AppUpdate.UpdateDialog.getUpdateButton(dialog).setText(R.string.update_status_start);
    }

    @Override
    public void onByte(File file, long totalByte, long downloadByte) {
        OnDownloadListener.super.onByte(file, totalByte, downloadByte);
    }
}
