package app.ui.dialog;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.view.View;

import com.weldetra.dezheng.R;

import e.n.d.l.b_2;
import e.n.d.l.c_2;

import java.io.File;

/**
 * desc: 下载监听
 */

public class UpdateDownloadListener implements c_2 {

    public final AppUpdate.UpdateDialog dialog;
    public final  NotificationManager manager;
    public final int uid;
    public final c.i.b.r.g_2 builder;

    public UpdateDownloadListener(AppUpdate.UpdateDialog updateDialog, NotificationManager notificationManager, int uid, c.i.b.r.g_2 builder) {
        this.dialog=updateDialog;
        this.manager=notificationManager;
        this.uid=uid;
        this.builder=builder;
    }

    @Override
    public void a(File file) {
        manager.notify(uid, builder.N(String.format(dialog.getString(R.string.update_status_successful), 100))
                .j0(100, 100, false)
                .M(PendingIntent.getActivity(dialog.getContext(), 1, AppUpdate.UpdateDialog.getInstallIntent(dialog), 1))
                .C(true)
                .g0(false)
                .h());
        AppUpdate.UpdateDialog.getUpdateButton(dialog).setText(R.string.update_status_successful);
        AppUpdate.UpdateDialog.setDownloaded(dialog,true);
        AppUpdate.UpdateDialog.triggerInstall(dialog);
    }

    @Override
    public void b(File file, int progress) {
        AppUpdate.UpdateDialog.getUpdateButton(dialog).setText(String.format(dialog.getString(R.string.update_status_running), progress));
        AppUpdate.UpdateDialog.getProgressBar(dialog).setProgress(progress);
        // 更新通知栏进度
        manager.notify(uid, builder.N(String.format(dialog.getString(R.string.update_status_running), progress))
                .j0(100, progress, false)
                .C(false)
                .g0(true)
                .h());
    }

    @Override
    public void c(File file, Exception e) {
        // 移除通知栏
        manager.cancel(uid);
        AppUpdate.UpdateDialog.getUpdateButton(dialog).setText(R.string.update_status_failed);
        // 删除无效文件
        file.delete();
    }

    @Override
    public void d(File file) {
        AppUpdate.UpdateDialog.getProgressBar(dialog).setProgress(0);
        AppUpdate.UpdateDialog.getProgressBar(dialog).setVisibility(View.GONE);
        AppUpdate.UpdateDialog.setDownloading(dialog,false);
        if (!AppUpdate.UpdateDialog.isForceUpdate(dialog)) {
            // 取消禁止取消
            dialog.setCancelable(true);
        }
    }

    @Override
    public void e(File file) {
        AppUpdate.UpdateDialog.setDownloading(dialog,true);
        AppUpdate.UpdateDialog.setDownloaded(dialog,false);
        AppUpdate.UpdateDialog.getCloseButton(dialog).setVisibility(View.GONE);
        AppUpdate.UpdateDialog.getProgressBar(dialog).setVisibility(View.VISIBLE);
        AppUpdate.UpdateDialog.getUpdateButton(dialog).setText(R.string.update_status_start);
    }

    @Override
    public void f(File file, long totalByte, long downloadByte) {
        b_2.a(this, file, totalByte, downloadByte);
    }
}
